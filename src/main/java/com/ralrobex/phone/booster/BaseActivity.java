/*
 * Base activity with one helper, setToolbarData, which shows the given title in a text view and
 * makes the back icon finish the current activity.
 */
package com.ralrobex.phone.booster;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setToolbarData(String Title, ImageView view_back, AppCompatTextView view_title) {

        view_title.setText(Title);
        view_back.setOnClickListener(view -> finish());
    }
}

/*
 * A text view whose two constructors pass straight to AppCompatTextView, so it can be inflated
 * from XML or created in code.
 */
package com.ralrobex.phone.booster.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for layouts and dialogs.
 */
public class CustomTextview extends AppCompatTextView {

    public CustomTextview(Context context) {
        super(context);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Hint screen shown over a settings page. It uses the "enbaleLable" extra as its label, or
 * lbl_find when that extra is missing or empty. It plays the animation_switch drawable through
 * Glide and closes when either the animation or the surrounding layout is tapped.
 */
package com.ralrobex.phone.booster.startup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityPopUpBinding;

public class PopUpActivity extends Activity
{
    ActivityPopUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_pop_up);
        if (getIntent()!=null)
        {
            String enbaleLableText=getIntent().getStringExtra("enbaleLable");
            binding.enbaleLable.setText(TextUtils.isEmpty(enbaleLableText)?getString(R.string.lbl_find):enbaleLableText);
        }
        // The same drawable is set as the placeholder, so the view is not blank while Glide loads
        // it.
        Glide.with(PopUpActivity.this).load(R.drawable.animation_switch).placeholder(R.drawable.animation_switch).into(binding.switchAnimation);
        binding.switchAnimation.setOnClickListener(v -> {
            PopUpActivity.this.finish();
        });
        binding.topLayout.setOnClickListener(v -> {
            PopUpActivity.this.finish();
        });
    }
}

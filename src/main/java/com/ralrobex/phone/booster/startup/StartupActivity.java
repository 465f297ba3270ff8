package com.ralrobex.phone.booster.startup;

import android.content.Intent;
import android.os.Bundle;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.SplashActivity;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

/**
 * First-run terms. Accepting stores "isAccept", which the splash reads, and hands back to the
 * splash, which then routes to the permissions or the home screen.
 */
public class StartupActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        findViewById(R.id.tvAccept).setOnClickListener(view -> {
            PreferenceHelper.getInstance().putBoolean("isAccept", true);
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        });
    }
}

package com.ralrobex.phone.booster.apps;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityPermissionBinding;
import com.ralrobex.phone.booster.service.AppService;
import com.ralrobex.phone.booster.startup.PopUpActivity;
import com.ralrobex.phone.booster.utils.Utils;

/**
 * Leads the user to turn on the app's accessibility service (service.AutoService), which
 * hibernation needs. AppService opens the accessibility settings, PopUpActivity shows the hint
 * over them, and this screen returns RESULT_OK once the service is on.
 */
public class PermissionActivity extends BaseActivity {
    ActivityPermissionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        binding.tvEnable.setOnClickListener(view -> {
            Intent service = new Intent(this, AppService.class);
            service.putExtra(AppService.SERVICE_ACTION, AppService.SERVICE_ENABLED_ACCESSIBILITY_CHECK);
            startService(service);
            new Handler(Looper.myLooper()).postDelayed(() -> {
                Intent hint = new Intent(getApplicationContext(), PopUpActivity.class);
                hint.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                hint.putExtra("enbaleLable", getString(R.string.lbl_find));
                startActivity(hint);
            }, 500);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.isAccessibilitySettingsOn(this)) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

/*
 * Decides which screen follows launch. It first registers the ad SDK's request configuration, then
 * posts a half-second delayed step on the main thread that reads the stored "isAccept" flag, the
 * API level and the storage permission state. That step opens the startup flow, the home screen or
 * the permission screen, and then finishes the splash. checkPermission supplies the storage half
 * of the permission test.
 */
package com.ralrobex.phone.booster;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrobex.phone.booster.databinding.ActivitySplashBinding;
import com.ralrobex.phone.booster.permission.PermissionManager;
import com.ralrobex.phone.booster.startup.Permission2Activity;
import com.ralrobex.phone.booster.startup.StartupActivity;
import com.ralrobex.phone.booster.utils.PreferenceHelper;
import com.ralrobex.phone.booster.utils.Utils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.getScreenResolution(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        }

        // The test device IDs are set globally through MobileAds before any ad is requested, so
        // every later request uses this configuration.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread, so startActivity and finish run there after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until "isAccept" is stored as true, the user goes to StartupActivity, and the
                // zero-duration transition suppresses the switch animation.
                if (!PreferenceHelper.getInstance().getBoolean("isAccept")) {
                    startActivity(new Intent(getApplicationContext(), StartupActivity.class));
                    overridePendingTransition(0,0);
                } else {
                    // Runtime permissions do not exist below Android M, so these devices go
                    // straight to HomeActivity.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    } else{
                        // Both the storage check and PermissionManager.hasPermission must pass; if
                        // either fails, the user is sent to Permission2Activity.
                        if (checkPermission()&&PermissionManager.hasPermission(SplashActivity.this)) {
                            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, Permission2Activity.class));
                        }
                    }
                }
                // Runs after every branch, so the splash never stays on the back stack.
                finish();
            }
        },500);
    }

    /**
     * From Android R on, only all-files access counts; below R, READ and WRITE external storage
     * must both be granted, and one missing gives false.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int readCheck = (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE));
            int writeCheck = (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE));
            return readCheck == PackageManager.PERMISSION_GRANTED
                    && writeCheck == PackageManager.PERMISSION_GRANTED;
        }
    }
}

/*
 * Setup screen with two steps: card1 asks for usage access, card2 asks for storage access, and
 * tvSave moves on to HomeActivity. Each step has an indicator whose background Init sets once:
 * bg_oval when granted and bg_oval2 when not. For usage access, the screen opens settings, shows
 * PopUpActivity over it and polls through checkSettingOn. A grant restarts this activity in a
 * cleared task, so Init redraws the indicators. Storage access goes through the all-files settings
 * screen on Android 11 and later, and through the runtime dialog before that. Either result leads
 * to showMainActivity, which leaves only when storage is granted.
 */
package com.ralrobex.phone.booster.startup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrobex.phone.booster.HomeActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityPermission2Binding;
import com.ralrobex.phone.booster.permission.PermissionCallback;
import com.ralrobex.phone.booster.permission.PermissionManager;
import com.google.android.material.snackbar.Snackbar;

public class Permission2Activity extends AppCompatActivity {
    ActivityPermission2Binding binding;

    /**
     * Request code for the runtime storage dialog, matched in onRequestPermissionsResult.
     */
    public static int PERMISSION_REQUEST_CODE = 2022;
    /**
     * Main-thread handler that holds the checkSettingOn poll; card1 starts it and onDestroy stops
     * it.
     */
    Handler handler = new Handler();
    // Polls until usage access is granted, then restarts this screen
    Runnable checkSettingOn = new Runnable() {
        @Override
        public void run() {
            Log.d("TAG", "run: 1");
            // Below Android 6.0 the poll stops after one run without rescheduling.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Log.d("TAG", "run: 2");
                return;
            }
            if (PermissionManager.hasPermission(Permission2Activity.this)) {
                Log.d("TAG", "run: 3");
                Intent intent = new Intent(Permission2Activity.this, Permission2Activity.class);
                Log.d("TAG", "run: 4");
                // CLEAR_TASK with NEW_TASK removes the current task, including this instance, and
                // starts a fresh one whose Init shows the new state.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                // Polls every 200 ms. It keeps running while the user is in the settings screen,
                // until this screen is destroyed.
                handler.postDelayed(this, 200);
            }

        }
    };
    private final PermissionCallback permissionReadstorageCallback = new PermissionCallback() {
        @Override
        public void permissionGranted() {
            Log.e("TAG", "permissionGranted: " + PermissionManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
            if (PermissionManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                binding.tvNo2.setBackground(getResources().getDrawable(R.drawable.bg_oval));
            } else {
                binding.tvNo2.setBackground(getResources().getDrawable(R.drawable.bg_oval2));
            }
        }

        @Override
        public void permissionRefused() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission2);
        binding.executePendingBindings();
        Init();
    }

    /**
     * On Android 11 and later only all-files access counts. Before that, both the read and the
     * write storage grants are needed, so either one alone returns false.
     */
    public boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int readResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return readResult == PackageManager.PERMISSION_GRANTED &&
                    writeResult == PackageManager.PERMISSION_GRANTED;
        }


    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Opens this package's all-files access page directly; the result comes back to
                // onActivityResult under code 2296.
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                // Falls back to the general all-files access list when the per-app page can't be
                // started.
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        } else {
            // Below Android 11 the runtime dialog is used for both permissions; its result arrives
            // in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    private void Init() {
        // The indicators reflect the state when the screen is created and change only when the
        // activity is recreated.
        if (PermissionManager.hasPermission(this)) {
            binding.tvNo1.setBackground(getResources().getDrawable(R.drawable.bg_oval));
        } else {
            binding.tvNo1.setBackground(getResources().getDrawable(R.drawable.bg_oval2));

        }
        if (checkPermission()) {
            binding.tvNo2.setBackground(getResources().getDrawable(R.drawable.bg_oval));
        } else {
            binding.tvNo2.setBackground(getResources().getDrawable(R.drawable.bg_oval2));
        }
        binding.card1.setOnClickListener(v -> {
            PermissionManager.requestPermission(Permission2Activity.this);
            Handler popUpHandler = new Handler(Looper.myLooper());
            // The hint opens 500 ms after the settings request, above the settings screen.
            // SINGLE_TOP reuses a copy already at the top instead of stacking another.
            popUpHandler.postDelayed(() -> {
                Intent intent = new Intent(getApplicationContext(), PopUpActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }, 500);

            // A poll already queued by an earlier tap is replaced, so only one runs.
            handler.removeCallbacks(checkSettingOn);
            // The first check runs one second after the tap; after that, checkSettingOn repeats
            // every 200 ms.
            handler.postDelayed(checkSettingOn, 1000);
        });
        binding.card2.setOnClickListener(v -> {
            checkPermissionAndThenLoad();
        });
        binding.tvSave.setOnClickListener(v -> {
            showMainActivity();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poll ends with the screen.
        handler.removeCallbacks(checkSettingOn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: " + requestCode + " >>> " + resultCode);
        // A result under request code 100 passes RESULT_OK to the caller and closes this screen.
        if (requestCode == 100) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (requestCode == 2296) {
            // Code 2296 is only used on Android 11 and later, matching requestPermission. A denial
            // shows a toast and the screen stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    showMainActivity();
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so the permission helper can deliver its callbacks. A granted storage request
        // goes on like the all-files result does.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && checkPermission()) {
            showMainActivity();
        }
    }

    private void checkPermissionAndThenLoad() {
        if (checkPermission()) {
            showMainActivity();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Snackbar.make(binding.getRoot(), "Phone cleaner will need to read external storage to display videos on your device.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPermission();
                        }
                    })
                    .show();
        } else {
            requestPermission();
        }
    }

    private void showMainActivity() {
        // Re-checks storage, so every path, tvSave included, leaves only when access is granted.
        if (checkPermission()) {
            // Closes this screen before opening HomeActivity, so going back from home does not
            // return here.
            finish();
            Intent mainActivityIntent = new Intent(Permission2Activity.this, HomeActivity.class);
            startActivity(mainActivityIntent);
        } else {
            Snackbar.make(binding.getRoot(), "Phone cleaner will need to read external storage to display videos on your device.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    })
                    .show();
        }

    }
}

/*
 * Walks the user to a system settings screen for a permission, then polls on the main thread until
 * the permission is granted. onStartCommand stores the action extra in a shared field, and the
 * matching start method opens the settings screen and posts mRepeatCheckTask. The task reads that
 * same field on every run, so a later command changes what a running poll checks. A usage-access
 * grant opens HomeActivity, while a write-settings grant only stops polling. If the settings
 * screen can't be opened, a not-supported toast is shown and no poll starts.
 */
package com.ralrobex.phone.booster.service;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralrobex.phone.booster.HomeActivity;
import com.ralrobex.phone.booster.R;

public class AppService extends Service
{
    public static final String SERVICE_ACTION = "service_action";
    public static final String SERVICE_ACTION_CHECK = "service_action_check";
    public static final String SERVICE_ACTION_WRITE_SETTING_CHECK = "write_setting_service_action_check";
    public static final String SERVICE_ENABLED_ACCESSIBILITY_CHECK = "SERVICE_ENABLED_ACCESSIBILITY_CHECK";

    /**
     * Delay in milliseconds between checks: each denied check reschedules the task this long after
     * the current run.
     */
    static final long CHECK_INTERVAL = 400;
    private Context mContext;
    private PermissionManager mManager;
    /**
     * Last action extra received, set by onStartCommand and read by each run of mRepeatCheckTask.
     * An empty or unknown action makes the task return without rescheduling, which ends the poll.
     */
    String action;
    /**
     * Created while the service is constructed on the main thread, so every check runs on the main
     * looper.
     */
    private Handler mHandler = new Handler();
    // Polls until the requested permission is granted
    private Runnable mRepeatCheckTask = new Runnable()
    {
        @Override
        public void run()
        {
            Log.e("TAG", "run: "+mManager.hasPermission(mContext) );
            if (!TextUtils.isEmpty(action))
            {
                switch (action)
                {
                    case SERVICE_ACTION_CHECK:
                        if (!mManager.hasPermission(mContext))
                        {
                            mHandler.postDelayed(mRepeatCheckTask, CHECK_INTERVAL);
                        }
                        else
                        {
                            // Drops any pending copy of the task, so no further check runs after
                            // the grant.
                            mHandler.removeCallbacks(mRepeatCheckTask);

                            // A service is not an activity, so starting an activity from it needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            Intent intent = new Intent(mContext, HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        break;
                    case SERVICE_ACTION_WRITE_SETTING_CHECK:
                        if (!mManager.hasWriteSettingsPermission(mContext))
                        {
                            mHandler.postDelayed(mRepeatCheckTask, CHECK_INTERVAL);
                        }
                        else
                        {
                            mHandler.removeCallbacks(mRepeatCheckTask);
                        }
                        break;
                    case SERVICE_ENABLED_ACCESSIBILITY_CHECK:
                        break;
                    default:
                        break;
                }
            }
        }
    };


    @Override
    public void onCreate()
    {
        super.onCreate();
        mContext = getApplicationContext();
        mManager=new PermissionManager();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // A null intent arrives when the system restarts this sticky service; nothing is polled
        // then.
        if (intent != null)
        {
            action = intent.getStringExtra(SERVICE_ACTION);

            if (TextUtils.isEmpty(action))
            {
                return Service.START_STICKY;
            }

            switch (action)
            {
                case SERVICE_ACTION_CHECK:
                    startIntervalCheck();
                    break;

                case SERVICE_ACTION_WRITE_SETTING_CHECK:
                    startWriteSettingIntervalCheck();
                    break;

                case SERVICE_ENABLED_ACCESSIBILITY_CHECK:
                    startAccessibillityIntervalCheck();
                    break;
                default:
                    break;
            }
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        // Ends this instance's polling, then starts this service again with no action extra, so
        // onStartCommand does nothing but keep it running.
        mHandler.removeCallbacks(mRepeatCheckTask);
        try {
            Intent service = new Intent(mContext, AppService.class);
            startService(service);
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    private void startIntervalCheck()
    {
        // Stays true unless no activity can handle the usage-access settings intent.
        boolean intentSuccess = true;
        try
        {
            mManager.requestPermission(mContext);
        }
        catch (ActivityNotFoundException e)
        {
            intentSuccess = false;
        }

        if (intentSuccess)
        {
            Toast.makeText(mContext, R.string.toast_permission, Toast.LENGTH_LONG).show();
            // The first check runs on the next loop pass; later checks follow every CHECK_INTERVAL
            // until the permission is granted.
            mHandler.post(mRepeatCheckTask);
        }
        else
        {
            Toast.makeText(mContext, R.string.not_support, Toast.LENGTH_LONG).show();
        }
    }

    private void startWriteSettingIntervalCheck()
    {
        boolean intentSuccess = true;
        try
        {
            // Same flow as startIntervalCheck, for the modify-system-settings screen; its poll
            // stops on grant without opening anything.
            mManager.requestWriteSettingsPermission(mContext);
        }
        catch (ActivityNotFoundException e)
        {
            intentSuccess = false;
        }

        if (intentSuccess)
        {
            Toast.makeText(mContext, R.string.toast_permission, Toast.LENGTH_LONG).show();
            mHandler.post(mRepeatCheckTask);
        }
        else
        {
            Toast.makeText(mContext, R.string.not_support, Toast.LENGTH_LONG).show();
        }
    }


    private void startAccessibillityIntervalCheck()
    {
        boolean intentSuccess = true;
        try
        {
            // Opens the accessibility settings through the application context. Unlike the other
            // start methods, success shows no toast.
            PermissionManager.openAccessSetting();
        }
        catch (ActivityNotFoundException e)
        {
            intentSuccess = false;
        }

        if (intentSuccess)
        {
            mHandler.post(mRepeatCheckTask);
        }
        else
        {
            Toast.makeText(mContext, R.string.not_support, Toast.LENGTH_LONG).show();
        }
    }

}

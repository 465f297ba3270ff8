package com.ralrobex.phone.booster.extra;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.mediaOverview.similardemo.NewGlobalVarsAndFunc;
import com.ralrobex.phone.booster.mediaOverview.similardemo.SimilartPhotoViewerActivity;

/**
 * Started when the similar-photo scan ends. It posts, through startForeground, a notification
 * whose tap opens the results (SimilartPhotoViewerActivity with "IsFromNotification"), then leaves
 * the notification in place and stops.
 */
public class SendNotification extends Service {
    static final int NOTIFICATION_ID = 101;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new NotificationUtils(this);

        Intent openIntent = new Intent(this, SimilartPhotoViewerActivity.class);
        openIntent.putExtra("IsFromNotification", true);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String text = "Found " + NewGlobalVarsAndFunc.getTotalDuplicatesSimilar() + " similar photos";
        if (NewGlobalVarsAndFunc.getMemoryRegainedSimilar() != null) {
            text += " (" + NewGlobalVarsAndFunc.getMemoryRegainedSimilar() + ")";
        }
        Notification notification = new NotificationCompat.Builder(this, NotificationUtils.CHANNEL_ID)
                .setSmallIcon(R.drawable.icm_similarphotos)
                .setContentTitle("Similar photos scan completed")
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        startForeground(NOTIFICATION_ID, notification);
        // The scan is over: the service leaves the foreground but the notification stays posted.
        stopForeground(STOP_FOREGROUND_DETACH);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

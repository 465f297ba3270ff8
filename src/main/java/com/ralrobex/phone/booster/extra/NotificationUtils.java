/*
 * Constructing this object registers the channel CHANNEL_ID with the system. On API 26 and later a
 * notification built for that id needs the channel to exist, so the object is created before
 * posting.
 */
package com.ralrobex.phone.booster.extra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Creates the notification channel the app's notifications are posted on (API 26+).
 */
public class NotificationUtils {
    public static final String CHANNEL_ID = "phone_booster_channel";

    public NotificationUtils(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Phone Booster", NotificationManager.IMPORTANCE_DEFAULT);
            // Registering an id that already exists is allowed, so building this object again just
            // re-registers the same channel.
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}

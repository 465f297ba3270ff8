/*
 * Holds an app name, notification counts and a date. The no-argument constructor zeroes both
 * counts, while the three-argument one leaves MaxNotifications null.
 */
package com.ralrobex.phone.booster.model;

import java.util.Date;

public class NotificationAppView {
    public String AppName;
    public Integer MaxNotifications;
    public Integer Notifications;
    public Date date;

    public NotificationAppView() {
        AppName = "";
        MaxNotifications = Notifications = 0;
        date = null;
    }

    public NotificationAppView(String appName, Integer notifications, Date date) {
        AppName = appName;
        Notifications = notifications;
        this.date = date;
    }
}

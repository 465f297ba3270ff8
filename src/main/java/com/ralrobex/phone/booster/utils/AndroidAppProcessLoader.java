package com.ralrobex.phone.booster.utils;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/**
 * Holds the listener that gets the running app processes.
 */
public class AndroidAppProcessLoader {

    public interface Listener {
        void onComplete(List<AndroidAppProcess> processes);
    }
}

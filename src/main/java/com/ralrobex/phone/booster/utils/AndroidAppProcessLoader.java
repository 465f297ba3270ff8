package com.ralrobex.phone.booster.utils;

import android.os.AsyncTask;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

/**
 * Reads the running app processes off the main thread and hands them to the listener on the main
 * thread.
 */
public class AndroidAppProcessLoader extends AsyncTask<Void, Void, List<AndroidAppProcess>> {
    private final Listener listener;

    public AndroidAppProcessLoader(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected List<AndroidAppProcess> doInBackground(Void... params) {
        return AndroidProcesses.getRunningAppProcesses();
    }

    @Override
    protected void onPostExecute(List<AndroidAppProcess> processes) {
        if (listener != null) {
            listener.onComplete(processes);
        }
    }

    public interface Listener {
        void onComplete(List<AndroidAppProcess> processes);
    }
}

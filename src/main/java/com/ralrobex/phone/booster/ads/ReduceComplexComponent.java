/*
 * Lifecycle observer that only writes an error-level log line when its owner reaches ON_START and
 * when it reaches ON_STOP. It stores the given context but does not use it in either callback.
 */
package com.ralrobex.phone.booster.ads;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ReduceComplexComponent implements LifecycleObserver {
    Context context;

    public ReduceComplexComponent(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {

        Log.e("TAG", "onEnterForeground:ON_START " );
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Log.e("TAG", "onEnterForeground:ON_STOP " );
    }
}

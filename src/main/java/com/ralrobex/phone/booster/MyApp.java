/*
 * Sets up the process at start: it initializes shared helpers, records the app's own package in a
 * static ignore list, registers a process-lifecycle observer, creates the app-open ad manager and
 * activates Yandex Metrica analytics. The constructor publishes the instance through a static
 * field for get().
 */
package com.ralrobex.phone.booster;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralrobex.phone.booster.ads.AppOpenManager;
import com.ralrobex.phone.booster.ads.ReduceComplexComponent;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.model.IgnoreItem;
import com.ralrobex.phone.booster.permission.PermissionManager;
import com.ralrobex.phone.booster.utils.PreferenceHelper;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
    public static MyApp get() {
        return instance;
    }

    /**
     * The instance is set during construction, before onCreate, so get() returns it as soon as the
     * application object exists.
     */
    public MyApp() {
        instance = this;
    }

    public static MyApp instance;
    public static boolean isTablet = false;

    public static List<IgnoreItem> ignoreItems = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // PreferenceHelper is initialized first because activities read it through getInstance.
        PreferenceHelper.init(this);
        PermissionManager.init(this);
        DataManager.init();
        isTablet = UtilsChart.isTablet(getApplicationContext());
        AndroidProcesses.setLoggingEnabled(true);
        // The app's own package and name go into ignoreItems, the static list shared across the
        // process.
        ignoreItems.add(new IgnoreItem(getPackageName(), getResources().getString(R.string.app_name)));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ReduceComplexComponent(this));
        appOpenManager = new AppOpenManager(this);

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getResources().getString(R.string.API_KEY))
                .build();

        YandexMetrica.activate(this, config);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}

// Plain stand-in for the Yandex AppMetrica analytics SDK (com.yandex.android:mobmetricalib was not found on Maven Central):
// accepts activation and tracking calls and records or sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}

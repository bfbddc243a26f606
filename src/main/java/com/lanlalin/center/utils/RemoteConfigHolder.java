/*
 * Wraps Firebase Remote Config behind a gate that opens only when the channel id is "sandbox" and
 * the app config enables remote config. initConfig, when gated on, fetches and activates values,
 * shortening the fetch interval to 60 seconds for debug builds. The static getters check the gate
 * on every call and return Firebase values when it is open, otherwise fixed defaults: false, 0, 0
 * or null.
 */
package com.lanlalin.center.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;

public class RemoteConfigHolder {

    private static final String TAG = "RemoteConfigHolder";

    private RemoteConfigHolder() {
    }

    public static RemoteConfigHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();
    }

    private boolean isLoadRemoteConfig() {
        // Evaluated afresh each time, so a change in app config takes effect on the next getter
        // call.
        return "sandbox".equals(BaseApplication.getApp().getChannelId())
                && AppInfoCenter.newInstance().getAppConfig().isOpenRemoteConfig();
    }

    public void initConfig() {
        if (!isLoadRemoteConfig()) {
            return;
        }

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        if ("debug".equals(BaseModuleApp.getBuildType())) {
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(60)
                    .build();
            // Applied before the fetch so debug builds may refetch after 60 seconds instead of the
            // library's default interval.
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            Log.d(TAG, "initializing debug");
        }

        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // True means newly fetched values were activated; false means the active
                        // values were already current.
                        boolean updated = task.getResult();
                        SandboxLogUtils.tag(TAG).e("Config params updated: success " + updated + ", and the size is "
                                + FirebaseRemoteConfig.getInstance().getAll().size());
                    } else {
                        Throwable throwable = task.getException();
                        if (throwable != null) {
                            SandboxLogUtils.tag(TAG).e("Config params updated: failed:" + throwable.getMessage());
                        }
                    }

                })
                .addOnFailureListener(Throwable::printStackTrace);
    }

    public static boolean getBoolean(@NonNull String key) {
        if (getInstance().isLoadRemoteConfig()) {
            return FirebaseRemoteConfig.getInstance().getBoolean(key);
        }
        return false;
    }

    public static double getDouble(@NonNull String key) {
        if (getInstance().isLoadRemoteConfig()) {
            return FirebaseRemoteConfig.getInstance().getDouble(key);
        }
        // With the gate closed, getDouble gives 0.0, getLong 0 and getString null, so callers must
        // handle a null string.
        return 0L;
    }

    public static long getLong(@NonNull String key) {
        if (getInstance().isLoadRemoteConfig()) {
            return FirebaseRemoteConfig.getInstance().getLong(key);
        }
        return 0L;
    }

    public static String getString(@NonNull String key) {
        if (getInstance().isLoadRemoteConfig()) {
            return FirebaseRemoteConfig.getInstance().getString(key);
        }
        return null;
    }
}

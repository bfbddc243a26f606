/*
 * Keeps the server's app config and two flags that other code reads: whether a config has loaded
 * and whether token auth succeeded. load fetches the config, and every outcome ends with the
 * "token.load.config.finish" message. A listener waiting on that message is therefore released on
 * success, on an empty answer and on failure. authTokenSuccess is only stored here; it is set from
 * outside.
 */
package com.lanlalin.center.entity;

import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.web.retrofit.ApiClient;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;

/**
 * The app's configuration from the server and the state of the token auth.
 */
public class AppInfoCenter {
    public static final String CONFIG_PATH = "/config/files/app/config";
    private static final AppInfoCenter INSTANCE = new AppInfoCenter();

    public static class AppConfig {
        private GameRedPoint gameRedPoint;
        private boolean reportTokenEmpty;

        public GameRedPoint getGameRedPoint() {
            return gameRedPoint;
        }

        public boolean isReportTokenEmpty() {
            return reportTokenEmpty;
        }
    }

    /**
     * Goes true on the first non-null config and is never set back to false.
     */
    private volatile boolean loaded;
    private volatile boolean authTokenSuccess;
    /**
     * Starts as an empty AppConfig and is only replaced by a non-null one, so getAppConfig never
     * returns null; its getGameRedPoint may.
     */
    private volatile AppConfig appConfig = new AppConfig();

    public static AppInfoCenter newInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isAuthTokenSuccess() {
        return authTokenSuccess;
    }

    public void setAuthTokenSuccess(boolean authTokenSuccess) {
        this.authTokenSuccess = authTokenSuccess;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Fetches the config; "token.load.config.finish" is sent when the fetch ends, loaded or not.
     * A config that arrives refreshes the red points, on the main thread.
     */
    public void load() {
        ApiClient.get(CONFIG_PATH, AppConfig.class, new OnResponseListener<AppConfig>() {
            @Override
            public void onSuccess(AppConfig data) {
                if (data != null) {
                    appConfig = data;
                    loaded = true;
                    // The red-point broadcast goes through the main thread, while the finish
                    // message below is sent on the callback's own thread.
                    MultiThreadHelper.postOnMainThread(() ->
                            MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_SHOW_RED_POINT));
                }
                Messenger.getDefault().sendNoMsg("token.load.config.finish");
            }

            @Override
            public void onError(int code, String message) {
                Messenger.getDefault().sendNoMsg("token.load.config.finish");
            }

            @Override
            public void onServerError(int code) {
                Messenger.getDefault().sendNoMsg("token.load.config.finish");
            }
        });
    }
}

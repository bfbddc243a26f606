/*
 * Serves as the process-wide application. It keeps a static reference, set as soon as the base
 * context is attached, so getContext and getApp work for any code that runs afterwards. It holds
 * the access token in memory, writes every change through SharedUtils and reads it back in
 * restoreAccessToken. setDefaultLanguage applies a language stored under KEY_LANGUAGE, the same
 * key CommonHelper.getGameLanguage reads.
 */
package com.lanlalin.common.base.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.SharedUtils;

import java.util.Locale;

/**
 * Application base shared by every module: holds the application for static access and the
 * access token the API client signs requests with.
 */
public class BaseApplication extends Application {
    public static final String KEY_ACCESS_TOKEN = "access.token";
    public static final String KEY_LANGUAGE = "app.language";

    /**
     * Null until attachBaseContext runs. It is set before onCreate, so the static getters used
     * from then on see this instance.
     */
    private static BaseApplication app;

    /**
     * Never null, because both setters map null to "". It is volatile, so a token set on one
     * thread is seen by request code on another.
     */
    private volatile String accessToken = "";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        app = this;
    }

    public static Context getContext() {
        return app;
    }

    public static BaseApplication getApp() {
        return app;
    }

    /**
     * Applies the language the user chose in the app, if any, to the default locale and to this
     * application's resources.
     */
    @SuppressWarnings("deprecation")
    public void setDefaultLanguage() {
        String language = SharedUtils.getString(this, KEY_LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // A tag such as "zh-TW" gives language zh and country TW. The configuration is copied so
        // the one held by the resources is not changed in place.
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public long getCurUserId() {
        // A missing user id reads as 0.
        Long userId = AccountCenter.newInstance().userId.get();
        return userId == null ? 0L : userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Keeps the token for this process and stores it for the next start.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken == null ? "" : accessToken;
        SharedUtils.putString(this, KEY_ACCESS_TOKEN, this.accessToken);
    }

    /**
     * Restores the token stored by an earlier start.
     */
    public void restoreAccessToken() {
        String stored = SharedUtils.getString(this, KEY_ACCESS_TOKEN);
        accessToken = stored == null ? "" : stored;
    }
}

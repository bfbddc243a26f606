/*
 * The static fields keep their defaults until init runs: not debug, not beta, empty strings, and
 * env "prd". init reads each key from the application's meta-data and uses the same defaults for
 * missing keys. Other modules read the results through the getters.
 */
package com.lanlalin.center.router.moduleApplication;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The build settings every module reads, taken from the manifest's meta-data by init. The API
 * host can be pointed elsewhere with the system property "skywar.api.host".
 */
public class BaseModuleApp {
    private static boolean isDebug;
    private static boolean isBeta;
    private static String channel = "";
    private static String apiKey = "";
    private static String env = "prd";
    private static String shushuAppId = "";
    private static String apiHost = "";

    public static void init(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the package cannot be read, this empty Bundle makes every key fall back to its
        // default.
        if (metaData == null) {
            metaData = new Bundle();
        }
        isDebug = metaData.getBoolean("IS_DEBUG");
        isBeta = metaData.getBoolean("IS_BETA");
        channel = metaData.getString("CHANNEL", "");
        apiKey = metaData.getString("API_KEY", "");
        env = metaData.getString("ENV", "prd");
        shushuAppId = metaData.getString("SHUSHU_APP_ID", "");
        // A set system property wins over the manifest's API_HOST; with neither, the host is
        // empty.
        apiHost = System.getProperty("skywar.api.host", metaData.getString("API_HOST", ""));
    }

    public static boolean isIsDebug() {
        return isDebug;
    }

    public static boolean getIsBeta() {
        return isBeta;
    }

    public static boolean isGarenaChannel() {
        // Reads the channel set by init, so this is false before init runs.
        return "garena".equals(channel);
    }

    public static String getChannel() {
        return channel;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static String getEnv() {
        return env;
    }

    public static String getShushuAppId() {
        return shushuAppId;
    }

    public static String getApiHost() {
        return apiHost;
    }
}

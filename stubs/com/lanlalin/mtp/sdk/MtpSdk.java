/*
 * Stand-in for the MTP (game protection) SDK, which is not served. It keeps the state the app
 * gives it (the game it was started for, the logged-in user, paused or not), logs it, and guards
 * nothing.
 */
package com.lanlalin.mtp.sdk;

import android.util.Log;

public final class MtpSdk {
    private static int gameId;
    private static String userId;
    private static boolean paused;

    private MtpSdk() {
    }

    public static synchronized void init(int gameId, String key) {
        MtpSdk.gameId = gameId;
        Log.i("MtpSdk", "init " + gameId);
    }

    public static synchronized void setUserInfo(int accountType, int worldId, String userId, String roleId) {
        MtpSdk.userId = userId;
        Log.i("MtpSdk", "user " + userId + " in game " + gameId);
    }

    public static synchronized void setPaused(boolean paused) {
        MtpSdk.paused = paused;
        Log.i("MtpSdk", (paused ? "paused" : "resumed") + " in game " + gameId);
    }
}

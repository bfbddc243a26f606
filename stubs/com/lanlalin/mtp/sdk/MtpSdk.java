/*
 * Stand-in for the MTP (game protection) SDK, which is not served. It keeps the game it was
 * started for, logs what the app tells it (the logged-in user, paused or not), and guards nothing.
 */
package com.lanlalin.mtp.sdk;

import android.util.Log;

public final class MtpSdk {
    private static int gameId;

    private MtpSdk() {
    }

    public static synchronized void init(int gameId, String key) {
        MtpSdk.gameId = gameId;
        Log.i("MtpSdk", "init " + gameId);
    }

    public static synchronized void setUserInfo(int accountType, int worldId, String userId, String roleId) {
        Log.i("MtpSdk", "user " + userId + " in game " + gameId);
    }

    public static synchronized void setPaused(boolean paused) {
        Log.i("MtpSdk", (paused ? "paused" : "resumed") + " in game " + gameId);
    }
}

/*
 * Keeps one EngineEnv per engine in a static map that init fills lazily. getInstance calls init
 * first, so callers never see an empty map. Each instance reads its version from the application's
 * meta-data once, in its constructor, and loads its native library at most once through loadSO.
 * The engine a game should use is a separate process-wide value: switchEngine sets it,
 * getCurUseEngineTypeInGame reads it, and it starts as ENGINE_1.
 */
package com.lanlalin.center.router.moduleInfo.game;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanlalin.blockmango.NativeEngine;
import com.lanlalin.common.base.app.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * One of the two game engines: its native library, its version (from the manifest's meta-data)
 * and whether its library is loaded in this process. A game runs on the engine chosen last by
 * switchEngine.
 */
public class EngineEnv {
    public static final int ENGINE_1 = 1;
    public static final int ENGINE_2 = 2;

    /**
     * Guarded by the class lock, since init and getInstance are both static synchronized.
     */
    private static final Map<Integer, EngineEnv> envs = new HashMap<>();
    /**
     * Volatile because switchEngine writes it without a lock while other threads read it.
     */
    private static volatile int curUseEngineTypeInGame = ENGINE_1;

    private final String libName;
    private final long engineVersion;
    private volatile boolean loadSo;

    protected EngineEnv(String libName, String versionKey) {
        this.libName = libName;
        long version = 0;
        try {
            Context context = BaseApplication.getContext();
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle, a missing key (getInt gives 0) or an unknown package
            // name all leave the version at 0.
            version = metaData == null ? 0 : metaData.getInt(versionKey);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.engineVersion = version;
    }

    public static synchronized void init() {
        if (envs.isEmpty()) {
            envs.put(ENGINE_1, new Engine1Env());
            envs.put(ENGINE_2, new Engine2Env());
        }
    }

    /**
     * A UGC game always runs on the second engine.
     */
    public static void switchEngine(int engineType, int isUgcGame) {
        curUseEngineTypeInGame = engineType == ENGINE_2 || isUgcGame == 1 ? ENGINE_2 : ENGINE_1;
    }

    public static int getCurUseEngineTypeInGame() {
        return curUseEngineTypeInGame;
    }

    public static synchronized EngineEnv getInstance(int engineType) {
        init();
        // Any type other than ENGINE_2, such as 0 or 3, falls back to the first engine, so after
        // init the result is never null.
        return envs.get(engineType == ENGINE_2 ? ENGINE_2 : ENGINE_1);
    }

    public boolean isLoadSo() {
        return loadSo;
    }

    public synchronized void loadSO(Context context) {
        // Checked under the instance lock, so two threads loading at once load the library only
        // once; the flag is set only after loadLibrary returns.
        if (!loadSo) {
            NativeEngine.loadLibrary(libName);
            loadSo = true;
        }
    }

    public long getEngineVersion() {
        return engineVersion;
    }
}

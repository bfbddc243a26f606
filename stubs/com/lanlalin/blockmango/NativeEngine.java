/*
 * Stand-in for the game engine's native side (the engine libraries, their JNI calls and FMOD),
 * which is not rebuilt here. It records each call it is told, in order, so a run can show them and
 * a test can read them.
 */
package com.lanlalin.blockmango;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class NativeEngine {
    private static final List<String> calls = new ArrayList<>();

    private NativeEngine() {
    }

    public static synchronized void record(String call) {
        calls.add(call);
        Log.i("NativeEngine", call);
    }

    public static synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /**
     * The engine draws one frame; frames are not recorded, as one comes every refresh.
     */
    public static void drawFrame() {
    }

    public static void loadLibrary(String name) {
        record("loadLibrary(" + name + ")");
    }
}

/*
 * A main-looper Handler that holds its game screen only weakly, so a pending message does not keep
 * a finished activity alive.
 */
package com.lanlalin.blockmango;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * The game screen's handler on the main thread: delayed work and the engine's readiness.
 */
public class EchoesHandler extends Handler {
    private final WeakReference<EchoesActivity> activity;

    public EchoesHandler(EchoesActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    /**
     * The engine is drawing: it starts the game and the loading view goes.
     */
    public void onOpenGLInitDone() {
        EchoesActivity screen = activity.get();
        // The activity may already have been collected; in that case nothing is recorded and
        // message 16 is not sent.
        if (screen != null) {
            NativeEngine.record("startGame()");
            screen.mChildHandler.sendEmptyMessage(16);
        }
    }
}

package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.utils.Logger;
import com.tradplus.ads.n6;

public class InitLoggerToolTask extends n6 {
    @Override
    public void run() {
        // Runs off the main thread with no dependencies.
        Logger.config(Logger.TYPE.WITH_THREAD_PATH, false);
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

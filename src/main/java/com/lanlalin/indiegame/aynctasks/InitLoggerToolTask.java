/*
 * Configures the Logger at startup with the thread-path output type and the flag set to false, on
 * a background thread.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.utils.Logger;
import com.tradplus.ads.AppStartTask;

public class InitLoggerToolTask extends AppStartTask {
    @Override
    public void run() {
        Logger.config(Logger.TYPE.WITH_THREAD_PATH, false);
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

/*
 * Creates the game HandlerThread early through MultiThreadHelper.init. A later postOnGameThread
 * would create it anyway, so this only moves that cost to startup.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.messager.utils.MultiThreadHelper;
import com.tradplus.ads.AppStartTask;

/**
 * Starts the game thread that engine messages are handled on.
 */
public class MessageTask extends AppStartTask {
    @Override
    public void run() {
        MultiThreadHelper.init();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

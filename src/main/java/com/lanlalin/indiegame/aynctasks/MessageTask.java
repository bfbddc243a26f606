package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.messager.utils.MultiThreadHelper;
import com.tradplus.ads.n6;

/**
 * Starts the game thread that engine messages are handled on.
 */
public class MessageTask extends n6 {
    @Override
    public void run() {
        MultiThreadHelper.init();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

/*
 * Calls SharedUtils.init with the application context, off the main thread. Tasks that use
 * SharedUtils declare this task as a dependency.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.tradplus.ads.AppStartTask;

/**
 * Opens the app's key-value store.
 */
public class InitMMKVTask extends AppStartTask {
    @Override
    public void run() {
        SharedUtils.init(BaseApplication.getContext());
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

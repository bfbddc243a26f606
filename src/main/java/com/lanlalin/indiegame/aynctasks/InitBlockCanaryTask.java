package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.common.base.app.BaseApplication;
import com.tradplus.ads.k6;
import com.tradplus.ads.n6;
import com.tradplus.ads.xj;

/**
 * Runs on the main thread and declares no dependencies.
 */
public class InitBlockCanaryTask extends n6 {

    @Override
    public void run() {
        xj.b(BaseApplication.getApp(), new k6()).c();
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}

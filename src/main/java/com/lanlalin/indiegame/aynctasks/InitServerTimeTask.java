/*
 * Asks ServerTimeSynchronizer for the server time and gives the result, divided by 1000, to
 * SignInterceptor. The other two callbacks do nothing, so those outcomes leave the signing time
 * untouched.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.web.retrofit.SignInterceptor;
import com.lanlalin.library.libmobclickagent.ServerTimeSynchronizer;
import com.tradplus.ads.AppStartTask;

/**
 * Syncs the server time; the API client then signs with it.
 */
public class InitServerTimeTask extends AppStartTask {
    @Override
    public void run() {
        ServerTimeSynchronizer.INSTANCE.checkServerTime(time -> {
            SignInterceptor.Companion.setServerTime(time / 1000);
            // Java lambdas for Kotlin function types that return Unit must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

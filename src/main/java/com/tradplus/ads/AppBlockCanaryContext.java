/*
 * Configures BlockCanary: provideBlockThreshold gives 1000 ms, displayNotification follows
 * BaseModuleApp's debug flag, and onBlock reports every block as the app_main_thread_block event
 * with its time cost.
 */
package com.tradplus.ads;

import android.content.Context;

import com.github.moduth.blockcanary.BlockCanaryContext;
import com.github.moduth.blockcanary.internal.BlockInfo;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.interfaces.ReportDataAdapter;

/**
 * The app's BlockCanary settings: a block is a main-thread message of over a second; each one is
 * reported as an event, and notified only in debug builds.
 */
public class AppBlockCanaryContext extends BlockCanaryContext {
    @Override
    public int provideBlockThreshold() {
        return 1000;
    }

    @Override
    public boolean displayNotification() {
        return BaseModuleApp.isIsDebug();
    }

    @Override
    public void onBlock(Context context, BlockInfo blockInfo) {
        // timeCost is sent as text, so a block of 1350 ms is reported as 1350.
        ReportDataAdapter.onEvent(context, "app_main_thread_block", String.valueOf(blockInfo.timeCost));
    }
}

/*
 * Module startup hook. On create it loads MobClickManager, calls SandboxEventReport.initThinkData
 * with the application, and registers the ReportMobclickAgent singleton with ReportDataAdapter. On
 * destroy it unregisters that same singleton.
 */
package com.lanlalin.library.libmobclickagent;

import android.app.Application;

import com.lanlalin.center.router.manager.MobClickManager;
import com.lanlalin.center.router.moduleApplication.IModuleInit;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class MobclickApp implements IModuleInit {
    @Override
    public void onCreate(Application application) {
        MobClickManager.load();
        SandboxEventReport.INSTANCE.initThinkData(application);
        // The agent forwards reported events to SandboxEventReport, which is initialised on the
        // line above.
        ReportDataAdapter.registerReportAdapter(application, ReportMobclickAgent.getInstance());
    }

    @Override
    public void onDestroy(Application application) {
        ReportDataAdapter.unRegisterReportAdapter(ReportMobclickAgent.getInstance());
    }
}

/*
 * Fetches the event blacklist once the module managers are ready and passes a non-empty result to
 * the reporting agent, off the main thread.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.library.libmobclickagent.ReportMobclickAgent;
import com.lanlalin.repository.event.entity.BlackListItem;
import com.tradplus.ads.AppStartTask;
import com.tradplus.ads.EventBlacklistConfig;

import java.util.ArrayList;
import java.util.List;

public class InitBlacklistConfigTask extends AppStartTask {

    /**
     * run only starts the load; the listener applies the result when it arrives.
     */
    private static void getBlacklistConfig() {
        EventBlacklistConfig.INSTANCE.load(BaseApplication.getContext(), new OnResponseListener<List<BlackListItem>>() {
            @Override
            public void onSuccess(List<BlackListItem> result) {
                // A null or empty result leaves the agent's blacklist as it was instead of
                // clearing it.
                if (result == null || result.isEmpty()) return;
                ReportMobclickAgent.getInstance().setBlackListEvent(result);
            }

            // Errors and server errors are dropped, so a failed load sets no blacklist from this
            // task.
            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onServerError(int state) {

            }
        });
    }

    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        List<Class<? extends AppStartTask>> classes = new ArrayList<>();
        classes.add(InitARouterModuleTask.class);
        return classes;
    }

    @Override
    public void run() {
        getBlacklistConfig();
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

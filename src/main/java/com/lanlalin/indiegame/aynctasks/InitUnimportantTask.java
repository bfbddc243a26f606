/*
 * Fetches the account info again only when AccountCenter reports a login. InitAccountCenterTask is
 * a declared dependency, which loads the saved login state this check reads.
 */
package com.lanlalin.indiegame.aynctasks;

import com.lanlalin.center.entity.AccountCenter;
import com.tradplus.ads.AppStartTask;

import java.util.Arrays;
import java.util.List;

/**
 * Work that can wait: a signed-in account is fetched again, so money and names are current.
 */
public class InitUnimportantTask extends AppStartTask {
    @Override
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return Arrays.asList(InitMetaDataTask.class, InitAccountCenterTask.class, SetupAccountManagerTask.class);
    }

    @Override
    public void run() {
        // A signed-out user sends no request.
        if (AccountCenter.newInstance().login.get()) {
            AccountCenter.getAccountInfo();
        }
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}

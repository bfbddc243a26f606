/*
 * Router service registered at "/Mobclick/service" that implements IMobClickService by pure
 * delegation. init goes to MobClickServiceInit and referrer tracking to InstallReferrerReporter's
 * shared instance. Login and super-property updates go to SandboxEventReport. It keeps no state of
 * its own.
 */
package com.lanlalin.library.libmobclickagent;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IMobClickService;
import com.tradplus.ads.InstallReferrerReporter;
import com.tradplus.ads.MobClickServiceInit;

@Route(path = "/Mobclick/service")
public class MobClickService implements IMobClickService {
    @Override
    public void init(Context context) {
        MobClickServiceInit.init(this, context);
    }

    @Override
    public void onGoogleReferrerStart(Context context) {
        InstallReferrerReporter.getInstance().start(context);
    }

    @Override
    public void onLoginEventReporter(String status) {
        SandboxEventReport.INSTANCE.onLogin(status);
    }

    @Override
    public void updateSuperProperties() {
        SandboxEventReport.INSTANCE.updateSuperProperties();
    }
}

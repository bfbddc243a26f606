package com.lanlalin.library.libmobclickagent;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IMobClickService;
import com.tradplus.ads.b53;
import com.tradplus.ads.q93;

/**
 * Other modules look up this service through the router by this path.
 */
@Route(path = "/Mobclick/service")
public class MobClickService implements IMobClickService {
    @Override
    public void init(Context context) {
        q93.a(this, context);
    }

    @Override
    public void onGoogleReferrerStart(Context context) {
        // Runs d(context) on the object from b53.c().
        b53.c().d(context);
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

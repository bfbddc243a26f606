/*
 * An ARouter provider, so the router creates and initialises it when MobClickManager.load asks for
 * its path.
 */
package com.lanlalin.center.router.moduleApi;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Event-reporting service of the mobclick module, found through the router.
 */
public interface IMobClickService extends IProvider {
    void onGoogleReferrerStart(Context context);

    void onLoginEventReporter(String status);

    void updateSuperProperties();
}

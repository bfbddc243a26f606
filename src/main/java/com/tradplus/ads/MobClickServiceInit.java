/*
 * Pushes the current super properties to the given mobclick service; the context argument is not
 * used.
 */
package com.tradplus.ads;

import android.content.Context;

import com.lanlalin.center.router.moduleApi.IMobClickService;

/**
 * First start of the mobclick service: the reporting SDK gets the current super properties.
 */
public class MobClickServiceInit {
    public static void init(IMobClickService service, Context context) {
        service.updateSuperProperties();
    }
}

package com.lanlalin.center.tasks;

import com.tradplus.ads.n6;

/**
 * Base of the startup tasks that modules outside the app's own task package provide.
 */
public abstract class BaseAppStartTask extends n6 {
}

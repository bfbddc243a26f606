/*
 * Reports, once per install, which package installed the app: a stored boolean guards the report,
 * the installer name goes to the report adapter, and the flag is set afterwards.
 */
package com.tradplus.ads;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;

/**
 * Install-referrer reporting: once per install, the store the app was installed from is
 * reported.
 */
public class InstallReferrerReporter {
    private static final String KEY_REPORTED = "install.referrer.reported";
    private static final InstallReferrerReporter INSTANCE = new InstallReferrerReporter();

    public static InstallReferrerReporter getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public void start(Context context) {
        if (SharedUtils.getBoolean(context, KEY_REPORTED)) {
            return;
        }
        // The platform gives null when no installer is recorded, for example for an app installed
        // through adb, so the report falls back to "unknown".
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        ReportDataAdapter.onEvent(context, "install_referrer", installer == null ? "unknown" : installer);
        // The flag is written only after onEvent returns, so an exception while reporting leaves
        // it unset and the next start tries again.
        SharedUtils.putBoolean(context, KEY_REPORTED, true);
    }
}

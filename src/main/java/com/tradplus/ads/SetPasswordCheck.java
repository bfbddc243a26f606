/*
 * Runs a once-per-process prompt: check sets the flag and shows a short tip when the account has
 * no password. check does not test the flag itself, so callers use isChecked to skip later runs.
 */
package com.tradplus.ads;

import android.app.Activity;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.indiegame.skywar.R;

/**
 * The home page's account check, once a run: an account without a password is asked to set one.
 */
public class SetPasswordCheck {
    private static volatile boolean checked;

    /** Whether the check has run in this run of the app. */
    public static boolean isChecked() {
        return checked;
    }

    public static void check(Activity activity) {
        checked = true;
        // A null hasPassword counts as no password, so the tip also shows while the account is
        // still unknown.
        if (!Boolean.TRUE.equals(AccountCenter.newInstance().hasPassword.get())) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.home_set_password_tip);
        }
    }
}

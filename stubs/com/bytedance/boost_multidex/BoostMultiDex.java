/*
 * Stand-in for BoostMultiDex (not served). It installs secondary dex files below API 21; the
 * host here (API 35) never calls it, and a JVM has no dex files to install.
 */
package com.bytedance.boost_multidex;

import android.content.Context;

public class BoostMultiDex {
    public static void install(Context context) {
    }
}

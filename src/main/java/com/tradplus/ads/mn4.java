package com.tradplus.ads;

import android.content.Context;

import com.lanlalin.blockmango.NativeEngine;

/**
 * Loads one of the app's native libraries.
 */
public class mn4 {
    public static void a(Context context, String library) {
        NativeEngine.loadLibrary(library);
    }
}

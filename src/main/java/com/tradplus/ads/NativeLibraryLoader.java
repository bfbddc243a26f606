/*
 * Passes the library name straight to NativeEngine.loadLibrary; the context argument is not used.
 */
package com.tradplus.ads;

import android.content.Context;

import com.lanlalin.blockmango.NativeEngine;

/**
 * Loads one of the app's native libraries.
 */
public class NativeLibraryLoader {
    public static void load(Context context, String library) {
        NativeEngine.loadLibrary(library);
    }
}

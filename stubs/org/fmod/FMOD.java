/*
 * Stand-in for FMOD's Java side (fmod.jar of the FMOD Engine SDK, not served): the engine's
 * sound, part of the native engine stand-in.
 */
package org.fmod;

import com.lanlalin.blockmango.NativeEngine;

public class FMOD {
    public static void close() {
        NativeEngine.record("FMOD.close()");
    }
}

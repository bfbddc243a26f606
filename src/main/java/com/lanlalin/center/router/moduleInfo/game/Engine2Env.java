/*
 * The second engine: native library "engine2", its version under meta-data key ENGINE2_VERSION.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class Engine2Env extends EngineEnv {
    public Engine2Env() {
        super("engine2", "ENGINE2_VERSION");
    }
}

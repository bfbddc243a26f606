/*
 * The first engine: native library "game", its version under meta-data key ENGINE1_VERSION.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class Engine1Env extends EngineEnv {
    public Engine1Env() {
        super("game", "ENGINE1_VERSION");
    }
}

package com.lanlalin.blockmango;

/**
 * The engine's renderer.
 */
public class EchoesRenderer {

    /**
     * Prepares the engine for the game it is about to start.
     */
    public static void handlePreInit(int engineType, String gameType, String localMapId, String roomId, String mapId,
                                     boolean isNewStartModel) {
        NativeEngine.record("preInit(" + engineType + ", " + gameType + ", " + localMapId + ", " + roomId + ", "
                + mapId + ", " + isNewStartModel + ")");
    }
}

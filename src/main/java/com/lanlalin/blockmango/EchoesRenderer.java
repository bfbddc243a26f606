package com.lanlalin.blockmango;

/**
 * The engine's renderer: the engine draws itself; this side starts it and passes it the state
 * of the screen.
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

    /**
     * Brings the engine's files up to date; 1 when they are.
     */
    public static int nativeUpdateFiles() {
        NativeEngine.record("updateFiles()");
        return 1;
    }

    public void setUpdatingFlag(boolean updating) {
        NativeEngine.record("setUpdatingFlag(" + updating + ")");
    }
}

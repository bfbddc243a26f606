/*
 * A renderer whose surface callbacks report creation and size changes through NativeEngine.record
 * and hand each frame to NativeEngine.drawFrame. Its static helpers record the engine's pre-init
 * and file update. The surface callbacks run on the GL thread; the static helpers run on whichever
 * thread calls them.
 */
package com.lanlalin.blockmango;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's renderer: the engine draws itself; this side starts it and passes it the state
 * of the screen. Its surface callbacks run on the surface's GL thread.
 */
public class EchoesRenderer implements GLSurfaceView.Renderer {

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // This can run more than once per renderer, because GLSurfaceView calls it again whenever
        // its EGL context is recreated.
        NativeEngine.record("surfaceCreated()");
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // width and height are the surface size in pixels. This runs after creation and on every
        // resize or rotation.
        NativeEngine.record("surfaceChanged(" + width + ", " + height + ")");
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // GameActivity sets no render mode, so in the default continuous mode this runs once per
        // frame. All the drawing is left to drawFrame.
        NativeEngine.drawFrame();
    }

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
        // Returns 1 on every call, once the call has been recorded.
        return 1;
    }

    public void setUpdatingFlag(boolean updating) {
        NativeEngine.record("setUpdatingFlag(" + updating + ")");
    }
}

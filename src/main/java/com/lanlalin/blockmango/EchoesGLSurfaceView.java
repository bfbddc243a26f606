package com.lanlalin.blockmango;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The engine's surface; one per process, the last one made.
 */
public class EchoesGLSurfaceView extends GLSurfaceView {
    private static EchoesGLSurfaceView instance;

    public EchoesGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static EchoesGLSurfaceView getInstance() {
        return instance;
    }
}

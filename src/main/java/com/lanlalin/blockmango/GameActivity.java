/*
 * Builds the game screen in code. It reads the game id from the intent, registers that game with
 * RealmsController, and stacks an EchoesGLSurfaceView under a centred ProgressBar. It then starts
 * the child handler's message 10. The ProgressBar stays until RemoveLoadingView is called.
 */
package com.lanlalin.blockmango;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanlalin.blocky.router.RealmsController;
import com.lanlalin.greendao.entity.Game;

/**
 * The game screen for the game the intent names: the engine's surface, with a loading sign
 * until the engine has started.
 */
public class GameActivity extends EchoesActivity {
    public static final String EXTRA_GAME_ID = "game.id";
    public static final String EXTRA_FOLLOW = "game.is.follow";

    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is missing, and that null goes on into the new
        // Game.
        mGameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        // EXTRA_FOLLOW counts as false when it is absent. Entering replaces any earlier
        // RealmsController.
        RealmsController.enter(new Game(mGameId), getIntent().getBooleanExtra(EXTRA_FOLLOW, false));
        mGLSurfaceView = new EchoesGLSurfaceView(this);
        mRenderer = new EchoesRenderer();
        // setRenderer may be called only once per view, and it starts the view's GL thread.
        mGLSurfaceView.setRenderer(mRenderer);
        FrameLayout frame = new FrameLayout(this);
        frame.addView(mGLSurfaceView);
        loadingView = new ProgressBar(this);
        // The ProgressBar is added after the surface, so FrameLayout draws it on top.
        frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
        initBroadcastReceiver();
        // The surface is up: the engine updates its files, then starts.
        mChildHandler.sendEmptyMessage(10);
    }

    @Override
    public void RemoveLoadingView() {
        // After the first removal the parent is null, so repeated calls do nothing.
        if (loadingView.getParent() != null) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
    }
}

/*
 * Holds the game the player last entered as a process-wide singleton. enter replaces it each time,
 * and getMe returns it, or null before any enter. onResume stores that game's id in shared
 * preferences under KEY_CURRENT_GAME, so the choice outlives the process.
 */
package com.lanlalin.blocky.router;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;

/**
 * The game the player has entered, while it runs; null before one is entered.
 */
public class RealmsController {
    public static final String KEY_CURRENT_GAME = "realms.current.game";
    /**
     * volatile, so a controller set by enter on one thread is seen fully built by getMe on
     * another.
     */
    private static volatile RealmsController me;

    public static class EnterRealmsResult {
        private final Game game;
        private final boolean follow;

        EnterRealmsResult(Game game, boolean follow) {
            this.game = game;
            this.follow = follow;
        }

        public Game getGame() {
            return game;
        }

        /** Whether the player entered by following a friend. */
        public boolean isFollow() {
            return follow;
        }
    }

    private final EnterRealmsResult enterRealmsResult;

    private RealmsController(EnterRealmsResult enterRealmsResult) {
        this.enterRealmsResult = enterRealmsResult;
    }

    public static RealmsController getMe() {
        return me;
    }

    public static RealmsController enter(Game game, boolean follow) {
        // Nothing checks for an existing controller, so the latest entry always wins.
        me = new RealmsController(new EnterRealmsResult(game, follow));
        return me;
    }

    public EnterRealmsResult getEnterRealmsResult() {
        return enterRealmsResult;
    }

    /**
     * The game is in front again: it is the one the app resumes to.
     */
    public void onResume() {
        // Precondition: the entered Game must be non-null, because its id is read here.
        SharedUtils.putString(BaseApplication.getContext(), KEY_CURRENT_GAME, enterRealmsResult.getGame().getGameId());
    }
}

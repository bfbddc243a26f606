/*
 * Keeps an in-memory map of games by id, mirrored as one JSON map in the app store.
 * readStoredGames fills the map at start. It should come before resetResVersionsOnAppUpdate, which
 * clears resource versions only for games already in memory. storeDbGame adds or replaces a game
 * and rewrites the whole map each time.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The games the app keeps (with their installed resource versions), in the app store, and the
 * game detail module service.
 */
public class GameDetailManager {
    private static final String KEY_GAMES = "game.detail.store";
    private static final String KEY_RES_APP_VERSION = "game.res.app.version";
    /**
     * Concurrent so lookups can run while games are stored; a game stored twice under one id keeps
     * the last copy.
     */
    private static final Map<String, Game> games = new ConcurrentHashMap<>();
    private static Object service;

    public static void load() {
        service = ARouter.getInstance().build("/GameDetail/service").navigation();
    }

    /**
     * Reads the kept games, with their resource versions, into memory.
     */
    public static void readStoredGames(Context context) {
        String json = SharedUtils.getString(context, KEY_GAMES);
        if (!TextUtils.isEmpty(json)) {
            Map<String, Game> stored = new Gson().fromJson(json, new TypeToken<Map<String, Game>>() {
            }.getType());
            // Merged over what is in memory, so games stored before this call are replaced by
            // their stored copies.
            games.putAll(stored);
        }
    }

    /**
     * After an update of the app, the kept resource versions no longer hold: they go back to 0,
     * so each game's resources are fetched again.
     */
    public static void resetResVersionsOnAppUpdate(Context context, long appVersionCode) {
        long resAppVersion = SharedUtils.getLong(context, KEY_RES_APP_VERSION);
        if (resAppVersion != appVersionCode) {
            for (Game game : games.values()) {
                if (game.getLatestResVersions() != null) {
                    game.getLatestResVersions().setGresVersion(0L);
                }
            }
            // The games are saved before the new version is recorded. If the app stops in between,
            // the next start resets them again instead of keeping stale versions.
            save(context);
            SharedUtils.putLong(context, KEY_RES_APP_VERSION, appVersionCode);
        }
    }

    public static Game getGame(String gameId) {
        return games.get(gameId);
    }

    public static void storeDbGame(Context context, Game game) {
        games.put(game.getGameId(), game);
        save(context);
    }

    private static void save(Context context) {
        SharedUtils.putString(context, KEY_GAMES, new Gson().toJson(games));
    }
}

/*
 * Two maps keyed by game id: gameProgressInfoMap holds each game's live attempt, and
 * totalGameProgressInfoMap holds the entries the pages observe. The update methods copy values
 * from the first into the second, field by field, only for ids present in both. An id missing from
 * the total map is skipped, not added.
 */
package com.lanlalin.center.download.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of every game's resource job: the current attempt per game, and the total entry the
 * game pages follow, kept up to date from it.
 */
public class DownloadInfoCenter {
    private static final DownloadInfoCenter INSTANCE = new DownloadInfoCenter();

    /**
     * A ConcurrentHashMap lets download threads and pages use these at once. The maps themselves
     * are handed out, so callers add and remove entries directly.
     */
    private final ConcurrentHashMap<String, GameProgressInfo> gameProgressInfoMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, GameProgressInfo> totalGameProgressInfoMap = new ConcurrentHashMap<>();

    public static DownloadInfoCenter getInstance() {
        return INSTANCE;
    }

    public ConcurrentHashMap<String, GameProgressInfo> getGameProgressInfoMap() {
        return gameProgressInfoMap;
    }

    public ConcurrentHashMap<String, GameProgressInfo> getTotalGameProgressInfoMap() {
        return totalGameProgressInfoMap;
    }

    public void updateDownloadTotalProgress() {
        for (Map.Entry<String, GameProgressInfo> entry : gameProgressInfoMap.entrySet()) {
            // The total entry keeps its own observable objects, so setting values through them
            // notifies whatever is bound to it.
            GameProgressInfo total = totalGameProgressInfoMap.get(entry.getKey());
            if (total != null) {
                GameProgressInfo game = entry.getValue();
                // Progress is copied by reference, so both entries then hold the same Progress
                // object.
                total.getProgress().set(game.getProgress().get());
                total.getProgressValue().set(game.getProgressValue().get());
                total.getProgressText().set(game.getProgressText().get());
                total.getIsDownload().set(game.getIsDownload().get());
                total.getIsError().set(game.getIsError().get());
                total.getErrorText().set(game.getErrorText().get());
            }
        }
    }

    /**
     * As updateDownloadTotalProgress; a finished unzip also finishes the total entries of the
     * finished games.
     */
    public void updateUnzipTotalProgress(boolean finished) {
        updateDownloadTotalProgress();
        if (finished) {
            for (Map.Entry<String, GameProgressInfo> entry : gameProgressInfoMap.entrySet()) {
                GameProgressInfo total = totalGameProgressInfoMap.get(entry.getKey());
                // This only ever sets isFinish to true, never back to false, so a total marked
                // finished here stays finished.
                if (total != null && entry.getValue().getIsFinish().get()) {
                    total.getIsFinish().set(true);
                }
            }
        }
    }
}

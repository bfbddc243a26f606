/*
 * Holds one game's record: the gameId given at construction, the isUgc and isNewEngine values, and
 * its latest resource versions. On a new object the latest versions stay null until
 * setLatestResVersions is called.
 */
package com.lanlalin.greendao.entity;

/**
 * A game the app knows, as the game detail store keeps it.
 */
public class Game {
    private String gameId;
    private int isUgc;
    private int isNewEngine;
    private ResourceLatestVersionData latestResVersions;

    public Game(String gameId) {
        this.gameId = gameId;
    }

    public String getGameId() {
        return gameId;
    }

    public int getIsUgc() {
        return isUgc;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public ResourceLatestVersionData getLatestResVersions() {
        return latestResVersions;
    }

    public void setLatestResVersions(ResourceLatestVersionData latestResVersions) {
        this.latestResVersions = latestResVersions;
    }
}

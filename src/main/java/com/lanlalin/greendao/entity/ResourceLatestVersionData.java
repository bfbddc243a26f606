/*
 * Holds a game's newest installed resource version as gresVersion, a long that is 0 until it is
 * set.
 */
package com.lanlalin.greendao.entity;

/**
 * The newest resource versions installed for a game.
 */
public class ResourceLatestVersionData {
    private long gresVersion;

    public long getGresVersion() {
        return gresVersion;
    }

    public void setGresVersion(long gresVersion) {
        this.gresVersion = gresVersion;
    }
}

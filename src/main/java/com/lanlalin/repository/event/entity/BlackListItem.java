/*
 * Holds the three parts of a blacklist entry, and toString builds the key used to match it.
 */
package com.lanlalin.repository.event.entity;

/**
 * One blocked event of the blacklist config. Its key (toString) is the package name followed by
 * the event id for an app event, and the event id followed by the game type for a game event.
 */
public class BlackListItem {
    private String packageName;
    private String eventId;
    private String gameType;

    public BlackListItem(String packageName, String eventId, String gameType) {
        this.packageName = packageName;
        this.eventId = eventId;
        this.gameType = gameType;
    }

    @Override
    public String toString() {
        // A non-empty gameType picks the game form: eventId e1 with gameType 2 gives e12.
        // Otherwise a null packageName counts as empty, so com.a with login gives com.alogin, and
        // null with login gives login.
        if (gameType != null && !gameType.isEmpty()) {
            return eventId + gameType;
        }
        return (packageName == null ? "" : packageName) + eventId;
    }
}

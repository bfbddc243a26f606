/*
 * One string test on a game version.
 */
package com.lanlalin.center.utils;

public class CommonUtils {
    /**
     * New-engine games of the common mode carry "common" in their game version, e.g. "g2_common_1".
     */
    public static boolean isNewEngineCommonGame(String gameVersion) {
        // Null gives false and the test is case-sensitive: "g2_common_1" passes, "g1_common" fails
        // the prefix, "g2_pvp" lacks the word.
        return gameVersion != null && gameVersion.startsWith("g2") && gameVersion.contains("common");
    }
}

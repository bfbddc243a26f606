/*
 * Immutable holder for the seven figures the game reports at its end. It implements Serializable,
 * so it can be put into an Intent or Bundle as an extra.
 */
package com.lanlalin.blockmango.entity;

import java.io.Serializable;

/**
 * The Christmas campaign level the game reported at its end.
 */
public class ChristmasLevel implements Serializable {
    public final int level;
    public final int levelExp;
    public final int pointExp;
    public final int gold;
    public final int money;
    public final int skin;
    public final int points;

    public ChristmasLevel(int level, int levelExp, int pointExp, int gold, int money, int skin, int points) {
        this.level = level;
        this.levelExp = levelExp;
        this.pointExp = pointExp;
        this.gold = gold;
        this.money = money;
        this.skin = skin;
        this.points = points;
    }
}

package com.lanlalin.indiegame.campaign.christmas.entity;

/**
 * A reward of one Christmas campaign level.
 */
public class ChristmasRewardInfo {
}

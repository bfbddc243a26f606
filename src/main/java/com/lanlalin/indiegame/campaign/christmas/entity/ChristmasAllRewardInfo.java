/*
 * Pairs one Christmas campaign level with its free and paid ChristmasRewardInfo, all changeable
 * through setters, and builds a localized label for that level.
 */
package com.lanlalin.indiegame.campaign.christmas.entity;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.indiegame.skywar.R;

/**
 * @Desc 包含了付费奖励、免费奖励和等级的集合
 */
public class ChristmasAllRewardInfo {
    private int level;
    private ChristmasRewardInfo freeReward;
    private ChristmasRewardInfo payReward;

    public ChristmasAllRewardInfo(int level, ChristmasRewardInfo freeReward, ChristmasRewardInfo payReward) {
        this.level = level;
        this.freeReward = freeReward;
        this.payReward = payReward;
    }

    public ChristmasRewardInfo getFreeReward() {
        return freeReward;
    }

    public int getLevel() {
        return level;
    }

    public ChristmasRewardInfo getPayReward() {
        return payReward;
    }

    /**
     * Inserts the current level into the christmas_buy_upgrade_lv string resource, using the
     * context from BaseApplication fetched on each call, so the label follows any later setLevel
     * change.
     */
    public String getStringLevel(){
        return BaseApplication.getContext().getString(R.string.christmas_buy_upgrade_lv,level);
    }

    public void setFreeReward(ChristmasRewardInfo freeReward) {
        this.freeReward = freeReward;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPayReward(ChristmasRewardInfo payReward) {
        this.payReward = payReward;
    }
}

/*
 * Holds the home page's activity state as observable fields for data binding: entry pictures and
 * red dots for the month card, first top-up and VIP entries, the activity menu list, the arrow red
 * dot and ad banners. A fetch through HomeApi stores the response in activityInfo, then
 * handleActivityData derives every other field from it, so activityInfo must be set first.
 * Messenger messages registered in the private constructor re-fetch, toggle red dots or remove
 * menu items. Local red dots are daily flags in InProcessSharedUtils keyed by activity, user and
 * date, defaulting to shown until hidden for that day.
 */
package com.lanlalin.center.utils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.u;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.HomeAdBannerData;
import com.lanlalin.center.entity.HomepageActivityInfo;
import com.lanlalin.center.router.manager.WorldCupManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.TimeUtil;
import com.lanlalin.greendao.entity.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Home page activity management class
 */
public class HomepageActivityManager {
    /**
     * Prefix of the per-activity, per-user, per-day preference key built in getLocalRedPointKey.
     */
    public static final String KEY_TIME = "key.time.";

    public static final String TAG = "HomepageActivityManager";

    public ObservableField<String> monthlyCardUri = new ObservableField<>("");
    public ObservableField<Boolean> monthlyRedPoint = new ObservableField<>(false);
    public ObservableField<Boolean> floatButtonRedPoint = new ObservableField<>(false);

    public u<HomepageActivityInfo> activityInfo = new u<>();
    public u<List<HomepageActivityInfo.ActiveItem>> activeItemList = new u<>();

    public ObservableField<String> firstPunchUri = new ObservableField<>("");
    public ObservableField<Boolean> firstPunchRedPoint = new ObservableField<>(false);

    // Whether to hide activity entries
    public ObservableField<Boolean> hideActivityMenu = new ObservableField<>(true);

    public ObservableField<String> vipUri = new ObservableField<>("");
    public ObservableField<Boolean> vipRedPoint = new ObservableField<>(false);

    // Arrow button red dot
    public u<Boolean> showArrowRedPoint = new u<>(false);

    public u<List<HomeAdBannerData>> homeAdBannerDataList = new u<>();

    /**
     * Runs once, from the holder's static initializer on first getInstance(); each handler is
     * registered against this singleton.
     */
    private HomepageActivityManager() {
        Messenger.getDefault().registerByObject(this, "token.update.home.page.red.point", () -> {
            SandboxLogUtils.tag(TAG).d("Receive update home page red point msg.");
            getHomepageActivityList();
        });

        Messenger.getDefault().registerByObject(this, "token.update.home.page.float.button.red.point", Boolean.class, isRedPoint -> {
            SandboxLogUtils.tag(TAG).d("Receive update home page float button red point msg. isRedPoint = " + isRedPoint);
            floatButtonRedPoint.set(isRedPoint);
        });
        Messenger.getDefault().registerByObject(this, "token.hide.first.charge.reward", String.class, activityId -> {
            // Removes the first item with the given id from the list held now, in place, then sets
            // the same list again so hideActivityMenu is recomputed and observers are told.
            List<HomepageActivityInfo.ActiveItem> activeItems = activeItemList.getValue();
            if (activeItems == null || activeItems.isEmpty()) {
                return;
            }
            Iterator<HomepageActivityInfo.ActiveItem> iterator = activeItems.iterator();
            while (iterator.hasNext()) {
                HomepageActivityInfo.ActiveItem activeItem = iterator.next();
                if (activityId.equals(activeItem.getActivityId())) {
                    iterator.remove();
                    break;
                }
            }
            setActivityData(activeItems);
        });
        Messenger.getDefault().registerByObject(this, "token.activity.show.red.point", String.class, activityId -> {
            // Only the month card id reacts; both handlers also recompute the arrow dot because it
            // reads the same local flags.
            if ("MonthCardTopUpActivityId".equals(activityId)) {
                updateMonthlyRedPoint(true);
                refreshArrowRedPoint();
            }
        });
        Messenger.getDefault().registerByObject(this, "token.month.card.hide.red.point", String.class, activityId -> {
            if ("MonthCardTopUpActivityId".equals(activityId)) {
                updateMonthlyRedPoint(false);
                refreshArrowRedPoint();
            }
        });
    }

    private static final class Holder {
        /**
         * Created lazily and thread-safely by JVM class initialization the first time
         * getInstance() runs.
         */
        private static final HomepageActivityManager INSTANCE = new HomepageActivityManager();
    }

    public static HomepageActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Whether to display the red dot prompt on the arrow button
     * @param activeItems
     */
    private void checkArrowRedPoint(List<HomepageActivityInfo.ActiveItem> activeItems) {
        if (activeItems == null || activeItems.isEmpty()) {
            showArrowRedPoint.setValue(false);
            return;
        }
        int size = activeItems.size();
        boolean redPoint = false;
        HomepageActivityInfo.ActiveItem activeItem;
        for (int i = 0; i < size; i++) {
            activeItem = activeItems.get(i);
            // Index 0 is skipped, so the first item never lights the arrow. A later item lights it
            // if it is not an old id and the server flags it, or if its local daily flag is still
            // unset. Example: for [A, B], only B's state matters.
            if (i > 0 && ((!isOldActivityId(activeItem.getActivityId()) && activeItem.showRedPoint()) ||
                    getLocalRedPointByActivityId(activeItem.getActivityId()))) {
                redPoint = true;
                break;
            }
        }
        showArrowRedPoint.setValue(redPoint);
    }

    /**
     * These legacy ids never use local red-dot flags: reads return false and writes are ignored.
     */
    public boolean isOldActivityId(String activityId) {
        return "activity_newbie_task".equals(activityId)
                || "old_recharge".equals(activityId)
                || "recharge:recharge_2020".equals(activityId);
    }

    /**
     * Refresh arrow button red dot
     */
    public void refreshArrowRedPoint() {
        checkArrowRedPoint(activeItemList.getValue());
    }

    /**
     * Hide the local red dot of the activity for today
     * @param activityId
     */
    public void setLocalRedPointHideByActivityId(String activityId) {
        if (isOldActivityId(activityId)) {
            return;
        }
        InProcessSharedUtils.putBoolean(BaseApplication.getContext(), getLocalRedPointKey(activityId), false);
    }

    public boolean getLocalRedPointByActivityId(String activityId) {
        if (isOldActivityId(activityId)) {
            return false;
        }
        // Defaults to true, so a dot shows on each new day until setLocalRedPointHideByActivityId
        // stores false under that day's key.
        return InProcessSharedUtils.getBoolean(BaseApplication.getContext(), getLocalRedPointKey(activityId), true);
    }

    private String getLocalRedPointKey(String activityId) {
        // Because the date is part of the key, hiding lasts only until the date changes, and each
        // user has separate flags.
        return KEY_TIME + activityId + AccountCenter.newInstance().userId.get() + TimeUtil.parseString(TimeUtil.DEFAULT_DAY_FORMAT, new Date());
    }

    public u<HomepageActivityInfo> getActivityInfo() {
        return activityInfo;
    }

    public HomepageActivityInfo getActivityInfoData() {
        return activityInfo.getValue();
    }

    /**
     * Banner entry processing: picture and red dot
     * @param bannerData
     * @param uri
     * @param redPoint
     */
    private void handleBannerData(HomepageActivityInfo.HomeBannerData bannerData, ObservableField<String> uri,
            ObservableField<Boolean> redPoint) {
        if (bannerData != null) {
            uri.set(bannerData.getPicUrl());
            // Server value 1 always shows the dot; the local daily flag is consulted only for the
            // month card activity.
            redPoint.set(bannerData.getRedPoint() == 1 ||
                    ("MonthCardTopUpActivityId".equals(bannerData.getActivityId()) &&
                    getLocalRedPointByActivityId(bannerData.getActivityId())));
        } else {
            uri.set("");
            redPoint.set(false);
        }
    }

    /**
     * Update monthly card red dot
     * @param hide
     *  true always display red dots
     *  false Red button depends on whether it is clicked
     */
    private void updateMonthlyRedPoint(boolean hide) {
        // False falls back to the local daily flag rather than forcing the dot off.
        monthlyRedPoint.set(hide || getLocalRedPointByActivityId("MonthCardTopUpActivityId"));
    }

    /**
     * Set activity menu data
     * @param activeItemList
     */
    private void setActivityData(List<HomepageActivityInfo.ActiveItem> activeItemList) {
        // A null or empty list hides the menu; the field and the list are always updated together
        // here.
        hideActivityMenu.set(activeItemList == null || activeItemList.isEmpty());
        this.activeItemList.setValue(activeItemList);
    }

    /**
     * Processing activity data
     */
    private void handleActivityData() {
        handleBannerData(getMonthCard(), monthlyCardUri, monthlyRedPoint);
        handleBannerData(getFirstPunch(), firstPunchUri, firstPunchRedPoint);
        handleBannerData(getVip(), vipUri, vipRedPoint);
        HomepageActivityInfo activityInfoData = getActivityInfoData();
        // Without a response the menu list and arrow dot keep their last values, while the three
        // entries are cleared to empty by handleBannerData.
        if (activityInfoData != null) {
            List<HomepageActivityInfo.ActiveItem> activityItems = activityInfoData.getActiveItemList();
            setActivityData(activityItems);
            checkArrowRedPoint(activityItems);
        }
    }

    /**
     * Get activity entry
     */
    private void getHomepageActivityList() {
        // On the channel reported by isGarenaChannel nothing is fetched and all fields keep their
        // defaults.
        if (BaseModuleApp.isGarenaChannel()) {
            return;
        }
        HomeApi.getHomepageActivityList(new OnResponseListener<HomepageActivityInfo>() {
            @Override
            public void onSuccess(HomepageActivityInfo result) {
                activityInfo.setValue(result);
                handleActivityData();
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int code) {
            }
        });
        // Requested right after the activity call is sent, not after it succeeds.
        fetchHomeAdBannerInfo();
    }

    public void fetchHomeAdBannerInfo() {
        if (BaseModuleApp.isGarenaChannel()) {
            return;
        }
        HomeApi.getHomeAdBanner(new OnResponseListener<List<HomeAdBannerData>>() {
            @Override
            public void onSuccess(List<HomeAdBannerData> result) {
                // A null response leaves the previous banner list in place.
                if (result != null) {
                    homeAdBannerDataList.setValue(result);
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onServerError(int code) {

            }
        });
    }

    /**
     * Entry point that refreshes both the activity data with its ad banners and the float button
     * dot.
     */
    public void fetchHomepageActivityInfo() {
        getHomepageActivityList();
        getHomeFloatButtonRedPoint();
    }

    public HomepageActivityInfo.HomeBannerData getMonthCard() {
        HomepageActivityInfo activityInfo = this.activityInfo.getValue();
        return activityInfo != null ? activityInfo.getMonthCard() : null;
    }

    public HomepageActivityInfo.HomeBannerData getFirstPunch() {
        HomepageActivityInfo activityInfo = this.activityInfo.getValue();
        return activityInfo != null ? activityInfo.getFirstPunch() : null;
    }

    public HomepageActivityInfo.HomeBannerData getVip() {
        HomepageActivityInfo activityInfo = this.activityInfo.getValue();
        return activityInfo != null ? activityInfo.getVip() : null;
    }

    /**
     * Get the red dot status of the home page float button
     */
    private void getHomeFloatButtonRedPoint() {
        WorldCupManager.getWorldCup2CollectivePageRedPoint(redPoint -> floatButtonRedPoint.set(redPoint));
    }

    /**
     * Get activity page Banner data
     * @param tab
     * @return
     */
    public List<Game> getHomeAdBanner(String tab) {
        List<Game> ads = new ArrayList<>();
        List<HomeAdBannerData> homeActivityAds = homeAdBannerDataList.getValue();
        if (homeActivityAds == null || homeActivityAds.isEmpty()) {
            return ads;
        }
        for (HomeAdBannerData adBannerData : homeActivityAds) {
            if (tab.equals(adBannerData.getTabCode())) {
                Game game = new Game();
                // Each banner becomes a Game carrying a fixed marker id, with its link fields and
                // line number copied across.
                game.setGameId("BANNER_ID");
                game.setGameCoverPic(adBannerData.getPicUrl());
                game.setComplexNum(adBannerData.getSiteTypeAndroid());
                game.setEditUrl(adBannerData.getSiteUrlAndroid());
                game.setCurrentPage(adBannerData.getLineNo());
                ads.add(game);
            }
        }
        if (ads.size() <= 1) {
            return ads;
        }

        // Sorts ascending by line number; the sort is stable, so banners with equal numbers keep
        // server order.
        Collections.sort(ads, (g1, g2) -> {
            if (g1.getCurrentPage() > g2.getCurrentPage()) {
                return 1;
            } else if (g1.getCurrentPage() < g2.getCurrentPage()) {
                return -1;
            }
            return 0;
        });
        return ads;
    }

    /**
     * Get bulletin data based on tabCode
     * @param tabCode
     * @return
     */
    public List<HomeAdBannerData> getHomeAdBannerByCode(String tabCode) {
        // Unlike getHomeAdBanner, this keeps the raw entries in server order without sorting; a
        // null tabCode throws once any data exists.
        List<HomeAdBannerData> homeActivityAds = homeAdBannerDataList.getValue();
        List<HomeAdBannerData> list = new ArrayList<>();
        if (homeActivityAds == null || homeActivityAds.isEmpty()) {
            return list;
        }
        for (HomeAdBannerData homeAdBannerData: homeActivityAds) {
            if (tabCode.equals(homeAdBannerData.getTabCode())) {
                list.add(homeAdBannerData);
            }
        }
        return list;
    }
}

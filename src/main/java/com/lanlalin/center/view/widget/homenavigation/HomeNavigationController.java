/*
 * Holds one shared bottom-navigation state for the home screen: five item views keyed by index 0
 * to 4, the selected and previous index, and two red-point flags exposed as observable fields. The
 * create methods build each item from the theme and register it, and clicks come back through
 * chooseItem. chooseItem sends bus messages, presses one item and unpresses the rest, notifies the
 * listener and clears the game dot. The game dot (index 1) is shown or hidden from remote config
 * plus a per-user click flag kept in shared preferences. Every static method goes through the one
 * lazily created instance, so setDefaultItem must run before the items are created.
 */
package com.lanlalin.center.view.widget.homenavigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.GameRedPoint;
import com.lanlalin.center.utils.uitheme.UIThemeManager;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNavigationController {

    /**
     * Bound directly by callers through isShowEmailRedPoint; this class only exposes it and never
     * writes it.
     */
    public ObservableField<Boolean> showEmailRedPoint = new ObservableField<>(false);
    public ObservableField<Boolean> showNoticeRedPoint = new ObservableField<>(false);
    /**
     * One params object is shared by every item, and each item gets weight 1.0, so all items split
     * the bar's length equally.
     */
    private final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
    /**
     * Keys are the item indexes 0 to 4; creating an item again with the same index replaces the
     * earlier view.
     */
    private final Map<Integer, HomeNavItemView> items = new HashMap<>();
    private int defaultItem;
    /**
     * Set only in chooseItemWithTab, to the value currentItem held before the new selection.
     */
    private int lastItem;
    private int currentItem;
    /**
     * Every item reports single clicks to chooseItem; only the index 0 item also gets
     * doubleClickListener.
     */
    private final HomeNavItemView.OnClickListener clickListener = HomeNavigationController::chooseItem;
    private final HomeNavItemView.OnDoubleClickListener doubleClickListener = HomeNavigationController::chooseItemWithDoubleClick;
    private final List<INavigationListener> navigationListeners = new ArrayList<>();

    private HomeNavigationController() {
    }

    private static HomeNavigationController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built lazily
     * and exactly once by the JVM's class-initialization guarantee.
     */
    private static final class InstanceHolder {
        private final static HomeNavigationController INSTANCE = new HomeNavigationController();

        static HomeNavigationController getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The list is cleared before the add, so at most one listener is kept and each call replaces
     * the previous one.
     */
    public static void addNavigationListener(INavigationListener listener) {
        getInstance().navigationListeners.clear();
        getInstance().navigationListeners.add(listener);
    }

    public static ObservableField<Boolean> isShowEmailRedPoint() {
        return getInstance().showEmailRedPoint;
    }

    public static ObservableField<Boolean> isShowNoticeRedPoint() {
        return getInstance().showNoticeRedPoint;
    }

    /**
     * Decides the game dot from remote config; any exception, such as a missing app config, is
     * swallowed and leaves the dot as it was.
     */
    public static void initBottomGameRedPoint(Context context) {
        try {
            GameRedPoint gameRedPoint = AppInfoCenter.newInstance().getAppConfig().getGameRedPoint();
            if (gameRedPoint != null && gameRedPoint.isShow() && gameRedPoint.getStartTime() != null) {
                long time = GameRedPoint.startTime2ms(gameRedPoint.getStartTime());
                // A start time that converts to 0 returns early without hiding or showing the dot.
                if (time == 0) {
                    return;
                }
                long current = System.currentTimeMillis();
                boolean isStart = current > time;
                // The stored start time is keyed by user id, so each account tracks its own
                // campaign.
                String gameRedPointTime = SharedUtils.getString(context, AccountCenter.newInstance().userId.get() + "home.game.red.point.time");
                boolean isClick = false;
                // The click flag only counts when the stored start time equals the configured one;
                // with a new start time, isClick stays false, so a past click on an older campaign
                // does not hide the new dot.
                if (gameRedPointTime != null && gameRedPointTime.equals(gameRedPoint.getStartTime())) {
                    isClick = SharedUtils.getBoolean(context, gameRedPointTime + AccountCenter.newInstance().userId.get() + "home.game.red.point.click");
                    SandboxLogUtils.tag("initBottomGameRedPoint").d("isClick = " + isClick
                            + "| clickid =  " + AccountCenter.newInstance().userId.get() + " | " + "home.game.red.point.click"
                            + "| getGameRedPointTime = " + gameRedPointTime);
                }
                // Example: start time one hour ago and no recorded click for it, so the dot shows
                // and the start time is saved. Then setGameRedPoint can later write a click flag
                // under startTime + userId, which hides the dot on the next call.
                if (isStart && !isClick) {
                    SharedUtils.putString(context, AccountCenter.newInstance().userId.get() + "home.game.red.point.time", gameRedPoint.getStartTime());
                    HomeNavigationController.showGameRedPoint(true);
                    SandboxLogUtils.tag("gameredporint").d("show");
                } else {
                    HomeNavigationController.showGameRedPoint(false);
                    SandboxLogUtils.tag("gameredporint").d("not show");
                }
            } else {
                HomeNavigationController.showGameRedPoint(false);
                SandboxLogUtils.tag("gameredporint").d("not show");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Index 1 is used for the theme lookup, the item id and the map key, and for the game red
     * point helpers; the item is pressed at creation only if defaultItem is 1.
     */
    public static HomeNavItemView createGameItem(Context context) {
        int unPressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(1).getUnPressPicResId();
        int pressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(1).getPressPicResId();

        HomeNavItemView item = createItem(context);
        item.config(context,
                pressResource, unPressResource,
                0, 0,
                "", "",
                getInstance().clickListener,
                1, getInstance().defaultItem == 1,
                R.string.app_home_b_bottom_game, null);
        getInstance().items.put(1, item);
        return item;
    }

    /**
     * Index 0 is the only item given the double-click listener, which chooseItemWithDoubleClick
     * turns into a scroll-to-top-and-refresh message.
     */
    public static HomeNavItemView createHomeItem(Context context) {
        int unPressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(0).getUnPressPicResId();
        int pressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(0).getPressPicResId();
        HomeNavItemView item = createItem(context);

        item.config(context,
                pressResource, unPressResource,
                0, 0,
                "", "",
                getInstance().clickListener,
                0, getInstance().defaultItem == 0,
                R.string.app_home_b_bottom_home, getInstance().doubleClickListener);
        getInstance().items.put(0, item);
        return item;
    }

    /**
     * With picType 1, both image URLs are the account's decoration picture and circle
     * selected/background drawables are used. Otherwise, empty URLs and 0 resource ids are passed,
     * as for the other items.
     */
    public static HomeNavItemView createDressItem(Context context) {
        int unPressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(2).getUnPressPicResId();
        int pressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(2).getPressPicResId();
        HomeNavItemView item = createItem(context);
        String itemUrl = "";
        String itemUrlUnclick = "";
        int selectedImageResourceId = 0;
        int backgroundResourceId = 0;
        if (AccountCenter.newInstance().picType.get() == 1) {
            itemUrl = AccountCenter.newInstance().decorationPicUrl.get();
            itemUrlUnclick = AccountCenter.newInstance().decorationPicUrl.get();
            selectedImageResourceId = R.drawable.base_bg_home_dress_tab_circle_selected_shape;
            backgroundResourceId = R.drawable.base_bg_home_dress_tab_circle_shape;
        }
        item.config(context, pressResource, unPressResource,
                selectedImageResourceId,
                backgroundResourceId,
                itemUrl,
                itemUrlUnclick,
                getInstance().clickListener,
                2, getInstance().defaultItem == 2,
                R.string.app_home_b_bottom_store, null);
        getInstance().items.put(2, item);
        return item;
    }

    public static HomeNavItemView createCommunityItem(Context context) {
        int unPressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(3).getUnPressPicResId();
        int pressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(3).getPressPicResId();
        HomeNavItemView item = createItem(context);
        item.config(context,
                pressResource, unPressResource,
                0, 0,
                "", "",
                getInstance().clickListener,
                3, getInstance().defaultItem == 3,
                R.string.app_home_b_bottom_social, null);
        getInstance().items.put(3, item);
        return item;
    }

    /**
     * Builds a bare view with the shared weighted layout params; callers still configure and
     * register it.
     */
    private static HomeNavItemView createItem(Context context) {
        HomeNavItemView item = new HomeNavItemView(context);
        item.setLayoutParams(getInstance().layoutParams);
        return item;
    }

    public static HomeNavItemView createMoreItem(Context context) {
        int unPressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(4).getUnPressPicResId();
        int pressResource = UIThemeManager.INSTANCE.getNavigationThemeInfo(4).getPressPicResId();
        HomeNavItemView item = createItem(context);
        item.config(context,
                pressResource, unPressResource,
                0, 0,
                "", "",
                getInstance().clickListener,
                4, getInstance().defaultItem == 4,
                R.string.app_home_b_bottom_me, null);
        getInstance().items.put(4, item);
        return item;
    }

    /**
     * Asks for the main activity through the messenger, then selects the item. It skips
     * handleBusinessCode and the game-dot clearing that chooseItem does.
     */
    public static void chooseItemWithCloseCurrentActivity(int index) {
        Messenger.getDefault().sendNoMsg("token.open.main.activity");
        chooseItemWithTab(index, null);
    }

    public static void chooseItemWithCloseCurrentActivityWithTab(int index, String tab) {
        Messenger.getDefault().sendNoMsg("token.open.main.activity");
        chooseItemWithTab(index, tab);
    }

    /**
     * Order: bus messages first, then the press and listener callbacks, then clearing the game
     * dot, which only acts when index is 1.
     */
    public static void chooseItem(int index) {
        handleBusinessCode(index);
        chooseItemWithTab(index, null);

        setGameRedPoint(index);

    }

    /**
     * Double clicks on any index other than 0 do nothing.
     */
    public static void chooseItemWithDoubleClick(int index) {
        if (index == 0) {
            Messenger.getDefault().sendNoMsg("token.go.to.top.and.refresh");
        }
    }
    public static void toShowNewbieGuideHomeTop(){
        Messenger.getDefault().sendNoMsg("token.go.to.top.show.newbie.guide");
    }

    /**
     * The first branch sends a message only for 0 or 2. The second always sends exactly one party
     * message, for example index 2 sends clear-shop-car and then disconnect-party, while index 3
     * sends only maybe-connect-party.
     */
    private static void handleBusinessCode(int index) {
        if (index == 0) {
            Messenger.getDefault().sendNoMsg("token.commit.window.is.show");

        } else if (index == 2) {
            Messenger.getDefault().sendNoMsg("token.clear.shop.car");

        }

        if (index == 3) {
            Messenger.getDefault().sendNoMsg("token.maybe.connect.party");
        } else {
            Messenger.getDefault().sendNoMsg("token.disconnect.party");
        }

    }
    /**
     * If index has no registered item, every item is unpressed and currentItem, lastItem and the
     * listener are left unchanged.
     */
    public static void chooseItemWithTab(int index, String tabName) {
        for (int key : getInstance().items.keySet()) {
            if (key != index) {
                getInstance().items.get(key).unPress();
            } else {
                getInstance().items.get(key).press();

                // lastItem is taken before currentItem is overwritten; selecting the same index
                // twice makes both equal.
                getInstance().lastItem = getInstance().currentItem;
                getInstance().currentItem = index;

                if (getInstance().navigationListeners.size() > 0) {
                    for (INavigationListener listener : getInstance().navigationListeners) {
                        if (listener != null) {
                            // The listener gets onCheck with the new index and tab name first,
                            // then onLastItem with the previous index.
                            listener.onCheck(index,tabName);
                            listener.onLastItem(getInstance().lastItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only read by the create methods, so changing it after the items exist does not change which
     * one is pressed.
     */
    public static void setDefaultItem(int defaultItem) {
        getInstance().defaultItem = defaultItem;
    }

    /**
     * Despite the get prefix, this sets visibility and is identical to showGameRedPoint.
     */
    public static void getGameRedPoint(boolean isVisible){
        showNormalRedPoint(isVisible,1);
    }

    public static void showDressRedPoint(boolean isVisible){
        showNormalRedPoint(isVisible,2);
    }

    public static void showCommunityRedPoint(boolean isVisible){
        showNormalRedPoint(isVisible,3);
    }

    public static void showGameRedPoint(boolean isVisible){
        showNormalRedPoint(isVisible,1);
    }

    /**
     * The click is recorded only when the game dot was actually showing, but the dot is hidden
     * whenever index is 1.
     */
    static void setGameRedPoint(int index){
        if (index == 1){
            try{
                // getNormalRedPoint returns View.GONE for a missing item, so no click is stored
                // unless the game item exists and its dot is visible.
                if(getNormalRedPoint(index)==View.VISIBLE){
                    SandboxLogUtils.tag("gameredporint").d("setGameRedPoint false");
                    GameRedPoint gameRedPoint = AppInfoCenter.newInstance().getAppConfig().getGameRedPoint();
                    if (gameRedPoint != null) {
                        if (gameRedPoint.getStartTime() != null) {
                            // The key matches the one read in initBottomGameRedPoint, so that
                            // start time will not show the dot again for this user.
                            SharedUtils.putBoolean(BaseApplication.getContext(), gameRedPoint.getStartTime() + AccountCenter.newInstance().userId.get() + "home.game.red.point.click", true);
                        }
                    }
                }
            }catch (Exception e){

            }
            showGameRedPoint(false);
        }
    }

    /**
     * Returns 0 when the item has not been created, which cannot be told apart from an item with
     * no count.
     */
    public static int getRedPointNum(int index){
        if(getInstance().items.containsKey(index)){
            return  getInstance().items.get(index).getRedPointNum();
        }
        return 0;
    }
    public static int getNormalRedPointNum(int index){
        if(getInstance().items.containsKey(index)){
            return  getInstance().items.get(index).getNormalRedPointNum();
        }
        return 0;
    }
    // View.GONE when the item does not exist
    private static int getNormalRedPoint(int index){
        if(getInstance().items.containsKey(index)){
            return  getInstance().items.get(index).getNormalRedPoint();
        }
        return View.GONE;
    }

    /**
     * Calls for an index with no registered item are silently ignored; the same holds for the two
     * add helpers below.
     */
    private static void showNormalRedPoint(boolean isVisible,int index){
        if(getInstance().items.containsKey(index)){
            getInstance().items.get(index).showNormalRedPoint(isVisible);
        }
    }

    /**
     * Passes add to the item's addNormalRedPoint; how the value is applied is up to the item view.
     */
    private static void setNormalRedPoint(int add,int index){
        if(getInstance().items.containsKey(index)){
            getInstance().items.get(index).addNormalRedPoint(add);
        }
    }
    private static void setRedPointWithNum(int add,int index){
        if(getInstance().items.containsKey(index)){
            getInstance().items.get(index).addRedPointNum(add);
        }
    }
    public static int getCurrentItem() {
        return getInstance().currentItem;
    }

    public static int getLastItem() {
        return getInstance().lastItem;
    }

    /**
     * Returns null when no item has been created for the index.
     */
    public static HomeNavItemView getItemView(int index) {
        return getInstance().items.get(index);
    }

    /**
     * The add methods below forward to the item of a fixed index: community 3, more 4, game 1,
     * home 0 and dress 2.
     */
    public static void addCommunityNormalRedPoint(int add){
        setNormalRedPoint(add,  3);
    }
    public static void addMoreNormalRedPoint(int add){
        setNormalRedPoint(add, 4);
    }

    public static void addGameNormalRedPoint(int add){
        setNormalRedPoint(add, 1);
    }

    public static void addHomeNormalRedPoint(int add){
        setNormalRedPoint(add, 0);
    }

    public static void addDressNormalRedPoint(int add){
        setNormalRedPoint(add, 2);
    }



    /**
     * The numbered-count variants use the same index mapping as the normal red point helpers
     * above.
     */
    public static void addCommunityRedPointWithNum(int add){
        setRedPointWithNum(add,  3);
    }

    public static void addGameRedPointWithNum(int add){
        setRedPointWithNum(add, 1);
    }
    public static void addDressRedPointWithNum(int add){
        setRedPointWithNum(add, 2);
    }
    public static void addMoreRedPointWithNum(int add){
        setRedPointWithNum(add, 4);
    }

    public static void addHomeRedPointWithNum(int add){
        setRedPointWithNum(add, 0);
    }
}

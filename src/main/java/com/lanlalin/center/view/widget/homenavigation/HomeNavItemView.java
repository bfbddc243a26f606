/*
 * Builds its views in code: a frame holding the icon and two badges pinned to its top end, above a
 * title. config stores the picture resources and sets the click handling and the starting state;
 * press and unPress then swap the picture, its background and the title colour. Each badge follows
 * its own counter, clamped at zero, and shows only while that counter is above zero.
 */
package com.lanlalin.center.view.widget.homenavigation;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.center.R;

/**
 * One item of the home bottom bar: icon (pressed or not), title, a plain red dot and a red dot
 * with a number.
 */
public class HomeNavItemView extends LinearLayout {
    /**
     * Two clicks on the item closer together than this count as a double click.
     */
    private static final long DOUBLE_CLICK_MS = 300;

    public interface OnClickListener {
        void onClick(int index);
    }

    public interface OnDoubleClickListener {
        void onDoubleClick(int index);
    }

    private final ImageView icon;
    private final TextView title;
    private final View normalRedPoint;
    private final TextView redPointNum;
    private int pressRes;
    private int unPressRes;
    private int selectedBgRes;
    private int backgroundRes;
    /**
     * Number of reasons for the plain dot; changed only through addNormalRedPoint.
     */
    private int normalRedPointNum;
    private int redPointCount;
    /**
     * Starts one window in the past so the very first click is never a double click: a first click
     * at uptime 100 ms gives 100 - (-300) = 400, not under 300.
     */
    private long lastClick = -DOUBLE_CLICK_MS;

    public HomeNavItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        icon = new ImageView(context);
        // A 28 dp icon centred in a 36 x 32 dp frame leaves room for the badges at the top end.
        iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.CENTER));
        normalRedPoint = new View(context);
        normalRedPoint.setBackgroundResource(R.drawable.base_red_point_shape);
        normalRedPoint.setVisibility(GONE);
        iconFrame.addView(normalRedPoint, new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.END | Gravity.TOP));
        redPointNum = new TextView(context);
        redPointNum.setBackgroundResource(R.drawable.base_red_point_shape);
        redPointNum.setTextColor(getResources().getColor(R.color.base_red_point_text, null));
        redPointNum.setTextSize(9);
        redPointNum.setGravity(Gravity.CENTER);
        redPointNum.setVisibility(GONE);
        // Both badges sit in the same corner; if both show, the 14 dp number, added later, is
        // drawn over the 8 dp dot.
        iconFrame.addView(redPointNum, new FrameLayout.LayoutParams(dp(14), dp(14), Gravity.END | Gravity.TOP));
        addView(iconFrame, new LayoutParams(dp(36), dp(32)));
        title = new TextView(context);
        title.setTextSize(11);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(title);
    }

    private int dp(int value) {
        // Rounds to whole pixels: 28 dp at density 2.75 gives 77.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Pictures come from the resources; the url pair (remote pictures) is not loaded here, and
     * the resources show in their place.
     */
    public void config(Context context, int pressRes, int unPressRes, int selectedBgRes, int backgroundRes,
                       String url, String urlUnclick, OnClickListener clickListener, int index, boolean pressed,
                       int titleRes, OnDoubleClickListener doubleClickListener) {
        this.pressRes = pressRes;
        this.unPressRes = unPressRes;
        this.selectedBgRes = selectedBgRes;
        this.backgroundRes = backgroundRes;
        title.setText(titleRes);
        // Replaces any earlier listener, so config can be called again; lastClick carries over
        // between them.
        setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            // Clicks at 1000 and 1200 ms give onClick, then onDoubleClick (200 < 300); a third at
            // 1400 ms is another double click, because lastClick moves on every click. With no
            // doubleClickListener, fast clicks are all plain clicks.
            if (doubleClickListener != null && now - lastClick < DOUBLE_CLICK_MS) {
                doubleClickListener.onDoubleClick(index);
            } else {
                clickListener.onClick(index);
            }
            lastClick = now;
        });
        // Runs only after the resources are stored, because press and unPress read them.
        if (pressed) {
            press();
        } else {
            unPress();
        }
    }

    public void press() {
        icon.setImageResource(pressRes);
        icon.setBackgroundResource(selectedBgRes);
        title.setTextColor(getResources().getColor(R.color.base_nav_text_pressed, null));
        // setSelected also lets selector drawables on this view follow the state.
        setSelected(true);
    }

    public void unPress() {
        icon.setImageResource(unPressRes);
        icon.setBackgroundResource(backgroundRes);
        title.setTextColor(getResources().getColor(R.color.base_nav_text_normal, null));
        setSelected(false);
    }

    public int getRedPointNum() {
        return redPointCount;
    }

    public int getNormalRedPointNum() {
        return normalRedPointNum;
    }

    /**
     * Returns a View visibility constant, VISIBLE or GONE, not a count.
     */
    public int getNormalRedPoint() {
        return normalRedPoint.getVisibility();
    }

    /**
     * Shows or hides the dot without touching normalRedPointNum, so a later addNormalRedPoint sets
     * it by the count again.
     */
    public void showNormalRedPoint(boolean visible) {
        normalRedPoint.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Counts the reasons for the plain dot; it shows while there is one.
     */
    public void addNormalRedPoint(int add) {
        // A count of 1 plus -2 gives 0, not -1, so a single later add of 1 shows the dot again.
        normalRedPointNum = Math.max(0, normalRedPointNum + add);
        showNormalRedPoint(normalRedPointNum > 0);
    }

    public void addRedPointNum(int add) {
        redPointCount = Math.max(0, redPointCount + add);
        // The text is set even at 0, while the badge is hidden; any count is shown in full in the
        // 14 dp circle.
        redPointNum.setText(String.valueOf(redPointCount));
        redPointNum.setVisibility(redPointCount > 0 ? VISIBLE : GONE);
    }
}

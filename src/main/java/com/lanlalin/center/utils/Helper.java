/*
 * Static helpers used by the center module: keyboard hiding, checks for installed apps and
 * browsers, app and URL launching, date arithmetic for converting remaining membership days
 * between card ids, choosing icons and result strings for purchases, Activity-state checks before
 * image loading, and rebuilding banner lists. The methods share no state; each works only from its
 * arguments, the Context and stored preferences. getVipLeftTime is the one composed path: it feeds
 * differentDaysByMillisecond into convertToHigherDays and formats the resulting timestamp.
 */
package com.lanlalin.center.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableList;

import com.lanlalin.center.R;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.greendao.entity.BannerEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Helper {

    public static boolean isBelowKitKat() {
        return false;
    }

    /**
     * Hide inputMethod
     *
     * @param context
     * @param editText
     */
    public static void hideSoftInput(Context context, EditText editText) {
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user forced it open explicitly; a missing
        // service is silently ignored.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Check if there is any browser installed in device
     *
     * @param context
     * @return
     */
    @SuppressLint("WrongConstant")
    public static boolean hasBrowserCount(Context context) {
        PackageManager manager = context.getPackageManager();
        // A VIEW intent with the BROWSABLE category and an http URI matches what a browser
        // declares, so any resolved activity counts as a browser.
        Intent browserIntent = new Intent("android.intent.action.VIEW");
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse("http://"));
        List<ResolveInfo> info = manager.queryIntentActivities(browserIntent, PackageManager.GET_INTENT_FILTERS);
        return info != null && info.size() > 0;
    }

    /**
     * Check whether the date stored under the key is today
     *
     * @param key
     * @return
     */
    public static boolean isTodayClick(Context context, String key) {
        // The stored value must have been written in the same "yyyy.MM.dd" pattern; a missing key
        // gives a non-matching value, so the result is false.
        String timeStamp = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy.MM.dd");
        String oldTimeStamp = MultiProcessSharedUtils.getStringSync(context, key);
        return timeStamp.equals(oldTimeStamp);
    }

    public static boolean isBelowKitKat(boolean tag) {
        return false;
    }

    /**
     * Returns 0 for non-positive days or an unknown current id, the days unchanged when the id
     * stays the same or the current id is 3, and otherwise scales them down and truncates.
     * Example: current 1, new 2, 30 days gives 30*0.99/4.99 = 5.95, so 5; current 2, new 3, 30
     * days gives 30*4.99/11.99 = 12.48, so 12.
     */
    public static int convertToHigherDays(int days, int currentMonthCardId, int newMonthCardId) {
        if (days <= 0) {
            return 0;
        }
        int result = 0;
        switch (currentMonthCardId) {
            case 1:
                if (newMonthCardId == 1) {
                    return days;
                } else if (newMonthCardId == 2) {
                    result = (int) (days * 0.99 / 4.99);
                } else {
                    // Any new id other than 1 or 2 uses this ratio, e.g. 30 days becomes 2.
                    result = (int) (days * 0.99 / 11.99);
                }
                break;

            case 2:
                if (newMonthCardId == 2) {
                    return days;
                }
                // Every new id other than 2, including 1, takes this ratio.
                result = (int) (days * 4.99 / 11.99);
                break;
            case 3:
                result = days;
                break;
            default:
                break;
        }
        return result;
    }

    @SuppressLint("SimpleDateFormat")
    public static int differentDaysByMillisecond(String date, long timestamp) {
        // The parsed date is midnight at the start of that day in the default time zone.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date endTime = null;
        long difference;
        try {
            endTime = simpleFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparsable date yields 0 days rather than an error.
        if (endTime == null) {
            return 0;
        }
        difference = endTime.getTime() - timestamp;
        // Integer division truncates toward zero, so a partial day is dropped: an end date 30
        // hours away gives 1, and a date already past gives a negative count, which
        // convertToHigherDays then turns into 0.
        int days = (int) (difference / (1000 * 60 * 60 * 24));

        return days;
    }

    /**
     * Launch the app with the given package name
     */
    public static void jumpApp(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        try {
            // getLaunchIntentForPackage gives null for a package without a launch activity; the
            // failure from starting that, or any other, is swallowed and nothing happens.
            context.startActivity(pm.getLaunchIntentForPackage(pkgName));
        } catch (Exception e) {
        }
    }

    /**
     * To start googleplayStore application
     *
     * @param context
     * @param inAppUrl
     */
    public static void startPlayStoreBrowser(final Context context, final String inAppUrl) {

        try {
            // Opens whatever app handles the URI; if none resolves, the exception is only logged.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(inAppUrl));
            context.startActivity(browserIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * To determine whether the application with the package name is installed and enabled
     *
     * @param pageName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String pageName) {
        boolean isInstall = false;
        ApplicationInfo packageInfo = null;
        PackageManager manager = context.getPackageManager();
        try {
            // Throws NameNotFoundException when the package is absent; an installed but disabled
            // app also yields false.
            packageInfo = manager.getApplicationInfo(pageName, 0);
            if (packageInfo != null) {
                if (packageInfo.enabled) {
                    isInstall = true;
                } else {
                    isInstall = false;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            isInstall = false;
        }
        return isInstall;
    }

    public static boolean isInteger(String number) {
        boolean resultStatus;
        try {
            // Optional sign followed by zero or more digits, so "", "+" and "-" also match; a null
            // argument throws inside and is reported as false.
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
            Matcher matcher = pattern.matcher(number);
            resultStatus = matcher.matches();
        } catch (Exception e) {
            resultStatus = false;
        }
        return resultStatus;
    }

    public static int getResId(String imgUrl, int type, String productId) {
        int resId;
        // With no image URL the type alone picks the icon: 1 gives the free top-up icon, anything
        // else the gold icon.
        if (TextUtils.isEmpty(imgUrl)) {
            if (type == 1) {
                resId = R.mipmap.ic_top_up_free;
            } else {
                resId = R.mipmap.ic_ads_good_gold;
            }
        } else {
            resId = configProPic(imgUrl, productId);
        }
        return resId;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getVipLeftTime(int myCardId, int addDay, int newCardId, String endTime) {
        // Example: with no current card and addDay 2 the result is today plus 60 days; with a
        // current card, remaining days are first converted by card ids and added on top.
        long time;
        if (myCardId == 0) {
            // addDay is counted in 30-day months here
            time = System.currentTimeMillis() + addDay * 2592000000L;
        } else {
            // Remaining days run from now to the stored end date, then are scaled to the new card
            // id.
            int days = Helper.convertToHigherDays(Helper.differentDaysByMillisecond(endTime, System.currentTimeMillis()), myCardId, newCardId);
            // 30-day months plus the converted remaining days
            time = System.currentTimeMillis() + addDay * 2592000000L + days * 86400000L;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String timeStr = "";
        try {
            // If formatting fails the empty string is returned.
            timeStr = simpleDateFormat.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String payResult(Context context, String payStatus, boolean isVip) {
        // Only "completed" produces a success text, split by isVip; every other status, of either
        // kind, maps to the recharge-failed string. A null status throws from the switch.
        switch (payStatus) {
            case "completed":
                if (isVip) {
                    return context.getString(R.string.base_buy_vip_success);
                } else {
                    return context.getString(R.string.base_recharge_success);
                }
            case "failed":
                if (isVip) {
                    return context.getString(R.string.base_recharge_failed);
                } else {
                    return context.getString(R.string.base_recharge_failed);
                }
            default:
                if (isVip) {
                    return context.getString(R.string.base_recharge_failed);
                } else {
                    return context.getString(R.string.base_recharge_failed);
                }
        }
    }

    /**
     * Product ids take precedence: ids containing "gcubes" keep their mapped icon and ignore
     * imgUrl. Other ids are resolved by imgUrl instead, e.g. "googlepay_ic_vip" gives that icon
     * and an unknown name falls back to ic_diamond_111.
     */
    private static int configProPic(String imgUrl, String productId) {
        int resId;
        switch (productId) {
            case "and.gcubes.5":
                resId = R.mipmap.ic_diamond_112;
                break;
            case "and.gcubes.10":
                resId = R.mipmap.ic_diamond_113;
                break;
            case "and.gcubes.25":
                resId = R.mipmap.ic_diamond_114;
                break;
            case "and.gcubes.50":
                resId = R.mipmap.ic_diamond_115;
                break;
            case "and.gcubes.100":
                resId = R.mipmap.ic_diamond_116;
                break;
            default:
                resId = R.mipmap.ic_diamond_111;
                break;
        }
        if (!productId.contains("gcubes")) {
            switch (imgUrl) {
                case "googlepay_ic_mvp":
                    resId = R.mipmap.googlepay_ic_mvp;
                    break;
                case "googlepay_ic_vip_plus":
                    resId = R.mipmap.googlepay_ic_vip_plus;
                    break;
                case "googlepay_ic_mvp_plus":
                    resId = R.mipmap.googlepay_ic_mvp_plus;
                    break;
                case "googlepay_ic_vip":
                    resId = R.mipmap.googlepay_ic_vip;
                    break;
                default:
                    resId = R.mipmap.ic_diamond_111;
                    break;
            }
        }

        return resId;
    }

    /**
     * To check whether the context passed is valid with the activity state to download Glide image
     * @param view
     * @return
     */
    public static boolean isValidContextForGlide(View view) {
        if (view.getContext() == null) {
            return false;
        }
        // Only Activity contexts can be rejected; application or other contexts always pass.
        if (view.getContext() instanceof Activity) {
            final Activity activity = CommonHelper.getActivityByView(view);
            // Destroyed or finishing activities make the view unfit for loading, so the method
            // answers false.
            if (activity.isDestroyed()) {
                return false;
            } if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidContextForGlide(final Context context) {
        if(context == null) {
            return false;
        }

        // Same rules as the View overload, but the Context is cast directly instead of resolved
        // from a view.
        if(context instanceof Activity) {
            final Activity activity = (Activity) context;
            if(activity.isDestroyed()) {
                return false;
            } if(activity.isFinishing()) {
                return false;
            }
        }

        return true;
    }

    /**
     * to refresh banner
     */
    public static void manageBannerData(List<BannerEntity> list, ObservableList<String> nameList, ObservableList<String> coverPicList, ObservableList<BannerEntity> listInfo) {
        // Lists are cleared only when new data arrives, so an empty input keeps the previous
        // banners on screen.
        if(list.size()>0){
            nameList.clear();
            coverPicList.clear();
            listInfo.clear();
        }

        for (BannerEntity info : list) {
            if (info != null) {
                String name = "";
                if(info.getTitles()!=null){
                    // The title for the current language is preferred, then "en_US"; with no
                    // titles map the name stays empty, and with neither key it is null.
                    name = info.getTitles().get(CommonHelper.getLanguage());
                    if(name==null){
                        name =info.getTitles().get("en_US");
                    }
                }

                // Entries needing a newer app version than the one in metadata are skipped; the
                // three lists are appended together so their indexes stay aligned.
                if (BaseApplication.getApp().getMetaDataAppVersion() >= info.getVersion()) {
                    // The chosen title is also written back onto the entity itself.
                    info.setTitle(name);
                    nameList.add(name);
                    coverPicList.add(info.getImage());
                    listInfo.add(info);
                }
            }
        }
    }

    public static String webContent2String(String webContent) {
        // The paragraph joint is replaced before the tags are stripped: "<p>a</p><p>b</p>" becomes
        // "<p>a<br />b</p>", then "a<br />b".
        return webContent.replace("</p><p>", "<br />").replace("<p>", "").replace("</p>", "");
    }
}

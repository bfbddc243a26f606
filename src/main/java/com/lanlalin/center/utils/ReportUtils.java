/*
 * Turns download, login, registration, game-entry and currency-exchange activity into analytics
 * events, sent through ReportDataAdapter, SandboxReportManager, MobClickManager and
 * KinesisManager. Resource download reports are layered: the resDownloadReportOneMsg and
 * resDownloadReportTwoMsg overloads fill in defaults and funnel into the eight-argument
 * resDownloadReportTwoMsg. That method sends a generic event through resDownloadReport, then an
 * event prefixed by resource type, then silent-download counters. The CDN methods stamp a resource
 * type on DownloadAnalyseData and serialize it for two sinks and a log line. Exchange reports read
 * current balances from AccountCenter and TribeCenter.
 */
package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.DownloadAnalyseData;
import com.lanlalin.center.entity.ExchangeCurrency;
import com.lanlalin.center.entity.ExchangeItem;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.router.manager.KinesisManager;
import com.lanlalin.center.router.manager.MobClickManager;
import com.lanlalin.center.router.manager.SandboxReportManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportUtils {

    /**
     * Matched against lower-cased error text in resDownloadReportTwoMsg, so it must stay lower
     * case.
     */
    private static final String FAILED_CONNECT = "failed to connect to";

    /**
     * True when either the BaseModuleApp channel check or the current account check holds.
     */
    public static boolean blockReport() {
        return BaseModuleApp.isGarenaChannel() || AccountCenter.newInstance().isGarenaUser();
    }

    /**
     * 更新下载次数
     */
    public static void cdnDownloadNumReport(DownloadAnalyseData data) {
        // Passes data unchanged, so any res type the caller set is kept, unlike the mini-game and
        // map variants.
        cdnDownloadReport("cdn_download_num", data);

    }


    /**
     * 小游戏统计次数
     */
    public static void cdnDownloadAloneTimeReport( DownloadAnalyseData data) {
        // The result of setResType is what gets serialized, so the report carries type 3, the
        // single-player type in the type table below.
        cdnDownloadReport("cdn_download_alone_time", data.setResType(3));
    }

    /**
     * 地图统计次数
     */
    public static void cdnDownloadMapNumReport(DownloadAnalyseData data) {
        // Type 5 is the map type in the same table.
        cdnDownloadReport("cdn_download_map_num", data.setResType(5));
    }

    /**
     * 地图所用时间
     */
    public static void cdnDownloadMapTimeReport(DownloadAnalyseData data) {
        cdnDownloadReport("cdn_download_map_time", data.setResType(5));
    }

    /**
     * 更新下载速度
     */
    public static void cdnDownloadSpeedReport(DownloadAnalyseData data) {
        cdnDownloadReport("cdn_download_speed", data);
    }

    private static void cdnDownloadReport(String event, DownloadAnalyseData data) {
        // Serialized once, so the sandbox event and the log line carry identical JSON; the other
        // sink gets its own conversion through data2KinesisData.
        String json = new Gson().toJson(data);

        SandboxReportManager.onEvent(event, "cdn_download_behavior", "android", json);

        // Uses the application context, so callers need no Context.
        ReportDataAdapter.onEvent(BaseApplication.getContext(), event, DownloadAnalyseData.data2KinesisData(data));

        SandboxLogUtils.tag("cdnDownloadReport " + event).d(json);
    }



    public static void downloadErrorReport(Context context, Throwable throwable) {
        ReportDataAdapter.onError(context, throwable);
    }

    //统计静默下载相关
    private static void gameSilentDownloadReport(Context context, String event, boolean isSilentDownload){
        // Only silent downloads count, and each event name matches at most one branch;
        // "check_md5_error", for example, gives game_silent_download_fail.
        if (isSilentDownload){
            if(event.equals("download_game_start")){
                ReportDataAdapter.onEvent(context,"game_silent_download");
            }
            if(event.equals("download_game_error") || event.equals("check_md5_error") || event.equals("unzip_game_error")){
                ReportDataAdapter.onEvent(context,"game_silent_download_fail");
            }
            if(event.equals("unzip_game_success")){
                ReportDataAdapter.onEvent(context,"game_silent_download_suc");
            }//统计静默下载解压成功的个数
        }
    }

    public static void reportRegisterEvent(Context context, int registerType, String userName) {
        // Only registerType 1 is reported; any other value sends nothing.
        if (registerType == 1) {
            ReportDataAdapter.onEvent(context, "AccountRegister");
            Long userId = AccountCenter.newInstance().userId.get();
            // A null or non-positive id skips the MobClickManager call, but AccountRegister has
            // already been sent.
            if (userId != null && userId > 0) {
                MobClickManager.onLoginEventReporter(String.valueOf(userId));
            }
        }
    }

    public static void reportLoginEvent(Context context, String type) {
        // Always sends Login with type as its value, then applies the same user-id check as
        // registration.
        ReportDataAdapter.onEvent(context, "Login", type);
        Long userId = AccountCenter.newInstance().userId.get();
        if (userId != null && userId > 0) {
            MobClickManager.onLoginEventReporter(String.valueOf(userId));
        }
    }


    public static void oldEnterGameReport(Context context, String gameVersion, String event) {
        // A null type selects the single-argument event form below.
        oldEnterGameReport(context, gameVersion, event, null);
    }

    public static void oldEnterGameReport(Context context, String gameVersion, String event, String type) {
        // Without a version nothing is reported at all.
        if (gameVersion == null) {
            return;
        }
        // At most one prefix applies: version "g2…" and event "enter" give "new_enter", and a
        // version starting with neither keeps the bare event name.
        if (gameVersion.startsWith("g1")) {//旧引擎
            event = "old_" + event;
        }
        if (gameVersion.startsWith("g2")) {//新引擎
            event = "new_" + event;
        }

        if (type == null) {
            ReportDataAdapter.onEvent(context, event);
        } else {
            ReportDataAdapter.onEvent(context, event, type);
        }
        // Non-common new-engine games send a second event with the same prefixed name and
        // gameVersion as a value, so they are counted both overall and per version.
        if (gameVersion.startsWith("g2") && !CommonUtils.isNewEngineCommonGame(gameVersion)) {//非通用模式的新引擎才需要统计
            if (type == null) {
                ReportDataAdapter.onEvent(context, event, gameVersion);
            } else {
                ReportDataAdapter.onEvent(context, event, gameVersion, type);

            }
        }

    }

    public static void resDownloadReportOneMsg(int type, Context context, String event, String errorinfo, boolean isSilentDownload) {
        // The single message goes into the mapInfo slot and errorinfo becomes empty, so for type 1
        // that message decides whether the second event is sent.
        resDownloadReportTwoMsg(type, context, event, errorinfo, "", isSilentDownload);
    }

    /**
     * 资源下载失败统计、
     * @param type              此资源类型 1=服装 2=通用模式 3=单机模式 4=公共文件 5= 地图
     * @param context           context
     * @param event             下载失败的类型
     * @param mapInfo           地图信息
     * @param errorinfo         地图下载的errorinfo
     * @param isSilentDownload 是否静默下载(此字段对我们其他统计下载的没有任何影响)
     */
    public static void resDownloadReportTwoMsg(int type, Context context, String event, String mapInfo, String errorinfo, boolean isSilentDownload) {
        // Defaults waitTime to 0 and map to null, so a type 3 report carries wait_time 0.
        resDownloadReportTwoMsg(type, context, event, mapInfo, errorinfo, 0, isSilentDownload, null);
    }

    public static void resDownloadReportTwoMsg(int type, Context context, String event, String mapInfo, String errorinfo, boolean isSilentDownload, Map<String, Object> map) {
        resDownloadReportTwoMsg(type, context, event, mapInfo, errorinfo, 0, isSilentDownload, map);
    }

    /**
     * 资源下载失败统计、
     * @param type              此资源类型 1=服装 2=通用模式 3=单机模式 4=公共文件 5= 地图
     * @param context           context
     * @param event             下载失败的类型
     * @param mapInfo           地图信息
     * @param errorinfo         地图下载的errorinfo
     * @param waitTime  时间，单位ms
     * @param isSilentDownload 是否静默下载(此字段对我们其他统计下载的没有任何影响)
     */
    public static void resDownloadReportTwoMsg(int type, Context context, String event, String mapInfo, String errorinfo, long waitTime, boolean isSilentDownload, Map<String, Object> map) {
        // The generic event goes first for every type, before errorinfo is trimmed, so it carries
        // the full error text.
        resDownloadReport(type, context, event, mapInfo, errorinfo);
        String resType = "";
        // Prefix table: type 5 with "download_game_error" becomes "map_download_game_error", while
        // type 1 or an unknown type leaves no prefix.
        switch (type) {
            case 1:
                break;
            case 2:
                resType = "common_game_";
                break;
            case 3:
                resType = "alone_game_";
                break;
            case 4:
                resType = "common_";
                break;
            case 5:
                resType = "map_";
                break;

        }
        // Dress downloads send only the raw event with mapInfo, skipping the prefixed and
        // silent-download reports; an empty mapInfo sends nothing more.
        if(type==1){
            if (!TextUtils.isEmpty(mapInfo)){
                ReportDataAdapter.onEvent(context, event, mapInfo);
            }
            return;
        }

        if ("download_game_error".equals(event)) {//download_game_error需要特殊处理
            if (!TextUtils.isEmpty(errorinfo) && errorinfo.toLowerCase().contains(FAILED_CONNECT)) {
                String[] errorinfoStrings = errorinfo.split("/");
                if (errorinfoStrings != null && errorinfoStrings.length > 0) {
                    errorinfo = errorinfoStrings[0];//上报去除版本号的相同错误
                }
            }
        }
        // The single-player type reports a map, and the caller's map is changed in place.
        if (type == 3) {
            if (map == null) {
                map = new HashMap<>();
            }
            map.put("label", mapInfo);
            map.put("label1", mapInfo);
            // Milliseconds become whole seconds, truncated, so 2500 ms gives 2.
            map.put("wait_time", (int) (waitTime / 1000));

            ReportDataAdapter.onEvent(context, resType + event, map);
        } else {
            // Other types send mapInfo and the possibly trimmed errorinfo as two values, and any
            // supplied map is not used.
            ReportDataAdapter.onEvent(context, resType + event, mapInfo, errorinfo);
        }
        // The silent-download counters key on the unprefixed event name.
        gameSilentDownloadReport(context, event, isSilentDownload);

    }

    public static void resDownloadReportMap(Context context, String mapInfo, String event) {
        resDownloadReportMap(context, mapInfo, event, "");
    }
    public static void resDownloadReportMap(Context context, String mapInfo, String event, String errorinfo) {
        // Sends only the generic type-5 event, not the prefixed one that resDownloadReportTwoMsg
        // adds.
        resDownloadReport(5, context, event, mapInfo, errorinfo);
    }


    private static void resDownloadReport(int type, Context context, String event, String extra, String errorInfo) {
        // Keys are res_type and error_info, plus game_id for every type but dress; types 2 and 3
        // both report "game", and an unknown type reports an empty res_type.
        Map<String, String> map = new HashMap<>();
        String resType = "";
        switch (type) {
            case 1:
                resType = "dress";
                break;
            case 2:
                resType = "game";
                break;
            case 3:
                resType = "game";
                break;
            case 4:
                resType = "common";
                break;
            case 5:
                resType = "map";
                break;

        }
        if (type!=1) {
            map.put("game_id", extra);
        }
        map.put("res_type", resType);
        map.put("error_info", errorInfo);
        ReportDataAdapter.onEvent(context, event, map);
    }


    public static void reportExchangeItemsForCurrency(String currency, Context context, long num, Map<String, Object> map) {
        // "gold" maps to 2, "diamond" to 1 and anything else to 0, which matches no branch below,
        // so the lists of currencies stay empty.
        reportExchangeItemsForCurrency("gold".equals(currency) ? 2 : "diamond".equals(currency) ? 1 : 0, context, num, map);
    }

    /**
     * 兑换
     *
     * @param currency //1是钻石,2是金币,3是公会币
     */
    public static void reportExchangeItemsForCurrency(int currency, Context context, long num, Map<String, Object> map) {
        Long gDiamonds = AccountCenter.newInstance().gDiamonds.get();//非绑定钻石
        Long diamonds = AccountCenter.newInstance().diamonds.get();//绑定钻石
        Long golds = AccountCenter.newInstance().golds.get();
        Long tribeGold = TribeCenter.newInstance().tribeGolds.get();
        // All four balances must be present, or nothing is reported.
        if (context == null || gDiamonds == null || diamonds == null || golds == null || tribeGold == null) {
            return;
        }
        ArrayList<ExchangeItem> itemArrayList = new ArrayList<ExchangeItem>();
        ArrayList<ExchangeCurrency> targetList = new ArrayList<ExchangeCurrency>();
        ArrayList<ExchangeCurrency> styleList = new ArrayList<ExchangeCurrency>();
        // One default ExchangeItem is reported whatever the currency.
        itemArrayList.add(ExchangeItem.build());

        // styleList holds the amount exchanged and targetList the amount plus the current balance:
        // num 100 with golds 400 reports 100 and 500.
        if (2 == currency) {
            styleList.add(ExchangeCurrency.build().setCurrency_type(2).setCurrency_num(num));
            targetList.add(ExchangeCurrency.build().setCurrency_type(2).setCurrency_num(num + golds));
        } else if (1 == currency) {
            styleList.add(ExchangeCurrency.build().setCurrency_type(1).setCurrency_num(num));
            targetList.add(ExchangeCurrency.build().setCurrency_type(1).setCurrency_num(num + diamonds));
        } else if (3 == currency) {
            styleList.add(ExchangeCurrency.build().setCurrency_type(3).setCurrency_num(num));
            targetList.add(ExchangeCurrency.build().setCurrency_type(3).setCurrency_num(num + tribeGold));
        }

        // The extra map is sent as a JSON string next to the three lists.
        KinesisManager.onAppExchangeEvent(context, "ExchangeItems", new JSONObject(map).toString(), targetList, styleList, itemArrayList);
    }
}

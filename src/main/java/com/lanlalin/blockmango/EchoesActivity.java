/*
 * Hosts the native game surface and connects the engine to the rest of the app in both directions.
 * Engine callbacks from EchoesHelper.EchoesHelperListener become MessageMediator broadcasts, and
 * broadcasts registered in initBroadcastReceiver are forwarded back into mGLSurfaceView. Recharge
 * and ad requests are throttled through clickInBusy and a shared timestamp map. The lifecycle arms
 * a two-minute delayed finish on pause, unless the user left for an ad, the dress screen or a
 * recharge, and disarms it on resume. finish returns result code 10001 with exit extras, and
 * onDestroy ends the whole process.
 */
package com.lanlalin.blockmango;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lanlalin.blockmango.entity.ChristmasLevel;
import com.lanlalin.blockmango.entity.PayEventResult;
import com.lanlalin.blockmango.webvideo.WebVideoDialog;
import com.lanlalin.blocky.router.RealmsController;
import com.lanlalin.center.entity.chat.MessageBase;
import com.lanlalin.center.entity.chat.MessageImage;
import com.lanlalin.center.entity.chat.MessageTransferFactory;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.entity.chat.MessageVoice;
import com.lanlalin.center.router.manager.GamePayCode;
import com.lanlalin.center.router.manager.MTPManager;
import com.lanlalin.center.router.manager.SandboxReportManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.GameUtils;
import com.lanlalin.center.utils.IntentUtils;
import com.lanlalin.center.utils.MultiProcessSharedUtils;
import com.lanlalin.center.utils.ReportUtils;
import com.lanlalin.center.utils.SystemHelper;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.game.R;
import com.lanlalin.greendao.helper.SkinStateHelper;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.callback.Action1;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.screen.ScreenHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.fmod.FMOD;

/**
 * Subclasses must set mGLSurfaceView, mRenderer and mGameId and implement RemoveLoadingView.
 * onKeyDown, onKeyUp and runOnGLThread dereference mGLSurfaceView without a null check, so it must
 * exist before input or GL work arrives.
 */
public abstract class EchoesActivity extends BaseRxAppCompatActivity implements EchoesHelper.EchoesHelperListener {

    private final static String TAG = EchoesActivity.class.getName();
    /**
     * Set only by onCloseGame when the close type is 2, and sent back to the caller as the
     * "isGoPrepaid" extra in finish.
     */
    private boolean isGoPrepaid = false;
    /**
     * onPause skips the two-minute finish timer while this flag, isOpenDressActivity or isRecharge
     * is true, and onResume resets all three to false.
     */
    private boolean isWatchAds = false;
    protected boolean isOpenDressActivity = false;
    private boolean isRecharge = false;

    protected EchoesGLSurfaceView mGLSurfaceView;
    private DelayCall delayCall = new DelayCall();

    /**
     * Starts false, so the first onAppActionTrigger call with code 10000 only flips it and is
     * otherwise ignored.
     */
    private boolean isFirst;
    protected String mGameId;

    /**
     * Becomes true only inside the MTP login callback started by onLoadMapComplete; until then
     * onPause and onResume do not call MTPManager.
     */
    private boolean mtpInit = false;
    /**
     * Holds whether the last onGameExit(String) type was "normal"; it is returned as the
     * "isExitNormal" extra.
     */
    private boolean isNormal = true;

    protected EchoesRenderer mRenderer;
    protected EchoesHandler mHandler;
    /**
     * Last value from onExpResult, with later calls replacing earlier ones; it travels in the
     * finish result even if still null.
     */
    private ChristmasLevel christmasLevel;

    /**
     * Holds the open video dialog so that only one is shown; the dialog's close callback sets it
     * back to null.
     */
    private WebVideoDialog webVideoDialog;

    private static final String METHOD_KEY_RECHARGE0 = "onRecharge0";
    private static final String METHOD_KEY_RECHARGE1 = "onRecharge1";
    private static final String METHOD_KEY_SHOWADS = "showGameVideoAds";
    private static final String METHOD_KEY_APPTRIGGER = "onAppActionTrigger";
    private static final String METHOD_KEY_WATCHAD0 = "onWatchAd0";
    private static final String METHOD_KEY_WATCHAD1 = "onWatchAd1";
    /**
     * Minimum gap in milliseconds between two accepted calls that share one throttle key.
     */
    private static final int METHOD_INTERVAL = 1500;

    private Gson gson = new Gson();

    /**
     * Every key is seeded with 0, so the first call for any key always passes, because the current
     * time minus 0 far exceeds 1500 ms.
     */
    private Map<String, Long> clickTimes = new ConcurrentHashMap<String, Long>(){{
        put(METHOD_KEY_RECHARGE0, 0L);
        put(METHOD_KEY_RECHARGE1, 0L);
        put(METHOD_KEY_SHOWADS, 0L);
        put(METHOD_KEY_APPTRIGGER, 0L);
        put(METHOD_KEY_WATCHAD0, 0L);
        put(METHOD_KEY_WATCHAD1, 0L);
    }};

    /**
     * Returns true, and leaves the stored time unchanged, while less than METHOD_INTERVAL has
     * passed since the last accepted call. Example: accepted at 10000 ms, a call at 11000 is busy
     * (1000 < 1500), and a call at 11600 passes and stores 11600. methodKey must be one of the
     * seeded keys, because get would return null for any other key.
     */
    private boolean clickInBusy(String methodKey) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - clickTimes.get(methodKey) < METHOD_INTERVAL) {
            return true;
        }
        clickTimes.put(methodKey, currentTime);
        return false;
    }

    /**
     * Takes the first comma-separated entry of the parsed list, or "" when the list is empty.
     * Example: a list of "p1,p2" gives "p1".
     */
    private String getProductId(String value) {
        String productIdList = getProductIdList(value);
        if (!productIdList.isEmpty()) {
            String[] productIdArray = productIdList.split(",");
            String id = productIdArray[0];
            if(id != null) {
                return id;
            }
        }
        return "";
    }

    /**
     * Scans the '&'-separated segments, and the last segment containing "productIdList" wins. That
     * segment must contain '[' before ']', or substring throws. Example: productIdList=["p1","p2"]
     * cuts out ["p1","p2" and then strips the brackets and quotes, leaving p1,p2.
     */
    private String getProductIdList(String value) {
        String[] keyStr = value.split("&");
        String str = "";
        for(String a : keyStr) {
            if (a.contains("productIdList")) {
                int b = a.indexOf("[");
                int c = a.indexOf("]");
                str = a.substring(b, c).replace("[","").replace("]","").replace("\"","").trim();
            }
        }
        return str;
    }

    /**
     * Runs before the result is built in finish: it clears the running flag, destroys the surface,
     * closes FMOD and leaves the voice room.
     */
    private void preFinish() {
        SharedUtils.putBoolean(this, "game.is.running", false);

        if (mGLSurfaceView != null) {
            mGLSurfaceView.onDestroy();
        }

        // call native
        FMOD.close();
        EchoesHelper.leaveVoiceRoomKey();
    }

    /**
     * Posted on mHandler by onPause with a 120000 ms delay. The waiting flag tells onResume that a
     * post may still be pending and should be removed.
     */
    class DelayCall implements Runnable {

        private boolean waiting;

        public DelayCall() {
            waiting = false;
        }

        public boolean isWaiting() {
            return waiting;
        }

        public void run() {
            // finish may already be under way from another path, so it is only called again when
            // the activity is not yet finishing.
            if (!isFinishing()) {
                finish();
            }
            waiting = false;
        }

        public void setWaiting(boolean waiting) {
            this.waiting = waiting;
        }
    }

    /**
     * preFinish runs first, so the surface and audio are torn down before the caller receives
     * result code 10001 with the next-game, prepaid, level and exit-type extras.
     */
    @Override
    public void finish() {
        preFinish();

        Intent intent = new Intent();
        intent.putExtra("isNextGame", isNextGame);
        intent.putExtra("isGoPrepaid", isGoPrepaid);
        intent.putExtra("christmas.level.info", christmasLevel);
        intent.putExtra("isExitNormal", isNormal);
        setResult(10001, intent);

        super.finish();
    }

    /**
     * Every MessageMediator registration is keyed by the runtime class, which is the same key
     * onDestroy passes to unRegisterMsg. Each handler forwards into the surface only when
     * mGLSurfaceView is set.
     */
    protected void initBroadcastReceiver() {

        MessageMediator.INSTANCE.registerMsg1(getClass(), RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS, new Action1() {
            @Override
            public void onCall(Message message) {
                if (mGLSurfaceView != null) {
                    String productId = message.getData().getString("productId", "");
                    // Type 3 matches the super-player purchase started by onRecharge type 3; the
                    // second argument is 1 on success here and 0 in the failure handler below.
                    mGLSurfaceView.onRechargeResult(3, 1, productId);
                }
            }
        });

        MessageMediator.INSTANCE.registerMsg1(getClass(), RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, message -> {
            if (mGLSurfaceView != null) {
                String productId = message.getData().getString("productId", "");
                mGLSurfaceView.onRechargeResult(3, 0, productId);
            }
        });

        // The success flag defaults to true when the bundle lacks it. The engine gets result 1 on
        // success or 2 on failure, followed by trigger 5 in both cases.
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, message -> {
            int adsType = message.getData().getInt("game.ads.type", 0);
            String adsParams = message.getData().getString("game.ads.params");
            if (adsParams == null) {
                adsParams = "";
            }
            boolean isSuccess = message.getData().getBoolean("game.ads.is.success", true);
            if (mGLSurfaceView != null) {
                if (isSuccess) {
                    mGLSurfaceView.onWatchAdResult(adsType, adsParams, 1);
                    mGLSurfaceView.onGameActionTrigger(5);
                } else {
                    mGLSurfaceView.onWatchAdResult(adsType, adsParams, 2);
                    mGLSurfaceView.onGameActionTrigger(5);
                }
            }
            String adsId = message.getData().getString("game.ads.id");
            adsId = adsId == null ? "" : adsId;
            // A non-empty ads id marks the double-gold ad as shown. onWatchAd later reads this
            // flag to refuse another result-panel ad in the same game, and onLoadMapComplete
            // resets it.
            if (!"".equals(adsId)) {
                MultiProcessSharedUtils.putBoolean(this, "is.show.double.gold.ads.success", true);
            }
        });

        //收到游戏中对战结束弹出 战绩 UI 消息,刷新页面
        MessageMediator.INSTANCE.registerMsg0(getClass(), GameBroadcastType.BROADCAST_SHOW_BED_WAR_UI, () -> {
            if (mGLSurfaceView != null) {
                mGLSurfaceView.onGameActionTrigger(21);
            }
        });

        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE, message -> {
            // The second onReceiveMessage argument separates payloads: 0 for text, 1 for images, 2
            // for voice, and 4 for game expressions, which are also relabelled with source
            // "source_game".
            MessageBase messageBase = (MessageTxt) message.getData().getSerializable("msg");
            String msg = MessageTransferFactory.createStringMessage(messageBase);

            if ("source_game_expression".equals(messageBase.getSourceType())) {
                if (mGLSurfaceView != null && !TextUtils.isEmpty(msg)) {
                    mGLSurfaceView.onReceiveMessage("source_game", 4, msg);
                }
            } else {
                if (mGLSurfaceView != null && !TextUtils.isEmpty(msg)) {
                    mGLSurfaceView.onReceiveMessage(messageBase.getSourceType(), 0, msg);
                }
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE, message -> {
            MessageBase messageBase = (MessageImage) message.getData().getSerializable("msg");
            String msg = MessageTransferFactory.createStringMessage(messageBase);
            if (mGLSurfaceView != null && !TextUtils.isEmpty(msg)) {
                mGLSurfaceView.onReceiveMessage(messageBase.getSourceType(), 1, msg);
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE, message -> {
            MessageBase messageBase = (MessageVoice) message.getData().getSerializable("msg");
            String msg = MessageTransferFactory.createStringMessage(messageBase);
            if (mGLSurfaceView != null && !TextUtils.isEmpty(msg)) {
                mGLSurfaceView.onReceiveMessage(messageBase.getSourceType(), 2, msg);
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_ERR_ACK, message -> {
            String receiverUserId = message.getData().getString("receiverUserId");
            int code = message.getData().getInt("code");
            String errMsg = message.getData().getString("errMsg");
            if (mGLSurfaceView != null) {
                mGLSurfaceView.nativeOnRecordError(receiverUserId, code, errMsg);
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_LIST_ACK, message -> {
            int timeStamp = message.getData().getInt("timeStamp");
            String content = message.getData().getString("content");
            if (mGLSurfaceView != null) {
                mGLSurfaceView.nativeOnTalkList(timeStamp, content);
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_DETAIL_ACK, message -> {
            String targetId = message.getData().getString("targetId");
            String content = message.getData().getString("content");
            if (mGLSurfaceView != null) {
                mGLSurfaceView.nativeOnTalkDetail(targetId, content);
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_CHAT_RECEIVE_NOTIFY, message -> {
            String showMessage = message.getData().getString("message");
            if (mGLSurfaceView != null) {
                mGLSurfaceView.nativeOnReceiveNotification(showMessage);
            }
        });
        // Connected sends engine trigger 24 and disconnected sends 23.
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_GAME_NET_STATE_CHANGE, message -> {
            boolean isConnected = message.getData().getBoolean("isConnected");
            if (mGLSurfaceView != null) {
                if (isConnected) {
                    mGLSurfaceView.onGameActionTrigger(24);
                } else {
                    mGLSurfaceView.onGameActionTrigger(23);
                }
            }
        });
        MessageMediator.INSTANCE.registerMsg1(getClass(), RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, message -> {
            Bundle bundle = message.getData();
            // A missing bundle or surface drops the billing result completely, including the
            // pay-event triggers below.
            if (bundle == null) return;
            if (mGLSurfaceView == null) return;
            String productId = bundle.getString("ProductId");
            String params = bundle.getString("RechargeParams");
            // These substring checks on the params string are not exclusive, so one params value
            // can fire more than one branch. A recharge success reports result 1. A cancel, a
            // failed pay or a failed billing launch reports -1 plus a pay event with status 0. A
            // billing launch success sends a pay event with status 1.
            if (params != null && params.contains(String.valueOf(GamePayCode.RECHARGE_SUCCESS))) {
                mGLSurfaceView.onRechargeResult(12, 1, productId, params);
            }
            if (params != null && (params.contains(String.valueOf(GamePayCode.PAY_CANCEL))
                    || params.contains(String.valueOf(GamePayCode.PAY_FAILED))
                    || params.contains(String.valueOf(GamePayCode.LAUNCH_BILLING_FAILED)))) {
                mGLSurfaceView.onRechargeResult(12, -1, productId, params);
                PayEventResult result = new PayEventResult(productId, 0);
                mGLSurfaceView.onGameActionTrigger(26, gson.toJson(result));
            }
            if (params != null && params.contains(String.valueOf(GamePayCode.LAUNCH_BILLING_SUC))) {
                PayEventResult result = new PayEventResult(productId, 1);
                mGLSurfaceView.onGameActionTrigger(26, gson.toJson(result));
            }
        });

        // Registered on Messenger rather than MessageMediator; the integer record result is passed
        // straight to the native side.
        Messenger.getDefault().register(this,"msg_record_finish", Integer.class, integer -> {
            if (mGLSurfaceView != null) {
                mGLSurfaceView.nativeOnVideoRecordResult(integer);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * mHandler is created here because onPause posts delayCall on it. ScreenHelper is bound here
     * and unbound in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHandler = new EchoesHandler(this);

        MTPManager.addReceiver();
        ScreenHelper.instance.bind(this);
    }

    /**
     * Pauses the surface before the superclass. Unless the user is away for an ad, the dress
     * screen or a recharge, it arms a finish two minutes later. It also lets the screen turn off
     * again.
     */
    protected void onPause() {
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onPause();
        }
        super.onPause();
        if (!isWatchAds && !isOpenDressActivity && (!isRecharge)) {
            delayCall.setWaiting(true);
            mHandler.postDelayed(delayCall, 120000L);
        }
        if (mtpInit) {
            MTPManager.onAppPause();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Clearing the three away-flags first means the next pause arms the timer again unless a new
     * ad or recharge sets them. A pending delayCall is cancelled, the loading dialog is closed by
     * broadcast, and the screen is kept on.
     */
    protected void onResume() {
        isOpenDressActivity = false;
        isWatchAds = false;
        isRecharge = false;
        if (RealmsController.getMe() != null) {
            RealmsController.getMe().onResume();
        }
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onResume();
        }
        super.onResume();

        if (delayCall.isWaiting()) {
            mHandler.removeCallbacks(delayCall);
            delayCall.setWaiting(false);
        }

        if (mtpInit) {
            MTPManager.onAppResume();
        }
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The empty body keeps the system back action from finishing the game.
     */
    public void onBackPressed() {
    }

    /**
     * After cleanup it kills its own process. Nothing runs after killProcess, and any state held
     * in this process is lost. The superclass call is wrapped so an exception there cannot skip
     * the flag reset and the kill.
     */
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");

        MessageMediator.INSTANCE.unRegisterMsg(getClass());

        ScreenHelper.instance.unbind();
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedUtils.putBoolean(this, "game.is.running", false);

        System.gc();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Key events go to the surface, and its return value decides whether the event counts as
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mGLSurfaceView.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mGLSurfaceView.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
    /**
     * Created during field initialisation, so it uses the looper of the thread that builds the
     * activity. Messages arriving once the activity is finishing are dropped.
     */
    public Handler mChildHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (EchoesActivity.this.isFinishing()) {
                return;
            }
            Log.i(TAG, "Got an incoming message from the main thread - " + msg.obj);
            switch (msg.what) {
                case 10:
                    // Code 10 marks the renderer as updating and asks the native side to update
                    // files; only a result of 1 signals mHandler that OpenGL init is done.
                    mRenderer.setUpdatingFlag(true);
                    if (EchoesRenderer.nativeUpdateFiles() == 1)
                        mHandler.onOpenGLInitDone();

                    break;
                // Code 16 calls RemoveLoadingView, and code 17 passes the "tips" text and
                // "showInDialog" flag to showFailedDialogForEngine2.
                case 16:
                    RemoveLoadingView();
                    break;
                case 17: {
                    String tips = msg.getData().getString("tips");
                    boolean showInDialog = msg.getData().getBoolean("showInDialog");
                    showFailedDialogForEngine2(tips, showInDialog);
                    break;
                }
            }
        }
    };

    /**
     * The runnable runs later on the surface's render thread, not on the caller's thread.
     */
    public void runOnGLThread(Runnable r) {
        mGLSurfaceView.queueEvent(r);
    }

    /**
     * isGoPrepaid must be set before finish, because finish copies it into the result intent; the
     * close broadcast follows.
     */
    @Override
    public void onCloseGame(int type) {
        isGoPrepaid = type == 2;
        finish();
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_CLOSE_GAME);
    }

    @Override
    public void onGameExit() {
        try {
            // Any null along the realms chain throws NullPointerException, which is reported;
            // finish still runs afterwards.
            SandboxReportManager.onEvent("new_game_quite_" + RealmsController.getMe().getEnterRealmsResult().getGame().getGameId(), "new_user_behavior", "app");
        } catch (NullPointerException e) {
            Log.e(TAG, "onGameExit NullPointerException");
            ReportDataAdapter.onError(BaseApplication.getContext(), e);
        }
        finish();
    }

    /**
     * Handles numeric action codes from the engine. Codes 9 and 10 hide or show the current skin
     * and echo 10 or 11 back to the engine, the same pair onLoadMapComplete replays from
     * SkinStateHelper. Unlisted codes are ignored.
     */
    @Override
    public void onAppActionTrigger(int code, String value) {
        switch (code) {
            case 9:
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(10);
                }
                SkinStateHelper.instance.setShowCurrentSkin(false);
                break;
            case 10:
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(11);
                }
                SkinStateHelper.instance.setShowCurrentSkin(true);
                break;
            case 8:
                Message message = Message.obtain();
                message.getData().putString("key.screen.shot.show.url.or.path", value);
                MessageMediator.INSTANCE.sendMsg1("token.game.screen.shot", message);
                break;
            case 12:
                Message adsStepMessage = Message.obtain();
                // The placement is the game id and value joined by '-'. Example: mGameId "g1" and
                // value "start" give "g1-start".
                adsStepMessage.getData().putString("game.ads.placement", mGameId + "-" + value);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT, adsStepMessage);
                break;
            case 16:
                //new user funnel report
                if (RealmsController.getMe() != null &&
                        RealmsController.getMe().getEnterRealmsResult() != null &&
                        RealmsController.getMe().getEnterRealmsResult().getGame() != null) {
                    String funnelGameId = RealmsController.getMe().getEnterRealmsResult().getGame().getGameId();
                    SandboxReportManager.onEvent(value, funnelGameId + "_funnel", funnelGameId);
                    SandboxReportManager.onEvent(value, "new_user_behavior", "app");
                }
                break;
            case 22:
                SandboxLogUtils.tag(TAG).i("goToEditorForum url = " + value);
                if (!TextUtils.isEmpty(value)) {
                    WebViewActivity.loadUrl(this, value, "");
                }
                break;
            case 24:
                IntentUtils.startEditorAppIfExists(EchoesActivity.this, true);
                ReportDataAdapter.onEvent(EchoesActivity.this, "click_editortool", "game");
                break;
            case 10000:
                // the first call is skipped
                if (!isFirst) {
                    isFirst = true;
                    return;
                }
                if (value != null) {
                    try {
                        // The value is parsed into a map whose "functionName" entry picks the
                        // action. Parse errors are caught and printed, so a bad value only skips
                        // the action.
                        Map map = GameUtils.functionData(value);
                        String functionName = (String) map.get("functionName");
                        if (map.size() > 0 && functionName != null) {
                            switch (functionName) {
                                case "onWatchAudio":
                                    // A new dialog is opened only when none is showing. Its close
                                    // callback clears the field and tells the native side the web
                                    // view closed.
                                    if (webVideoDialog == null || !webVideoDialog.isShowing()) {
                                        String bannerUrl = (String) map.get("url");
                                        webVideoDialog = new WebVideoDialog(this, bannerUrl, () -> {
                                            webVideoDialog = null;
                                            if (mGLSurfaceView != null) {
                                                mGLSurfaceView.nativeOnCloseWebView();
                                            }
                                        });
                                        webVideoDialog.show();
                                    }
                                    break;
                                case "onShowInsertScreenAd":
                                    Message videoMsg = Message.obtain();
                                    Bundle videoBundle = new Bundle();
                                    String from = (String) map.get("name");
                                    videoBundle.putString("insert_screen_ad_from", from);
                                    videoMsg.setData(videoBundle);
                                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_SHOW_VIDEO_ADS, videoMsg);
                                    // Marks the user as away for an ad, so the pause caused by the
                                    // ad screen does not arm the finish timer.
                                    isWatchAds = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * isNormal is assigned first, so it is kept even if the report chain throws. A null type
     * throws before that assignment, leaving the previous value; the exception is caught and
     * finish still runs.
     */
    @Override
    public void onGameExit(String type) {
        try {
            isNormal = type.equals("normal");
            String gameId = RealmsController.getMe().getEnterRealmsResult().getGame().getGameId();
            SandboxReportManager.onEvent("new_game_quite_" + gameId, "new_user_behavior", "app");
            ReportDataAdapter.onEvent(this, "app_quit_game", gameId);
        } catch (NullPointerException e) {
            Log.e(TAG, "onGameExit NullPointerException");
            ReportDataAdapter.onError(BaseApplication.getContext(), e);
        }
        finish();
    }


    /**
     * Only status 1 sends the enter-game reports, starts MTP on a worker thread and sets the
     * running flag; the MTP login callback is what sets mtpInit. The remaining steps run for every
     * status: beta builds hide the recharge button, the double-gold flag resets, the ads state
     * sends trigger 4 or 5, and the skin state sends 11 or 10.
     */
    @Override
    public void onLoadMapComplete(int status) {
        if (status == 1) {
            String gameId = RealmsController.getMe().getEnterRealmsResult()
                    .getGame().getGameId();
            if (RealmsController.getMe().getEnterRealmsResult().isFollow()) {
                ReportDataAdapter.onEvent(this, "follow_jiongamesuc");
            }
            ReportUtils.oldEnterGameReport(this, gameId, "show_game_page");
            ReportDataAdapter.onEvent(this, "success_to_enter_game_page", gameId);
            SandboxReportManager.onEvent("new_game_enter_success_" + gameId, gameId + "_funnel", gameId);
            SandboxReportManager.onEvent("new_game_enter_success_" + gameId, "new_user_behavior", "app");
            FirebaseUtils.onEvent(this, "success_to_enter_game_page");

            MultiThreadHelper.post(() -> MTPManager.initGameMTP(Integer.valueOf(getString(R.string.mtp_game_id)), getString(R.string.mtp_game_key),
                    () -> {
                        MTPManager.loginGameMTP(99, 0, String.valueOf(BaseApplication.getApp().getCurUserId()),"");
                        mtpInit = true;
                        MTPManager.onAppResume();
                    }));

            SharedUtils.putBoolean(this, "game.is.running", true);
        }

        // remove the recharge button in beta version
        if (mGLSurfaceView != null && BaseModuleApp.getIsBeta()) {
            mGLSurfaceView.hideRechargeBtn();
        }
        if (mGLSurfaceView != null) {
            MultiProcessSharedUtils.putBoolean(this, "is.show.double.gold.ads.success", false);
            if (SharedUtils.getBoolean(this, "is.show.ads")) {
                mGLSurfaceView.onGameActionTrigger(4);
                Log.e("isShowAds", String.valueOf(true));
            } else {
                mGLSurfaceView.onGameActionTrigger(5);
                Log.e("isShowAds", String.valueOf(false));
            }
            if (SkinStateHelper.instance.isShowCurrentSkin()) {
                mGLSurfaceView.onGameActionTrigger(11);
            } else {
                mGLSurfaceView.onGameActionTrigger(10);
            }
        }
    }

    /**
     * isNextGame must be set before finish, because finish writes it into the result intent.
     */
    @Override
    public void onNextGame() {
        isNextGame = true;
        finish();
    }

    private boolean isNextGame;

    public void SetUpdateTips(String tips)
    {
    }

    public void SetVersionText(String current, String remote)
    {
    }

    public void addLoadingView()
    {
    }

    /**
     * Called from mChildHandler when it receives message code 10 or 16.
     */
    public abstract void RemoveLoadingView();

    public void DoMainInit()
    {
    }

    @Override
    public void onExpResult(int level, int levelExp, int pointExp, int gold, int money, int skin, int points) {
        // Only the latest result is kept, and it reaches the caller through the finish intent.
        christmasLevel = new ChristmasLevel(level, levelExp, pointExp, gold, money, skin, points);
    }

    @Override
    public void onEngine2GetServerInfo()
    {
    }

    @Override
    public void onEditorDataReport(String action, String subAction) {
    }

    @Override
    public void  onLoadingTips(String tips, boolean showInDialog) {

    }

    /**
     * Throttled under its own key. The engine's type is shifted by 2 before broadcasting; for
     * example, type 1 is sent as 3.
     */
    @Override
    public void showGameVideoAds(int type) {
        if (clickInBusy(METHOD_KEY_SHOWADS)) return;
        Message message = Message.obtain();
        message.getData().putInt("show.hippo.ads.type", type + 2);
        message.getData().putString("show.hippo.ads.game.id", mGameId);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_SHOW_HIPPO_ADS, message);
    }

    @Override
    public void showDialog(String title, String message)
    {
    }

    @Override
    public void showEditTextDialog (String title, String defaultText, int yourInput, int maxLen, int funcID, int visionId)
    {
    }

    @Override
    public void showSmallEditTextDialog(String title, String defaultText, int yourInput, int maxLen, int funcID, int visionId) {
    }

    /**
     * Throttled under RECHARGE0, separately from the parameterised overloads, which share
     * RECHARGE1. Beta builds only show a toast. Type 3 requests the super-player product, and type
     * 1 opens the recharge flow and marks the user as away so pausing does not arm the finish
     * timer.
     */
    @Override
    public void onRecharge(int type) {
        if (clickInBusy(METHOD_KEY_RECHARGE0)) return;
        if (BaseModuleApp.getIsBeta()) {
            AppToastUtils.showLongNegativeTipToast(this, getString(R.string.game_beta_not_support_recharge));
        } else {
            switch (type) {
                case 3:
                    Message superPlayerMsg = Message.obtain();
                    Bundle superPlayerBundle = new Bundle();
                    superPlayerBundle.putString("ProductId", "game.bedwar.super.player");
                    superPlayerBundle.putLong("key.engine.version", EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());
                    superPlayerMsg.setData(superPlayerBundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.NAME_INTENT_UTILS, superPlayerMsg);
                    break;
                case 1:
                    com.lanlalin.recharge.utils.RechargeUtils.startRecharge(this, mGameId, null);
                    isRecharge = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delegates with an empty pre-order, so it shares the RECHARGE1 throttle with the
     * three-argument form.
     */
    @Override
    public void onRecharge(int type, String params) {
        onRecharge(type, params, "");
    }

    /**
     * Type 12 sends a billing request whose product id is the first entry in the params'
     * productIdList; the outcome returns through the billing-result handler in
     * initBroadcastReceiver.
     */
    @Override
    public void onRecharge(int type, String params, String preOrder) {
        if (clickInBusy(METHOD_KEY_RECHARGE1)) return;
        //remove recharge in beta version
        if (BaseModuleApp.getIsBeta()) {
            AppToastUtils.showLongNegativeTipToast(this, getString(R.string.game_beta_not_support_recharge));
        } else {
            switch (type) {
                case 12: {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    String productIdStr = getProductId(params);
                    bundle.putString("RechargeParams", params);
                    bundle.putString("ProductId", productIdStr);
                    bundle.putLong("key.engine.version", EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());
                    bundle.putString("RechargePreOrder", preOrder);
                    message.setData(bundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING, message);
                    break;
                }
                case 1: {
                    com.lanlalin.recharge.utils.RechargeUtils.startRecharge(this, mGameId, params);
                    isRecharge = true;
                    break;
                }
                case 3: {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putString("ProductId", "game.bedwar.super.player");
                    bundle.putLong("key.engine.version", EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());
                    message.setData(bundle);
                    MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.NAME_INTENT_UTILS, message);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The double-gold check is asynchronous, so the request or the toast happens in the callback
     * after this method returns. A result-panel ad is refused once a double-gold ad has succeeded
     * in this game. Otherwise the ad is requested, the engine gets trigger 5, the show-ads flag is
     * cleared and isWatchAds is set.
     */
    @Override
    public void onWatchAd(int type, String params, String adsId) {
        if (clickInBusy(METHOD_KEY_WATCHAD0)) return;
        MultiProcessSharedUtils.getBoolean(this, "is.show.double.gold.ads.success", new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean isSuccess) {
                if (isSuccess && "ResultPanelWatchAd".equals(adsId)) {
                    AppToastUtils.showShortNegativeTipToast(EchoesActivity.this, R.string.has_show_double_gold_in_single_game);
                } else {
                    Message message = Message.obtain();
                    message.getData().putString("game.id", mGameId);
                    message.getData().putInt("game.ads.type", type);
                    message.getData().putString("game.ads.params", params);
                    message.getData().putString("game.ads.id", adsId);
                    MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS, message);
                    if (mGLSurfaceView != null) {
                        mGLSurfaceView.onGameActionTrigger(5);
                    }
                    MultiProcessSharedUtils.putBoolean(EchoesActivity.this, "is.show.ads", false);
                    isWatchAds = true;
                }
            }
        });
    }

    /**
     * Same request path without the double-gold check, sent on the second engine's ads broadcast.
     */
    @Override
    public void onWatchAd(int type) {
        if (clickInBusy(METHOD_KEY_WATCHAD1)) return;
        Message message = Message.obtain();
        message.getData().putString("game.id", mGameId);
        message.getData().putInt("game.ads.type", type);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_VIEW_ENGINE2_ADS, message);
        if (mGLSurfaceView != null) {
            mGLSurfaceView.onGameActionTrigger(5);
        }
        MultiProcessSharedUtils.putBoolean(this, "is.show.ads", false);
        isWatchAds = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system bars are hidden again each time the window regains focus.
        if (hasFocus) {
            SystemHelper.hideBar(this);
        }
    }

    @Override
    public void showEditorProgressBar(boolean arg0, int arg1, int arg2, int arg3) {
    }


    @Override
    public void showEditorDialog(int arg0) {
    }

    @Override
    public void showEditorGallery(String arg0, int arg1, int arg2) {
    }

    /**
     * Empty here; reached from mChildHandler on message code 17 with the engine's tips text.
     */
    protected void showFailedDialogForEngine2(String errorMsg, boolean showInDialog) {
    }

}

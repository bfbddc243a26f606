/*
 * A GLSurfaceView that keeps a static pointer to the most recently built instance, so code without
 * a reference can reach it through getInstance(). Each callback method (payment, ad, action,
 * message, talk, video and web-view results) builds a text form of its own name and arguments and
 * passes it to NativeEngine.record. None of these callbacks touch the view itself. onDestroy has
 * to be called when the surface goes away, so that the static pointer stops holding it.
 */
package com.lanlalin.blockmango;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The engine's surface; one per process, the last one made. Its calls go into the engine.
 */
public class EchoesGLSurfaceView extends GLSurfaceView {
    /**
     * Not volatile or guarded by a lock. Because it holds a View, it also holds that view's
     * Context until onDestroy clears it.
     */
    private static EchoesGLSurfaceView instance;

    public EchoesGLSurfaceView(Context context) {
        super(context);
        // A newer surface replaces an older one here, even while the older one is still on screen.
        instance = this;
    }

    public static EchoesGLSurfaceView getInstance() {
        return instance;
    }

    public void onDestroy() {
        NativeEngine.record("onDestroy()");
        // Only the current instance clears the pointer. If a newer surface was built in the
        // meantime, destroying the older one must not null out the newer one.
        if (instance == this) {
            instance = null;
        }
    }

    public void onRechargeResult(int type, int status, String productId) {
        // String concatenation turns a null productId into the text null in the recorded call.
        NativeEngine.record("onRechargeResult(" + type + ", " + status + ", " + productId + ")");
    }

    public void onRechargeResult(int type, int status, String productId, String params) {
        NativeEngine.record("onRechargeResult(" + type + ", " + status + ", " + productId + ", " + params + ")");
    }

    public void onWatchAdResult(int adsType, String params, int result) {
        NativeEngine.record("onWatchAdResult(" + adsType + ", " + params + ", " + result + ")");
    }

    public void onGameActionTrigger(int action) {
        NativeEngine.record("onGameActionTrigger(" + action + ")");
    }

    public void onGameActionTrigger(int action, String json) {
        NativeEngine.record("onGameActionTrigger(" + action + ", " + json + ")");
    }

    public void onReceiveMessage(String source, int type, String msg) {
        NativeEngine.record("onReceiveMessage(" + source + ", " + type + ", " + msg + ")");
    }

    public void nativeOnRecordError(String userId, int code, String msg) {
        NativeEngine.record("onRecordError(" + userId + ", " + code + ", " + msg + ")");
    }

    public void nativeOnTalkList(int timeStamp, String content) {
        NativeEngine.record("onTalkList(" + timeStamp + ", " + content + ")");
    }

    public void nativeOnTalkDetail(String targetId, String content) {
        NativeEngine.record("onTalkDetail(" + targetId + ", " + content + ")");
    }

    public void nativeOnReceiveNotification(String message) {
        NativeEngine.record("onReceiveNotification(" + message + ")");
    }

    public void nativeOnVideoRecordResult(int result) {
        NativeEngine.record("onVideoRecordResult(" + result + ")");
    }

    public void nativeOnCloseWebView() {
        NativeEngine.record("onCloseWebView()");
    }

    public void hideRechargeBtn() {
        NativeEngine.record("hideRechargeBtn()");
    }
}

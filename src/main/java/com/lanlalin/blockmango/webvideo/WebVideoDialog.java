/*
 * A full-screen, title-less dialog whose WebView has JavaScript on and starts loading the URL at
 * construction. Any dismissal, whether by the back key or by code, runs the caller's OnClose once
 * per dismiss.
 */
package com.lanlalin.blockmango.webvideo;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * Plays a web video over the game; closing it tells the caller.
 */
public class WebVideoDialog extends Dialog {

    public interface OnClose {
        void onClose();
    }

    public WebVideoDialog(Context context, String url, OnClose onClose) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        setContentView(webView);
        setOnDismissListener(dialog -> onClose.onClose());
    }
}

/*
 * loadUrl packs the url and title into intent extras that onCreate reads back, so both sides must
 * use the same keys. The page view is built in code, with no layout file.
 */
package com.lanlalin.center.view.activity.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a web page.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_URL = "web.url";
    public static final String EXTRA_TITLE = "web.title";

    public static void loadUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // A context that is not an activity, such as the application, has no task to start into,
        // so Android needs FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives a null title.
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        // onCreate runs again when the activity is recreated, so the page is loaded again from the
        // url each time.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        setContentView(webView);
    }
}

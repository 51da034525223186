/*
 * Shows a full-screen WebView with JavaScript enabled that loads a URL taken from the launching
 * intent, or a bundled page when none is given.
 */
package com.galderio.app4431;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra("KEY_URL_TO_LOAD");
        // Without the KEY_URL_TO_LOAD extra, getStringExtra returns null and the bundled
        // index.html asset loads instead.
        webView.loadUrl(url != null ? url : "file:///android_asset/index.html");
    }
}

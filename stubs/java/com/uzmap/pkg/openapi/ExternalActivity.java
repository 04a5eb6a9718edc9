// Stand-in for ExternalActivity of the APICloud hybrid web-app engine (com.uzmap.pkg), which is on no
// Maven repository: a screen-filling WebView, JavaScript on, that opens the "startUrl" extra with
// every other extra appended as a query parameter for the page to read.
package com.uzmap.pkg.openapi;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExternalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Its pages call the app's server, as the engine's own requests do, whatever their origin.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Links open in this WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.getString("startUrl") == null) {
            return;
        }
        Uri.Builder url = Uri.parse(extras.getString("startUrl")).buildUpon();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!"startUrl".equals(key) && value != null) {
                url.appendQueryParameter(key, String.valueOf(value));
            }
        }
        webView.loadUrl(url.build().toString());
    }
}

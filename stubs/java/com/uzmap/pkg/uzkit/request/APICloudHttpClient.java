// Stand-in for APICloudHttpClient of the APICloud hybrid web-app engine (com.uzmap.pkg), which is on
// no Maven repository: the engine's HTTP client set-up; the stand-in's pages load through the
// WebView, so it only keeps the application context.
package com.uzmap.pkg.uzkit.request;

import android.content.Context;

public class APICloudHttpClient {
    private static APICloudHttpClient instance;
    private final Context context;

    private APICloudHttpClient(Context context) {
        this.context = context;
    }

    public static APICloudHttpClient createInstance(Context context) {
        instance = new APICloudHttpClient(context.getApplicationContext());
        return instance;
    }
}

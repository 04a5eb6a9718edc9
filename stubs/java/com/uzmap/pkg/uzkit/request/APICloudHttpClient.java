// Stand-in for APICloudHttpClient of the APICloud hybrid web-app engine (com.uzmap.pkg), which is on
// no Maven repository: the engine's HTTP client set-up; the stand-in's pages load through the
// WebView, so there is nothing to set up.
package com.uzmap.pkg.uzkit.request;

import android.content.Context;

public class APICloudHttpClient {
    public static APICloudHttpClient createInstance(Context context) {
        return new APICloudHttpClient();
    }
}

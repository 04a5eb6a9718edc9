// Stand-in for APICloud of the APICloud hybrid web-app engine (com.uzmap.pkg), which is on no Maven
// repository: the engine's start-up; the stand-in engine is ExternalActivity's WebView, so there is
// nothing to start.
package com.uzmap.pkg.openapi;

import android.content.Context;

public class APICloud {
    public static void initialize(Context context) {
    }
}

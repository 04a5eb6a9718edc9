// Stand-in for ImageLoader of GalleryPick (com.yancy.gallerypick), which Maven Central doesn't
// serve: the app's way to draw a picture. The stand-in hands picking to the system's picker, which
// draws its own pictures, so it calls none of these.
package com.yancy.gallerypick.inter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}

/*
 * Implements the gallery picker's image loader by handing each local file path to Picasso, which
 * scales and crops the picture into the given view.
 */
package com.privenix.core.base;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.yancy.gallerypick.inter.ImageLoader;

import java.io.File;

/**
 * Loads the gallery picker's thumbnails from local files with Picasso.
 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        // resize must come before centerCrop, which needs a target size; the picture then fills
        // width x height and the longer side is trimmed.
        Picasso.with(context).load(new File(path)).resize(width, height).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}

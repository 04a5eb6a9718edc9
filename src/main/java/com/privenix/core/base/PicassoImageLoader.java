package com.privenix.core.base;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.yancy.gallerypick.inter.ImageLoader;

import java.io.File;

/**
 * Loads the gallery picker's thumbnails from local files with Picasso. One Picasso with its own
 * memory cache serves every loader, so that clearMemoryCache can empty it.
 */
public class PicassoImageLoader implements ImageLoader {

    private static LruCache cache;
    private static Picasso picasso;

    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            cache = new LruCache(context.getApplicationContext());
            picasso = new Picasso.Builder(context.getApplicationContext()).memoryCache(cache).build();
        }
        return picasso;
    }

    @Override
    public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
        picasso(context).load(new File(path)).resize(width, height).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        if (cache != null) {
            cache.clear();
        }
    }
}

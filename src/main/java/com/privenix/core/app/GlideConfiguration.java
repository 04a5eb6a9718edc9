/*
 * A GlideModule that keeps Glide's disk cache in the app's internal cache folder glide_cache,
 * capped at 150,000,000 bytes.
 */
package com.privenix.core.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Change cache location
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide_cache", 150000000));
    }

    /**
     * Left empty, so Glide keeps its default components.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}

/*
 * Gives a ViewPager one ImageView per attachment, filled by Glide from the attachment's url. The
 * view itself is the page key, so isViewFromObject compares identity and destroyItem removes that
 * same view from the container.
 */
package com.privenix.counselor.adapter.schedule;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privenix.piggy_app.beans.people.Attachment;

import java.util.List;

/**
 * One full-screen page per courseware picture, loaded from its url.
 */
public class ImagePageAdapter extends PagerAdapter {

    private Context context;
    private List<? extends Attachment> list;

    public ImagePageAdapter(Context context, List<? extends Attachment> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is held as passed, not copied, so a caller that changes it must call
        // notifyDataSetChanged.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // SOURCE keeps the downloaded original on disk, so paging back to a picture reads the
        // cache instead of the network.
        Glide.with(context).load(list.get(position).getUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Pager over ImageViews built by the caller. Each page's view is added to the container when the
 * page is instantiated, showing the drawable resource at the same index in images, and removed
 * when it is destroyed. The view itself is the page's key object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Guide pages: the image view at a position shows the drawable at the same position.
 */
public class GuideAdapter extends PagerAdapter {

    private List<ImageView> imageViews;
    private List<Integer> images;

    public GuideAdapter(List<ImageView> imageViews, List<Integer> images) {
        this.imageViews = imageViews;
        this.images = images;
    }

    @Override
    public int getCount() {
        // The count comes from imageViews, so images needs at least as many entries.
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        imageView.setImageResource(images.get(position));
        // The same ImageView instance is added each time its page is created. destroyItem removes
        // it first, so it has no parent when it is added again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Supplies one ImageView per image for a ViewPager. Each view loads the large image URL through
 * Glide, or the thumbnail when that URL is null. A tap dismisses the dialog given to the
 * constructor; when there is none, it finishes the hosting activity without animation. A long
 * press reports the page position, but only when a callback is given. The pages are the views
 * themselves, added to and removed from the container directly.
 */
package com.vallador.zw_pt.doubleflyer.widget.preview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.interf.IntegerInterface;

import java.util.List;

/**
 * 大图预览的分页：点一下关闭（对话框或页面），长按交给 longClick 处理（如保存图片）
 */
public class ImagePreviewAdapter extends PagerAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;
    /**
     * Null when the pager runs inside an activity; it decides what a tap closes.
     */
    private final DialogFragment dialog;
    /**
     * Null leaves long press unset.
     */
    private final IntegerInterface longClick;

    public ImagePreviewAdapter(Context context, @NonNull List<ImageInfo> imageInfo, DialogFragment dialog, IntegerInterface longClick) {
        this.context = context;
        this.imageInfo = imageInfo;
        this.dialog = dialog;
        this.longClick = longClick;
    }

    public ImagePreviewAdapter(Context context, @NonNull List<ImageInfo> imageInfo) {
        this(context, imageInfo, null, null);
    }

    @Override
    public int getCount() {
        return imageInfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so identity is the whole test.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping existing
        // ones.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageInfo info = imageInfo.get(position);
        // Falls back to the thumbnail only when the big image URL is null.
        String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
        Glide.with(context).load(url).into(imageView);
        imageView.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });
        if (longClick != null) {
            imageView.setOnLongClickListener(v -> {
                // Reports the position captured when the page was built; returning true consumes
                // the press, so no click follows it.
                longClick.callback(position);
                return true;
            });
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem created for this page.
        container.removeView((View) object);
    }
}

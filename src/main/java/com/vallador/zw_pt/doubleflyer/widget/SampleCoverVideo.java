/*
 * Extends the GSY standard player with an extra full-size ImageView used as a cover. init inserts
 * it into the player's view tree, loadCoverImage makes it visible and fills it via Glide from a
 * video URL, clicking start hides it unless playback is already running, and release shows it
 * again.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表里的视频播放器：未播放时显示视频第一帧作封面，开始播放后隐藏
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 1 places the cover just above the first child and below all later children, so
        // controls added after it stay on top.
        addView(mCoverImage, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * url 为视频地址，取第一帧作封面；加载前和失败时显示 res
     */
    public void loadCoverImage(String url, int res) {
        mCoverImage.setVisibility(VISIBLE);
        // The application context keeps the request from being tied to a single screen's
        // lifecycle; frame(1000000) asks Glide's video decoder for the frame at 1,000,000
        // microseconds, one second in, and res is shown both while loading and on error.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(res).placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    @Override
    protected void clickStartIcon() {
        // The cover is hidden only when starting from a non-playing state; a click while playing
        // leaves visibility unchanged before the base class handles it.
        if (!isInPlayingState()) {
            mCoverImage.setVisibility(GONE);
        }
        super.clickStartIcon();
    }

    @Override
    public void release() {
        super.release();
        // Guards against release running while the cover field is still unset.
        if (mCoverImage != null) {
            mCoverImage.setVisibility(VISIBLE);
        }
    }
}

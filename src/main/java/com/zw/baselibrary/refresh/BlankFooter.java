/*
 * Supplies an empty load-more footer for the SmartRefresh layout. It draws nothing of its own and
 * ignores drag, release and state callbacks. The layout calls getView to obtain the view, which
 * also sets the background color to white. It later calls onInitialized, which keeps the kernel
 * and asks it to paint the footer background in that color.
 */
package com.zw.baselibrary.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BlankFooter extends FrameLayout implements RefreshFooter {
    protected RefreshKernel mRefreshKernel;


    private int mBackgroundColor;
    private Context context;

    public BlankFooter(Context context) {
        super(context);
        this.context = context;
    }



    /**
     * The color is set here rather than in the constructor, so onInitialized sees white only if
     * this ran first; before that, the field holds 0, a fully transparent color.
     */
    @Override
    public View getView() {
        mBackgroundColor = Color.parseColor("#ffffff");
        return this;
    }

    @Override
    public void onPullingUp(float percent, int offset, int height, int bottomHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


    @Override
    public void onPullReleasing(float percent, int offset, int height, int bottomHeight) {

    }

    @Override
    public void onStartAnimator(final RefreshLayout layout, int headerHeight, int bottom) {

    }

    @Override
    public boolean setLoadmoreFinished(boolean success) {
        return false;
    }

    /**
     * Returns 0 as the delay in milliseconds, so the layout does not wait after loading ends.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {

        return 0;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        mRefreshKernel.requestDrawBackgoundForFooter(mBackgroundColor);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return null;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

}

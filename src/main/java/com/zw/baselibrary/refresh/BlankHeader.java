/*
 * Supplies an empty pull-to-refresh header for the SmartRefresh layout that draws nothing and
 * ignores pull, release and state callbacks. getView returns the view and sets the background
 * color to white. onInitialized then stores the kernel and asks it to paint the header area in
 * that color.
 */
package com.zw.baselibrary.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BlankHeader extends FrameLayout implements RefreshHeader {


    protected RefreshKernel mRefreshKernel;
    private int mBackgroundColor;
    private Context context;

    public BlankHeader(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public View getView() {
        mBackgroundColor = Color.parseColor("#ffffff");
        return this;
    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int bottomHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(final RefreshLayout layout, int headerHeight, int extendHeight) {

    }

    /**
     * A zero return asks the layout for no delay before it springs back after the refresh ends.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }


    /**
     * Depends on getView having run earlier; otherwise mBackgroundColor is still 0 and the header
     * area is painted transparent.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        mRefreshKernel.requestDrawBackgoundForHeader(mBackgroundColor);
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

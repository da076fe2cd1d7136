/*
 * FrameLayout that intercepts every touch event, so its children never receive touches and the
 * whole area behaves as a single click target handled by the layout itself.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 签名区域：里面显示签名图片，整块作为一个点击区域（子视图不接收触摸），禁用后不响应点击
 */
public class SignFrameLayout extends FrameLayout {

    public SignFrameLayout(Context context) {
        super(context);
    }

    public SignFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event routes the whole gesture to this view's onTouchEvent and
        // sends children a cancel.
        return true;
    }
}

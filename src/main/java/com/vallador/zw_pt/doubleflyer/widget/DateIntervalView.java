/*
 * A horizontal LinearLayout that centres its children, set up in the constructor so layouts need
 * not declare orientation or gravity.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 起止日期对话框里放日期滚轮的横向容器（滚轮由 WheelTime 加入）
 */
public class DateIntervalView extends LinearLayout {

    public DateIntervalView(Context context) {
        // Chains to the two-argument constructor so the orientation and gravity setup always runs.
        this(context, null);
    }

    public DateIntervalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }
}

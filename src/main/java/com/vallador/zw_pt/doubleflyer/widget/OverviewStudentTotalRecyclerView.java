/*
 * Makes a RecyclerView that ignores its own touch gestures: returning false from both interception
 * and touch handling means it never drags or flings by itself, while touches still reach its child
 * rows.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 统计页左侧的学生合计列：只随右侧表格滚动（scrollBy），自身不响应拖动，行内点击照常
 */
public class OverviewStudentTotalRecyclerView extends RecyclerView {

    public OverviewStudentTotalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public OverviewStudentTotalRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}

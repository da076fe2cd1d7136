/*
 * A vertical list of row names for a grade table that never consumes touches, so it moves only
 * when scrolled from code.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AnalyzeLeftAdapter;

import java.util.List;

/**
 * 成绩分析左侧的名称列：与右侧成绩格子同样的行，只随右侧表格滚动（scrollBy），自身不响应拖动
 */
public class AnalyzeRecycler extends RecyclerView {

    public AnalyzeRecycler(@NonNull Context context) {
        this(context, null);
    }

    public AnalyzeRecycler(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // A vertical LinearLayoutManager is set here, so layouts need not declare one.
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setAdapter(List<String> left) {
        // Wraps the names in AnalyzeLeftAdapter with the row layout; this overload sits alongside
        // the inherited setAdapter rather than replacing it.
        super.setAdapter(new AnalyzeLeftAdapter(R.layout.item_class_grade_analyz, left));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false from both touch methods lets every touch pass on to other views, so the
        // list cannot be dragged or flung by the user.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}

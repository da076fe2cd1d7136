/*
 * DialogFragment base that inflates the layout ID from initView, binds ButterKnife views to the
 * subclass, calls initData once the activity is created, and in onStart gives the window a
 * transparent background and the subclass's gravity, width and height. The binding made in
 * onCreateView is released in onDestroyView, so views are usable only between those two callbacks.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 对话框基类：布局由 initView 给出，initData 在视图创建后调用，窗口的宽、高、位置在 onStart 中设置
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(initView(), container, false);
        // Binding happens before the view is returned so that initData, which runs later, can use
        // the bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bound views are available to subclasses here.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null, for example when the fragment is not shown as a
        // dialog; styling is then skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A colour of 0 is fully transparent, so only the inflated layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = initGravity();
        params.width = initWidth();
        params.height = initHeight();
        // Attributes are written back as a whole after gravity, width and height are set.
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view references once the view hierarchy is gone; the field is
        // nulled so it cannot run twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * 获取布局 ID
     */
    protected abstract int initView();

    protected abstract void initData();

    protected int initWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int initGravity() {
        return Gravity.CENTER;
    }
}

/*
 * Shows a full-width dialog anchored to the bottom of the screen whose body is an empty
 * FrameLayout. Callers supply the content through setView, and the dismiss listener is only stored
 * here for others to read back.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.listener.OnDismissListener;

public class PickerViewDialog extends BaseDialog {
    @BindView(R.id.container)
    FrameLayout mContainer;

    private OnDismissListener mDismissListener;

    @Override
    protected int initView() {
        return R.layout.dialog_picker_view;
    }

    /**
     * 设置自定义视图
     *
     * @param viewGroup 视图
     */
    public void setView(ViewGroup viewGroup) {
        // mContainer is set by the binding, so this works only after the dialog's view has been
        // bound. Calling it earlier fails on a null container.
        mContainer.addView(viewGroup);
    }

    public OnDismissListener getDismissListener() {
        return mDismissListener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }
}

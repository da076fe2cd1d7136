/*
 * Asks the user to confirm or cancel, showing only a title, in a centred box 253 dp wide via
 * CommonUtils.dip2px. The title comes from the fragment arguments, and both buttons report to the
 * same ViewInterface and then dismiss the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

/**
 * 确认取消弹窗，只能显示标题
 */
public class ConfirmDialog extends BaseDialog {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure)
    TextView sure;
    private ViewInterface mListener;
    private String title;

    public ConfirmDialog() {
    }

    /**
     * The title is kept in the arguments, so a dialog the system re-creates has it.
     */
    public ConfirmDialog(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        setArguments(bundle);
    }

    public void setListener(ViewInterface listener) {
        mListener = listener;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 253);
    }

    @Override
    protected void initData() {
        title = getArguments().getString("title");
        mTitle.setText(title);
        // A tap outside does not close the box, so it cannot be left without passing through one
        // of the two button handlers.
        getDialog().setCanceledOnTouchOutside(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view is passed on, so a listener tells cancel from sure by comparing
                // v.getId() with R.id.cancel or R.id.sure. The dialog closes even when no listener
                // is set.
                if (mListener != null) {
                    mListener.callback(v);
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.callback(v);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }
}

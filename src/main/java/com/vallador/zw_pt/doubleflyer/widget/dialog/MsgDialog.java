/*
 * Shows a one-button message dialog whose text comes from setTitle. Its confirm button closes it
 * and then passes null to an optional ViewInterface listener.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class MsgDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.btn_sure)
    TextView mSure;
    /**
     * This is read only in initData. A setTitle call after that changes the field but not the text
     * already shown.
     */
    private String title = "";
    private ViewInterface listener;

    public void setListener(ViewInterface listener) {
        this.listener = listener;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 230);
    }

    @Override
    protected void initData() {
        mTitle.setText(title);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // The dialog is dismissed before the callback runs. Without a listener, the button just
        // closes the dialog.
        dismiss();
        if (listener != null)
            listener.callback(null);
    }

    @Override
    protected int initView() {
        return R.layout.dialog_msg;
    }
}

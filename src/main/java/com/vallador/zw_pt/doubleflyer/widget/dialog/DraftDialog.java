/*
 * Shows a centered two-button confirmation. Both the cancel and the sure button report the clicked
 * view to an optional ViewInterface and then close the dialog, so the caller tells the buttons
 * apart by the view's id.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class DraftDialog extends BaseDialog {

    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    private ViewInterface listener;

    @Override
    protected int initView() {
        return R.layout.dialog_draft;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 225);
    }

    @Override
    protected void initData() {
        // A tap outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        // The listener may be null; dismiss still runs. When a listener is set, it is called
        // before the dialog closes.
        if (listener != null) {
            listener.callback(view);
        }
        dismiss();
    }

    public void setListener(ViewInterface listener) {
        this.listener = listener;
    }
}

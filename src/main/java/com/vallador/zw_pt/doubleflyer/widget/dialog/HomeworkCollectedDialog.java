/*
 * Centered confirmation dialog with a checkbox: confirm notifies the ViewInterface listener only
 * when the box is checked, and closes the dialog either way.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class HomeworkCollectedDialog extends BaseDialog {

    @BindView(R.id.cb_work_collected)
    CheckBox mCbWorkCollected;

    private ViewInterface listener;

    @Override
    protected int initView() {
        return R.layout.dialog_homework_collected;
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
    }

    @OnClick({R.id.cancel, R.id.sure, R.id.not_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // The listener receives the clicked confirm view, not the checkbox state, so a
                // call tells the caller only that confirm was pressed with the box ticked.
                if (mCbWorkCollected.isChecked()) {
                    if (listener != null) {
                        listener.callback(view);
                    }
                }
                dismiss();
                break;
            case R.id.not_show:
                // Tapping the not_show text toggles the checkbox, so the text acts like part of
                // the checkbox; the dialog stays open.
                mCbWorkCollected.setChecked(!mCbWorkCollected.isChecked());
                break;
        }
    }

    public void setListener(ViewInterface listener) {
        this.listener = listener;
    }
}

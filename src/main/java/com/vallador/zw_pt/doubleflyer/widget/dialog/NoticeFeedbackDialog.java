/*
 * Confirms a notice and offers a request for feedback help, which is stored as the assist flag on
 * a shared NoticeType. getInstance supplies the NoticeType and the next flag. initData forces
 * assist on when next is true and then shows the flag in the checkbox. Tapping the surrounding row
 * toggles the checkbox and the flag together. The confirm button passes mType and next to the
 * NoticeTypeListener and then closes the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeType;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeTypeListener;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class NoticeFeedbackDialog extends BaseDialog {
    @BindView(R.id.btn_sure)
    TextView mSure;
    @BindView(R.id.cancel)
    ImageView mCancel;
    @BindView(R.id.cb_help_feedback)
    CheckBox mCbHelpFeedback;
    @BindView(R.id.ll_help_feedback)
    LinearLayout mLlHelpFeedback;
    private NoticeType mType;
    private boolean next;
    private NoticeTypeListener parent;

    @Override
    protected int initView() {
        return R.layout.dialog_notice_feedback;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 268);
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        // When next is true, assist becomes true whatever it held before. When next is false, the
        // existing value is shown.
        if (next)
            mType.setAssist(true);
        mCbHelpFeedback.setChecked(mType.isAssist());
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @OnClick({R.id.ll_help_feedback, R.id.btn_sure, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help_feedback:
                // The click binding is on the row, not the checkbox, and this branch keeps the
                // checkbox and mType's assist flag in step.
                if (mCbHelpFeedback.isChecked()) {
                    mCbHelpFeedback.setChecked(false);
                    mType.setAssist(false);
                } else {
                    mCbHelpFeedback.setChecked(true);
                    mType.setAssist(true);
                }
                break;
            case R.id.btn_sure:
                // Confirm always closes the dialog, even when no parent listener is set.
                if (parent != null) {
                    parent.callback(mType, next);
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public static NoticeFeedbackDialog getInstance(NoticeType type, boolean next) {
        NoticeFeedbackDialog dialog = new NoticeFeedbackDialog();
        dialog.mType = type;
        dialog.next = next;
        return dialog;
    }

    public void setParent(NoticeTypeListener parent) {
        this.parent = parent;
    }

}

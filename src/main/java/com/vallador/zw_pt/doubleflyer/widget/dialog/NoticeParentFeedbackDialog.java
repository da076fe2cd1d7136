/*
 * Shows a centred dialog whose single checkbox row toggles the feedback flag on the NoticeType
 * passed to getInstance. initData sets the box from that flag, or first clears the flag when next
 * is true, and each row tap flips the box and the flag together. The next button reports the
 * NoticeType and the next flag to the listener from setParent and then dismisses; cancel only
 * dismisses and keeps any toggles already made.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeType;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeTypeListener;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class NoticeParentFeedbackDialog extends BaseDialog {
    @BindView(R.id.cb_inform_teacher)
    CheckBox mCbInformTeacher;
    @BindView(R.id.ll_inform_teacher)
    LinearLayout mLlInformTeacher;
    @BindView(R.id.cancel)
    ImageView mCancel;
    private NoticeTypeListener parent;
    /**
     * The caller's object, changed in place by initData and by every row tap.
     */
    private NoticeType mType;
    private boolean next;

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 268);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_notice_parent_feedback;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        // In a next flow the dialog always opens with feedback off; for example, a type with
        // feedback true is set to false before the box is ticked from it.
        if (next)
            mType.setFeedback(false);
        mCbInformTeacher.setChecked(mType.isFeedback());
    }

    public static NoticeParentFeedbackDialog getInstance(NoticeType type, boolean next) {
        NoticeParentFeedbackDialog dialog = new NoticeParentFeedbackDialog();
        dialog.mType = type;
        dialog.next = next;
        return dialog;
    }

    /**
     * This class has no field for next, but its clicks still arrive here through the binding.
     */
    @OnClick({R.id.ll_inform_teacher, R.id.cancel, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inform_teacher:
                // The current box state decides the new value, so box and flag stay equal after
                // each tap.
                if (mCbInformTeacher.isChecked()) {
                    mCbInformTeacher.setChecked(false);
                    mType.setFeedback(false);
                } else {
                    mType.setFeedback(true);
                    mCbInformTeacher.setChecked(true);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.next:
                // With no listener set, next just closes the dialog.
                if (parent != null)
                    parent.callback(mType, next);
                dismiss();
                break;
        }
    }

    public void setParent(NoticeTypeListener parent) {
        this.parent = parent;
    }
}

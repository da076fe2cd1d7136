/*
 * Shows a centered dialog, 268 dp wide, that puts a teacher notice in one of three categories,
 * stored as type 1, 2 or 3 on a shared NoticeType. getInstance must build the dialog, because
 * initData and the click handler use mType without a null check. initData checks the box for the
 * current type, and each row click updates both the boxes and the type. The next button passes
 * that same NoticeType object and the next flag to the listener, so choices made before a cancel
 * stay in the caller's object.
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

/**
 * 选择老师通知类型
 */
public class NoticeTeacherCategoryDialog extends BaseDialog {
    @BindView(R.id.cb_custom_notice)
    CheckBox mCbCustomNotice;
    @BindView(R.id.ll_custom)
    LinearLayout mLlCustom;
    @BindView(R.id.cb_teacher_feedback_notice)
    CheckBox mCbTeacherFeedbackNotice;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.cb_teacher_sign_notice)
    CheckBox mCbTeacherSignNotice;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.cancel)
    ImageView mCancel;

    /**
     * Receives the result when next is pressed; when null, next only closes the dialog.
     */
    private NoticeTypeListener teacher;
    private NoticeType mType;
    /**
     * When true, initData resets the type to 1, and the flag is passed back through the listener
     * unchanged.
     */
    private boolean next;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 268.0F);
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);

        // The reset runs before the switch, so with next set the custom row is always shown
        // checked. A type outside 1 to 3 leaves every box unchecked.
        if (next) mType.setType(1);
        switch (mType.getType()) {
            case 1:
                mCbCustomNotice.setChecked(true);
                break;
            case 2:
                mCbTeacherFeedbackNotice.setChecked(true);
                break;
            case 3:
                mCbTeacherSignNotice.setChecked(true);
                break;
        }
    }

    @Override
    protected int initView() {
        return R.layout.dialog_notice_teacher_category;
    }


    @OnClick({R.id.ll_custom, R.id.ll_feedback, R.id.ll_sign, R.id.cancel, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row sets all three boxes so that exactly one stays checked; e.g. tapping
            // feedback after custom unchecks custom and stores 2.
            case R.id.ll_feedback:
                mCbCustomNotice.setChecked(false);
                mCbTeacherFeedbackNotice.setChecked(true);
                mCbTeacherSignNotice.setChecked(false);
                mType.setType(2);
                break;
            case R.id.ll_sign:
                mCbCustomNotice.setChecked(false);
                mCbTeacherFeedbackNotice.setChecked(false);
                mCbTeacherSignNotice.setChecked(true);
                mType.setType(3);
                break;
            case R.id.ll_custom:
                mCbCustomNotice.setChecked(true);
                mCbTeacherFeedbackNotice.setChecked(false);
                mCbTeacherSignNotice.setChecked(false);
                mType.setType(1);
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.next:
                if (teacher != null) teacher.callback(mType, next);
                dismiss();
                break;
        }
    }

    public static NoticeTeacherCategoryDialog getInstance(NoticeType noticeType, boolean next) {
        NoticeTeacherCategoryDialog dialog = new NoticeTeacherCategoryDialog();
        dialog.mType = noticeType;
        dialog.next = next;
        return dialog;
    }

    public void setTeacher(NoticeTypeListener teacher) {
        this.teacher = teacher;
    }
}

/*
 * Shows a centred dialog that lets the user pick one of three notice categories by tapping a row,
 * and writes the choice straight into the NoticeType it was created with. getInstance stores that
 * NoticeType and the next flag, initData ticks the box that matches the current type, and
 * onViewClicked keeps the three boxes mutually exclusive. Pressing next passes the same NoticeType
 * and flag to the listener given to setParent, then dismisses the dialog.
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

public class NoticeParentCategoryDialog extends BaseDialog {
    @BindView(R.id.cb_custom_notice)
    CheckBox mCbCustomNotice;
    @BindView(R.id.cb_teacher_feedback_notice)
    CheckBox mCbTeacherFeedbackNotice;
    @BindView(R.id.cb_teacher_sign_notice)
    CheckBox mCbTeacherSignNotice;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.cancel)
    ImageView mCancel;
    @BindView(R.id.ll_custom)
    LinearLayout mLlCustom;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    /**
     * Receives the confirmed choice; if it stays null, next only dismisses.
     */
    private NoticeTypeListener parent;
    /**
     * Holds the caller's object, assigned by getInstance and not copied, so row taps change it at
     * once and cancel closes without undoing them.
     */
    private NoticeType mType;
    /**
     * When true, initData resets the choice to type 1; the flag is handed back unchanged in the
     * callback.
     */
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
        return R.layout.dialog_notice_parent_category;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        // Setting type 1 before the switch makes a next-flow dialog always open with the custom
        // row ticked, whatever type the caller passed in.
        if (next)
            mType.setType(1);
        // 1 = custom notice, 2 = teacher feedback, 3 = teacher sign
        switch (mType.getType()) {
            case 1:
                mCbCustomNotice.setChecked(true);
                mType.setType(1);
                break;
            case 2:
                mCbTeacherFeedbackNotice.setChecked(true);
                mType.setType(2);
                break;
            case 3:
                mCbTeacherSignNotice.setChecked(true);
                mType.setType(3);
                break;
        }
    }

    /**
     * Use this instead of the constructor, because initData dereferences mType and would throw on
     * a dialog that has no NoticeType.
     */
    public static NoticeParentCategoryDialog getInstance(NoticeType type, boolean next) {
        NoticeParentCategoryDialog dialog = new NoticeParentCategoryDialog();
        dialog.mType = type;
        dialog.next = next;
        return dialog;
    }

    @OnClick({R.id.ll_custom, R.id.ll_feedback, R.id.ll_sign, R.id.next, R.id.cancel})
    public void onViewClicked(View view) {
        // Each row tap ticks its own box and clears the other two, so at most one box is ticked;
        // for example, tapping ll_feedback after ll_custom leaves only the feedback box ticked and
        // sets type 2.
        switch (view.getId()) {
            case R.id.ll_custom:
                mCbCustomNotice.setChecked(true);
                mCbTeacherFeedbackNotice.setChecked(false);
                mCbTeacherSignNotice.setChecked(false);
                mType.setType(1);
                break;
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
            case R.id.cancel:
                dismiss();
                break;
            case R.id.next:
                // The listener gets the same NoticeType object, already holding the last tapped
                // category, plus the unchanged next flag.
                if (parent != null)
                    parent.callback(mType, next);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setParent(NoticeTypeListener parent) {
        this.parent = parent;
    }
}

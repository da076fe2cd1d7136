/*
 * Shows a centered 268 dp dialog with one checkbox that sets whether a teacher is also told by
 * SMS, stored as the sms flag on a shared NoticeType. getInstance supplies the NoticeType and the
 * next flag, and initData shows the flag. Row taps flip the checkbox and the flag together. The
 * next button returns the same object to the listener and then closes the dialog.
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
 * 选择是否短信通知老师
 */
public class NoticeTeacherSmsDialog extends BaseDialog {
    @BindView(R.id.cb_inform_teacher)
    CheckBox mCbInformTeacher;
    @BindView(R.id.ll_inform_teacher)
    LinearLayout mLlInformTeacher;
    @BindView(R.id.cancel)
    ImageView mCancel;

    private NoticeTypeListener teacher;
    private NoticeType mType;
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

        // With next set, the flag is forced on, so the box always opens checked; otherwise the box
        // shows the incoming value.
        if (next) mType.setSms(true);
        mCbInformTeacher.setChecked(mType.isSms());
    }

    @Override
    protected int initView() {
        return R.layout.dialog_notice_teacher_sms;
    }


    @OnClick({R.id.ll_inform_teacher, R.id.cancel, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inform_teacher:
                // The toggle reads the checkbox rather than mType and writes both; e.g. a checked
                // box becomes unchecked and sms becomes false.
                if (mCbInformTeacher.isChecked()) {
                    mCbInformTeacher.setChecked(false);
                    mType.setSms(false);
                } else {
                    mCbInformTeacher.setChecked(true);
                    mType.setSms(true);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.next:
                // Even without a listener, the choice is already written into the caller's
                // NoticeType, because the dialog edits that object directly.
                if (teacher != null) teacher.callback(mType, next);
                dismiss();
                break;
        }
    }

    public static NoticeTeacherSmsDialog getInstance(NoticeType noticeType, boolean next) {
        NoticeTeacherSmsDialog dialog = new NoticeTeacherSmsDialog();
        dialog.mType = noticeType;
        dialog.next = next;
        return dialog;
    }

    public void setTeacher(NoticeTypeListener teacher) {
        this.teacher = teacher;
    }
}

/*
 * Shows a centred dialog whose single checkbox row toggles the sms flag on the NoticeType passed
 * to getInstance. initData ticks the box from that flag, first forcing the flag on when next is
 * true, and each row tap flips the box and the flag together. The next button sends the NoticeType
 * and the next flag to the listener from setParent before dismissing; cancel only dismisses and
 * keeps any toggles already made.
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

public class NoticeParentSmsDialog extends BaseDialog {
    @BindView(R.id.cb_inform_teacher)
    CheckBox mCbInformTeacher;
    @BindView(R.id.ll_inform_teacher)
    LinearLayout mLlInformTeacher;
    @BindView(R.id.cancel)
    ImageView mCancel;
    private NoticeTypeListener parent;
    /**
     * The caller's object, edited in place by initData and by each row tap.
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
        return R.layout.dialog_notice_parent_sms;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        // A next-flow dialog always opens with sms on; for example, a type with sms false is
        // switched to true, so the box starts ticked.
        if (next)
            mType.setSms(true);
        mCbInformTeacher.setChecked(mType.isSms());
    }

    public static NoticeParentSmsDialog getInstance(NoticeType type, boolean next) {
        NoticeParentSmsDialog dialog = new NoticeParentSmsDialog();
        dialog.mType = type;
        dialog.next = next;
        return dialog;
    }

    /**
     * This class keeps no field for next; the binding still routes its clicks here.
     */
    @OnClick({R.id.ll_inform_teacher, R.id.cancel, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inform_teacher:
                // The box state decides the new flag value, so after each tap the flag matches the
                // box.
                if (mCbInformTeacher.isChecked()) {
                    mCbInformTeacher.setChecked(false);
                    mType.setSms(false);
                } else {
                    mType.setSms(true);
                    mCbInformTeacher.setChecked(true);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.next:
                // With no listener set, next only closes the dialog.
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

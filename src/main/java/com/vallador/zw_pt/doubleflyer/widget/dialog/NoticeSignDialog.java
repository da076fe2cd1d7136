/*
 * Shows a centred dialog with one checkbox row that toggles the assist flag on the NoticeType
 * given to getInstance, plus sure and cancel buttons. initData ticks the box from that flag, first
 * forcing the flag on when next is true, and each row tap flips the box and the flag together.
 * Sure passes the NoticeType and the next flag to the listener from setParent and dismisses;
 * cancel only dismisses and leaves any toggles already made.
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

public class NoticeSignDialog extends BaseDialog {
    @BindView(R.id.cb_help_sign)
    CheckBox mCbHelpSign;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.cancel)
    ImageView mCancel;
    @BindView(R.id.ll_help_sign)
    LinearLayout mLlHelpSign;
    private NoticeTypeListener parent;
    /**
     * The caller's object, changed in place by initData and by each row tap.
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
        return R.layout.dialog_notice_sign;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
        // A next-flow dialog always opens with assist on; for example, a type with assist false is
        // set to true, so the box starts ticked.
        if (next)
            mType.setAssist(true);
        mCbHelpSign.setChecked(mType.isAssist());
    }

    /**
     * Use this instead of the constructor, because initData dereferences mType and would throw if
     * it were null.
     */
    public static NoticeSignDialog getInstance(NoticeType type, boolean next) {
        NoticeSignDialog dialog = new NoticeSignDialog();
        dialog.mType = type;
        dialog.next = next;
        return dialog;
    }

    public void setParent(NoticeTypeListener parent) {
        this.parent = parent;
    }

    @OnClick({R.id.ll_help_sign, R.id.sure, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_help_sign:
                // The box state decides the new value, keeping the assist flag equal to the box
                // after every tap.
                if (mCbHelpSign.isChecked()) {
                    mCbHelpSign.setChecked(false);
                    mType.setAssist(false);
                } else {
                    mCbHelpSign.setChecked(true);
                    mType.setAssist(true);
                }
                break;
            case R.id.sure:
                // Sure plays the role that next has in the other notice dialogs; with no listener
                // set it only dismisses.
                if (parent != null)
                    parent.callback(mType, next);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}

/*
 * Centered dialog for giving a reason, offering two preset reasons as mutually exclusive check
 * boxes plus a free-text field. It reports the chosen text to an optional RemarkInterface before
 * closing. initData wires the check boxes so that checking one unchecks the other, and sets the
 * title passed to getInstance. onViewClicked toggles a box when its row is tapped and, on sure,
 * picks the reason by a fixed priority.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

public class SiteRejectDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.first)
    LinearLayout mFirst;
    @BindView(R.id.ck_reason_first)
    CheckBox mCkReasonFirst;
    @BindView(R.id.tv_reason_first)
    TextView mTvReasonFirst;
    @BindView(R.id.second)
    LinearLayout mSecond;
    @BindView(R.id.ck_reason_second)
    CheckBox mCkReasonSecond;
    @BindView(R.id.tv_reason_second)
    TextView mTvReasonSecond;
    @BindView(R.id.et_input_reason)
    EditText mEtInputReason;
    @BindView(R.id.cancel)
    TextView mReject;
    @BindView(R.id.sure)
    TextView mPass;
    /**
     * Held in a field and applied in initData, so it is null after the system recreates the
     * dialog.
     */
    private String title;
    private RemarkInterface mRemarkInterface;

    public void setRemarkInterface(RemarkInterface remarkInterface) {
        mRemarkInterface = remarkInterface;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_site_reject;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 225f);
    }

    public static SiteRejectDialog getInstance(String s) {
        SiteRejectDialog siteRejectDialog = new SiteRejectDialog();
        siteRejectDialog.title = s;
        return siteRejectDialog;
    }

    @Override
    protected void initData() {
        // Only checking a box clears the other; unchecking leaves it alone. The cleared box's own
        // listener then sees false, so the two listeners do not call each other in a loop.
        mCkReasonFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCkReasonSecond.setChecked(false);
                }
            }
        });
        mCkReasonSecond.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCkReasonFirst.setChecked(false);
                }
            }
        });
        mTitle.setText(title);
    }

    @OnClick({R.id.first, R.id.second, R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first:
                // Tapping the whole row flips its box, which in turn fires the exclusion listener
                // set in initData.
                mCkReasonFirst.setChecked(!mCkReasonFirst.isChecked());
                break;
            case R.id.second:
                mCkReasonSecond.setChecked(!mCkReasonSecond.isChecked());
                break;
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                // Priority is the first box, then the second box, then the typed text. Example:
                // with the second box checked and "late" typed, the second preset label is
                // submitted and the text is ignored.
                if (mCkReasonFirst.isChecked()) {
                    submit(mTvReasonFirst.getText().toString());
                } else if (mCkReasonSecond.isChecked()) {
                    submit(mTvReasonSecond.getText().toString());
                } else if (!TextUtils.isEmpty(mEtInputReason.getText().toString().trim())) {
                    submit(mEtInputReason.getText().toString());
                } else {
                    // With no box checked and blank text, the dialog stays open after the toast.
                    ToastUtil.showToast(getActivity(), "请您选择或者输入原因");
                }
                break;
        }
    }

    /**
     * Dismisses even when no RemarkInterface is set, in which case the reason is dropped.
     */
    private void submit(String s) {
        if (mRemarkInterface != null) {
            mRemarkInterface.callback(s);
        }
        dismiss();
    }
}

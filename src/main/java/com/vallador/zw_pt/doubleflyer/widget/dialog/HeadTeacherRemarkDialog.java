/*
 * Shows a centered dialog pre-filled with an existing remark, lets the user edit it, and passes
 * the edited text to a RemarkInterface listener on confirm. The caller sets the listener and then
 * calls show(remark, ...), which stores the text that initData writes into the edit field.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

public class HeadTeacherRemarkDialog extends BaseDialog {

    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.et_remark)
    EditText mEtRemark;

    Unbinder unbinder;

    private RemarkInterface listener;
    private String remark;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 320);
    }

    @Override
    protected int initView() {
        return R.layout.dialog_head_teacher_remark;
    }

    @Override
    protected void initData() {
        mEtRemark.setText(remark);
        // Puts the cursor after the last character; remark must be non-null here, because show()
        // with a null remark would make length() throw.
        mEtRemark.setSelection(remark.length());
    }

    public void show(String remark, FragmentManager manager, String tag) {
        this.remark = remark;
        super.show(manager, tag);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                if (listener != null) {
                    // The blank check trims the text, so whitespace-only input shows the toast and
                    // keeps the dialog open, but the listener receives the untrimmed text. With no
                    // listener set, confirm does nothing, not even dismiss.
                    if (TextUtils.isEmpty(mEtRemark.getText().toString().trim())) {
                        ToastUtil.showToast(getActivity(), "请输入评语");
                    } else {
                        listener.callback(mEtRemark.getText().toString());
                        dismiss();
                    }
                }
                break;
        }
    }

    public void setListener(RemarkInterface listener) {
        this.listener = listener;
    }
}

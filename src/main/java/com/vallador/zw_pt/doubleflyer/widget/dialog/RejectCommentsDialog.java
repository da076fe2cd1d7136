/*
 * Asks for a rejection reason in a centred dialog of 290 by 252 dp. Cancel just dismisses. Next
 * requires a non-blank reason, passes it to the optional StringListener and then dismisses; if the
 * reason is blank, it shows a toast and keeps the dialog open.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;

public class RejectCommentsDialog extends BaseDialog {
    @BindView(R.id.reason)
    EditText reason;
    @BindView(R.id.reject_cancel)
    TextView cancel;
    @BindView(R.id.reject_next)
    TextView next;
    /**
     * Set through setListener. When it is null, a valid reason just closes the dialog.
     */
    private StringListener mListener;

    @Override
    protected int initView() {
        return R.layout.dialog_reject_comment;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 290);
    }

    @Override
    protected int initHeight() {
        return CommonUtils.dip2px(requireContext(), 252);
    }

    @Override
    protected void initData() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason of only whitespace counts as blank here, yet the listener receives the
                // text untrimmed, including any leading or trailing spaces.
                if (TextUtils.isEmpty(reason.getText().toString().trim())) {
                    ToastUtil.show(requireContext(), "请填写原因");
                } else {
                    if (mListener != null) {
                        mListener.callback(reason.getText().toString());
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    public void setListener(StringListener listener) {
        mListener = listener;
    }

}

/*
 * Collects a reason for rejecting supplies in a centered popup 253 dp wide. Cancel closes it. Sure
 * checks that the remark field holds text other than spaces; if it does not, sure shows a toast
 * asking for a reason and the popup stays open. Otherwise sure passes the text to the
 * RemarkInterface from setRemarkInterface and closes.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;

public class SuppliesRejectDialog extends BaseDialog {

    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;
    private RemarkInterface remarkInterface;

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 253);
    }

    @Override
    protected void initData() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this check trims the text. A remark of "  " is refused, while " broken "
                // passes and is handed on with its spaces intact.
                if (TextUtils.isEmpty(remark.getText().toString().trim())) {
                    ToastUtil.show(requireContext(), "请输入理由");
                    // Returning here skips dismiss, so the user can type a reason and press sure
                    // again.
                    return;
                }
                if (remarkInterface != null) {
                    remarkInterface.callback(remark.getText().toString());
                }
                dismiss();
            }
        });
    }

    public void setRemarkInterface(RemarkInterface remarkInterface) {
        this.remarkInterface = remarkInterface;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_supplies_reject;
    }

}

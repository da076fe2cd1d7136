/*
 * Shows a rejection reason in a centred box 290 dp wide, converted through CommonUtils.dip2px,
 * with a close icon that dismisses it. The text travels in the fragment arguments under the key
 * "reason" and is read back in initData.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class CommentRejectReasonDialog extends BaseDialog {

    @BindView(R.id.reason)
    TextView mReason;
    @BindView(R.id.close)
    ImageView close;
    private String reason ;

    public CommentRejectReasonDialog() {
    }

    /**
     * The reason is kept in the arguments, so a dialog the system re-creates has it.
     */
    public CommentRejectReasonDialog(String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        setArguments(bundle);
    }

    @Override
    protected int initWidth() {

        return CommonUtils.dip2px(requireContext(), 290);
    }

    @Override
    protected void initData() {
        // Reads the value stored by the one-argument constructor, so the key must match the one
        // used there.
        reason = getArguments().getString("reason");
        mReason.setText(reason);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_comment_reject_reason;
    }
}

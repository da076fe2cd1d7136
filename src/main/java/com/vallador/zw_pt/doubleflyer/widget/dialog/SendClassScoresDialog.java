/*
 * Centered confirmation dialog, 225dp wide, showing an optional title; send passes its view to the
 * listener, while both cancel and send close the dialog. Touches outside do not close it.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SendClassScoresDialog extends BaseDialog {


    @BindView(R.id.delete_sure_title)
    TextView mTitle;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_send)
    TextView mSure;

    private String title;

    private ViewInterface listener;

    /**
     * The title is kept on the instance, not in arguments.
     */
    public static SendClassScoresDialog getInstance(String title){
        SendClassScoresDialog dialog = new SendClassScoresDialog();
        dialog.title = title;

        return dialog;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(),225);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_send_class_scores;
    }

    @Override
    protected void initData() {
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title))
            mTitle.setText(title);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the send button reaches the listener, and only if one was set.
        if (id == R.id.tv_send) {
            if (listener != null){
                listener.callback(view);
            }

        }
        // Runs for both buttons, so the dialog closes after cancel and after send.
        dismiss();

    }

    public void setListener(ViewInterface listener) {
        this.listener = listener;
    }
}

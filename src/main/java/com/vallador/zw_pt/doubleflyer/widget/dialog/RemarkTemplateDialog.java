/*
 * Shows a centred dialog of five template texts and a cancel button. Tapping a template passes its
 * text to the registered RemarkInterface and closes the dialog, while cancel only closes it. The
 * routing of those taps comes from RemarkTemplateDialog_ViewBinding.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;

public class RemarkTemplateDialog extends BaseDialog {

    Unbinder unbinder;
    private RemarkInterface listener;

    @Override
    protected int initView() {
        return R.layout.dialog_remark_template;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initData() {

    }

    /**
     * Optional: with no listener set, tapping a template still dismisses the dialog.
     */
    public void setListener(RemarkInterface listener) {
        this.listener = listener;
    }




    @OnClick({R.id.remark_template_1, R.id.remark_template_2, R.id.remark_template_3, R.id.remark_template_4, R.id.remark_template_5})
    public void onViewClicked(View view) {
        // The cast requires every template id to belong to a TextView, and its displayed text
        // becomes the remark.
        TextView tv = (TextView) view;
        if (listener != null)
            listener.callback(tv.getText().toString());
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        this.dismiss();
    }
}

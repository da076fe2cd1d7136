/*
 * Asks the user to confirm a supplies cancellation in a centered popup 253 dp wide. The cancel
 * button only closes it. The sure button first passes its own view to the ViewInterface set
 * through setViewInterface, if there is one, and then closes it.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SuppliesCancelDialog extends BaseDialog {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;

    private ViewInterface viewInterface;

    public SuppliesCancelDialog() {
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 253);
    }

    /**
     * The listeners are attached here rather than through annotations, so the binding class only
     * looks up the two buttons.
     */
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
                // The callback runs before dismiss is called. With no interface set, sure just
                // closes the dialog.
                if (viewInterface != null){
                    viewInterface.callback(view);
                }
                dismiss();
            }
        });

    }

    public void setViewInterface(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_supplies_cancel;
    }
}

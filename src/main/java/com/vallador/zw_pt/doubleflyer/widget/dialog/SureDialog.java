/*
 * Shows a centered notice with one usable button and an optional title. getInstance stores the
 * title, and setOnItemSelect stores the callback and returns the dialog so the calls can be
 * chained. initData puts the title into the view, hides the cancel button and turns off
 * cancelling, which leaves sure as the only way out.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SureDialog extends BaseDialog {

    private String title;

    private OnItemSelect onItemSelect;

    public static SureDialog getInstance(String title){
        SureDialog sureDialog = new SureDialog();
        sureDialog.title = title;
        return sureDialog;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(),245);
    }

    @Override
    protected void initData() {
        // An empty or null title keeps the layout's own title text.
        if (!TextUtils.isEmpty(title)) {
            mDeleteTitle.setText(title);
        }
        cancel.setVisibility(View.GONE);
        // With cancelling turned off, back presses and taps outside do not close the dialog.
        setCancelable(false);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.delete_sure;
    }

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.sure)
    TextView sure;

    @BindView(R.id.delete_sure_title)
    TextView mDeleteTitle;

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        // Either button closes the dialog, but only sure fires the callback, and it runs before
        // dismiss.
        if(view.getId() == R.id.sure){
            if (onItemSelect != null) {
                onItemSelect.select();
            }
        }
        dismiss();
    }


    public SureDialog setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
        return this;
    }

    public interface OnItemSelect{
        void select();
    }
}

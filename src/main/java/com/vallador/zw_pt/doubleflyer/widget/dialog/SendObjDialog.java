/*
 * Centered 240dp choice dialog with two options; whichever option is tapped is passed as a view to
 * the ViewInterface, if one is set, and then the dialog closes. Touches outside do not close it.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SendObjDialog extends BaseDialog {


    @BindView(R.id.tv_add_parent)
    TextView mTvAddParent;
    @BindView(R.id.tv_add_teacher)
    TextView mTvAddTeacher;

    private ViewInterface mViewInterface;

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(),240);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_send_obj;
    }

    @Override
    protected void initData() {
        getDialog().setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_add_parent, R.id.tv_add_teacher})
    public void onViewClicked(View view) {
        // The caller tells the two options apart by the id of the view it receives.
        if(mViewInterface != null){
            mViewInterface.callback(view);
        }
        dismiss();
    }

    public void setViewInterface(ViewInterface viewInterface){
        this.mViewInterface = viewInterface;
    }

}

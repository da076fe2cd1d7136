/*
 * Shows a centered result popup with a title, an optional subtitle and an optional close icon, all
 * chosen through getDefault before the popup is shown. initData copies the stored strings and
 * flags into the bound views. Tapping the close icon dismisses the popup and then notifies the
 * listener given to setListener.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class SubmitSuccessLLDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sub_title)
    TextView mSubTitlle;


    /**
     * 弹窗的信息
     */
    private String  title = "";
    private String subTitle = "";


    boolean isShowClose = false;
    boolean isShowSubTitle = true;

    /**
     * @param title  弹窗标题
     * @param subTitle 弹窗子标题
     * @param isShowSubTitle 是否显示副标题
     * @param isShowClose 是否显示关闭
     */
    public static SubmitSuccessLLDialog getDefault(String title, String subTitle,boolean isShowSubTitle,boolean isShowClose) {
        SubmitSuccessLLDialog  dialog =  new SubmitSuccessLLDialog();
        dialog.title = title;
        dialog.subTitle = subTitle;
        dialog.isShowSubTitle = isShowSubTitle;
        dialog.isShowClose = isShowClose;
        return dialog;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(),245);
    }

    @Override
    protected void initData() {
        mTitle.setText(title);
        // The subtitle text is still set when it is hidden, and GONE also removes the space it
        // would take in the layout.
        mSubTitlle.setVisibility(isShowSubTitle ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(isShowClose ?   View.VISIBLE:View.GONE);
        mSubTitlle.setText(subTitle);

    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.submit_success_ll_dialog_layout;
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_close){
            dismiss();
            // The listener receives null rather than the clicked view, and it runs after dismiss
            // has been requested.
            if ( listener != null)
            {
                listener.callback(null);
            }
        }
    }
    private ViewInterface listener;
    public void  setListener(ViewInterface  viewInterface){
        listener = viewInterface;
    }
}

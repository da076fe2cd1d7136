/*
 * Collects a free-text remark in a centred box 320 dp wide, via CommonUtils.dip2px, with cancel
 * and confirm buttons. getInstance packs the title, the hint and a must-input flag into the
 * fragment arguments, and initData reads them back into the views and the isMustInput field. On
 * confirm, the text goes to the RemarkInterface set through setListener, and the dialog closes
 * only once the text has been handed over.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.RemarkInterface;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

/**
 * 通用评语弹窗
 */
public class CommomRemarkDialog extends BaseDialog {

    private String title;
    private String hintTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.sure)
    TextView mSure;
    Unbinder unbinder;
    private RemarkInterface listener;

    /**
     * Overwritten from the arguments in initData; the false value holds only until then.
     */
    private boolean isMustInput = false;
    /**
     * Instances are built through this factory so the values sit in the arguments, which the
     * framework restores when it re-creates the fragment.
     */
    public static CommomRemarkDialog getInstance(String title,String hintTitle,boolean isMustInput) {
        CommomRemarkDialog commomRemarkDialog = new CommomRemarkDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("hintTitle", hintTitle);
        bundle.putBoolean("isMustInput", isMustInput);

        commomRemarkDialog.setArguments(bundle);

        return commomRemarkDialog;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 320);
    }

    @Override
    protected void initData() {
        title = getArguments().getString("title");
        hintTitle = getArguments().getString("hintTitle");
        tvTitle.setText(title);
        mEtRemark.setHint(hintTitle);
        isMustInput = getArguments().getBoolean("isMustInput");
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }


    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel closes the dialog without calling the listener.
                dismiss();
                break;
            // With no listener set, confirm neither calls back nor closes. With isMustInput set,
            // input is checked after trim, so whitespace alone shows a toast and leaves the dialog
            // open. The text passed to callback is never trimmed.
            case R.id.sure:
                if (listener != null){
                    if (isMustInput){
                        if (!TextUtils.isEmpty(mEtRemark.getText().toString().trim())){
                            listener.callback(mEtRemark.getText().toString());
                            dismiss();
                        }else{
                            ToastUtil.showToast(getActivity(),"请输入评语");
                        }
                    }else{
                        listener.callback(mEtRemark.getText().toString());
                        dismiss();
                    }
                }break;
        }
    }



    public void setListener(RemarkInterface listener) {
        this.listener = listener;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_head_teacher_remark;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }
}

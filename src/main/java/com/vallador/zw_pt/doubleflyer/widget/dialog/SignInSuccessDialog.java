/*
 * Centered, content-wide dialog that shows a message passed in at creation. When its back-home
 * button is tapped, it notifies an optional listener and then closes. The message travels through
 * the fragment arguments: getInstance stores it and initData reads it back into the text view.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;

public class SignInSuccessDialog extends BaseDialog {

    Unbinder unbinder;
    @BindView(R.id.guide_line)
    Guideline guideLine;
    @BindView(R.id.sign_in_success_num)
    TextView signInSuccessNum;
    @BindView(R.id.back_home)
    TextView backHome;
    private View view;

    private OnItemSelect onItemSelect;
    /**
     * Uses the arguments bundle rather than a field, so the message survives the system recreating
     * the fragment.
     */
    public static SignInSuccessDialog getInstance(String msg) {
        SignInSuccessDialog signInSuccessDialog = new SignInSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("signMsg", msg);
        signInSuccessDialog.setArguments(bundle);
        return signInSuccessDialog;
    }

    @Override
    protected int initView() {
        return R.layout.sign_in_success_dialog;
    }

    @Override
    protected void initData() {
        // Needs the dialog to have been made by getInstance; one built with the plain constructor
        // has no arguments here.
        String signMsg = getArguments().getString("signMsg");
        signInSuccessNum.setText(signMsg);
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @OnClick(R.id.back_home)
    public void onViewClicked() {
        // The listener runs before dismiss, while the dialog is still showing.
        if (onItemSelect != null)
            onItemSelect.select();
        dismiss();
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns this so the listener can be chained onto getInstance.
     */
    public SignInSuccessDialog setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
        return this;
    }

    public interface OnItemSelect {

        void select();
    }
}

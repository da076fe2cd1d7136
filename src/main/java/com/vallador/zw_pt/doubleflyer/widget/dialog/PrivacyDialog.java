/*
 * Shows a centred, 285 dp wide dialog that asks the user to accept the privacy policy and the user
 * agreement. initData fills in the title, underlines the two link labels and attaches four click
 * handlers. The two links open WebViewActivity with a "url", a "title" and "isShare" set to false.
 * Disagreeing only dismisses, while agreeing hands the clicked view to the optional ViewInterface
 * and then dismisses. Touches outside the dialog do not close it, so the user must press one of
 * the two buttons.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

/**
 * 隐私协议弹窗
 */
public class PrivacyDialog extends BaseDialog {

    @BindView(R.id.privacy_title)
    TextView privacyTitle;
    @BindView(R.id.privacy_statement_register)
    TextView privacyStatementRegister;
    @BindView(R.id.service_agreement_register)
    TextView serviceAgreementRegister;
    @BindView(R.id.not_agree_register)
    TextView notAgreeRegister;
    @BindView(R.id.agree_register)
    TextView agreeRegister;
    /**
     * Optional receiver of the agree click, set through setViewInterface. If the caller never sets
     * it, it stays null and agreeing only dismisses.
     */
    private ViewInterface mViewInterface;

    @Override
    protected int initView() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(requireContext(), 285);
    }

    @Override
    protected void initData() {
        // Without this, a tap outside would close the dialog and skip both the agree and the
        // disagree paths.
        getDialog().setCanceledOnTouchOutside(false);
        privacyTitle.setText(new StringBuilder().append("隐私政策").append("和").append("用户协议").toString());
        SpannableString privacyStatement = new SpannableString("隐私政策");
        SpannableString serviceAgreement = new SpannableString("用户协议");
        // The span range 0 to 4 covers the whole label, because each of the two labels is exactly
        // four characters long. A longer label would be underlined only in its first four
        // characters.
        privacyStatement.setSpan(new UnderlineSpan(), 0, 4, 0);
        serviceAgreement.setSpan(new UnderlineSpan(), 0, 4, 0);
        privacyStatementRegister.setText(privacyStatement);
        serviceAgreementRegister.setText(serviceAgreement);
        notAgreeRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        agreeRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the agree view itself rather than a result value, and it
                // runs before dismiss.
                if (mViewInterface != null)
                    mViewInterface.callback(v);
                dismiss();
            }
        });
        serviceAgreementRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two link handlers build the same three extras and differ only in the page
                // address passed as "url".
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://app.example/static/policy/user_agreement.html");
                intent.putExtra("title", "示例应用");
                intent.putExtra("isShare", false);
                startActivity(intent);
            }
        });
        privacyStatementRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("url", "http://app.example/static/policy/privacy_policy.html");
                intent.putExtra("title", "示例应用");
                intent.putExtra("isShare", false);
                startActivity(intent);
            }
        });
    }

    public void setViewInterface(ViewInterface anInterface) {
        mViewInterface = anInterface;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }
}

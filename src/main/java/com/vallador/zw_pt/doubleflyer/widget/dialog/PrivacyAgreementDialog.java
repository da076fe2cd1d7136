/*
 * Shows a fixed-width, centered dialog that cannot be cancelled. Its text comes from a string
 * resource with two tappable, colored ranges near the end, each opening WebViewActivity on a web
 * page. Both buttons are forwarded to an OnItemSelect callback set through the chainable
 * setOnItemSelect. The dialog does not dismiss itself on either button, so the callback decides
 * what happens. getInstance builds a new instance on each call.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WebViewActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

public class PrivacyAgreementDialog extends BaseDialog {


    public static PrivacyAgreementDialog getInstance() {
        return new PrivacyAgreementDialog();
    }

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.sure)
    TextView sure;

    @BindView(R.id.tv_dialog_policy_agreement)
    TextView mTvDialogPolicyAgreement;

    @Override
    protected int initWidth() {
        // The width is 260 dp, converted to pixels for the current activity by CommonUtils.dip2px.
        return CommonUtils.dip2px(getActivity(), 260.0F);
    }

    @Override
    protected void initData() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String policyLink = getString(R.string.dialog_policy_agreement);
        spannableStringBuilder.append(policyLink);

        ClickableSpan clickPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "http://policy-site.example/static/policy/privacy_policy.html");
                intent.putExtra("title", "示例应用");
                intent.putExtra("isShare", false);
                // The span can be tapped after the fragment has been detached, so the activity is
                // checked before starting the page.
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            }
        };
        ClickableSpan clickUserAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "http://policy-site.example/static/policy/user_agreement.html");
                intent.putExtra("title", "示例应用");
                intent.putExtra("isShare", false);
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            }
        };

        // Both ranges count back from the end of the resource text. For a 40-character string, the
        // policy link covers indices 26 to 31 and the user agreement 33 to 38, leaving index 32
        // and the last character plain. A string shorter than 14 characters gives a negative
        // start, and setSpan throws.
        spannableStringBuilder.setSpan(clickPolicy, policyLink.length() - 14, policyLink.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickUserAgreement, policyLink.length() - 7, policyLink.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),
                policyLink.length() - 14, policyLink.length() - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),
                policyLink.length() - 7, policyLink.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        mTvDialogPolicyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvDialogPolicyAgreement.setText(spannableStringBuilder);
        // Back presses and outside touches no longer close the dialog, so the user has to press
        // one of the two buttons.
        setCancelable(false);
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        // Both buttons share this path, and the callback tells them apart by view id. With no
        // callback set, a tap does nothing.
        if (onItemSelect != null) {
            onItemSelect.select(view);
        }
    }

    private OnItemSelect onItemSelect;

    /**
     * Returns this so the call can be chained onto getInstance.
     */
    public PrivacyAgreementDialog setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
        return this;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.privacy_agreement_dilog;
    }

    public interface OnItemSelect {
        void select(View view);
    }
}

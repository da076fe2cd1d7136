/*
 * Shows a feedback screen whose only actions are a back button and a tap on a phone-number text,
 * which opens the dialer with that text. Closing plays a custom pair of close animations. It loads
 * no data, so the presenter callbacks do nothing here except finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SchoolFeedbackPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class SchoolFeedbackActivity extends WEActivity<SchoolFeedbackPresenter>  implements SchoolFeedbackContract.View{

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.to_call_phone)
    TextView tvToCallPhone;
    /**
     * Opts out of the base activity's status bar handling.
     */
    @Override
    protected boolean useBaseStatusBar() {
        return false;
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.to_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.to_call_phone:
                // The number is read from the text view at tap time, so "12345" becomes
                // "tel:12345"; ACTION_DIAL only fills in the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tvToCallPhone.getText().toString()));
                // Starts the dialer in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the custom close animation replaces the default one; finish
        // applies the same pair.
        this.overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_school_feedback;
    }

    /**
     * Empty because the screen shows only its layout's fixed content.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }
}

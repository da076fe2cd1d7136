/*
 * Shows one reply to a form and lets the reviewer approve or reject it while it is pending. The
 * reply and the form's field list come from the Intent. initData shows the reply's name and
 * status, then asks the presenter for the reply's values by reply id. The presenter answers with
 * saveValue, which writes one line per form field. updateUi is part of the view contract, so the
 * presenter can also change the status shown. Pass and reject open the presenter's dialogs with
 * the same reply id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.entry.FormValue;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormApprovePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;
import java.util.Map;

/**
 * 表单回复审批: 参数 reply(回复)、form(表单字段); 待审核时可通过或驳回
 */
public class TaskFormApproveActivity extends WEActivity<TaskFormApprovePresenter> implements TaskFormApproveContract.View, View.OnClickListener {

    private FormReply.DataListBean mReply;
    private List<FormNew.FieldsBean> mFields;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. initData reads mReply's name, status and id, so the "reply"
        // extra must be present.
        mReply = getIntent().getParcelableExtra("reply");
        // May be null. saveValue then adds no rows.
        mFields = getIntent().getParcelableArrayListExtra("form");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_form_approve;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("表单审批");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.pass).setOnClickListener(this);
        findViewById(R.id.reject).setOnClickListener(this);
        ((TextView) findViewById(R.id.form_reply_name)).setText(mReply.getName());
        // The status from the Intent is shown at once, before any values arrive.
        updateUi(mReply.getStatus());
        mPresenter.getFormValue(mReply.getId());
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getFormValue(mReply.getId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.pass:
                mPresenter.showPassDialog(getSupportFragmentManager(), mReply.getId());
                break;
            case R.id.reject:
                mPresenter.showRejectDialog(getSupportFragmentManager(), mReply.getId());
                break;
        }
    }

    @Override
    public void updateUi(String is_approve) {
        // Only the exact text 待审核 counts as pending. Any other status, including null, hides the
        // pass and reject bar while the text itself is still shown.
        boolean waiting = "待审核".equals(is_approve);
        findViewById(R.id.ll_form_handle).setVisibility(waiting ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.form_reply_status)).setText(is_approve);
    }

    /**
     * 按表单字段顺序显示回复内容, 多选值以 ## 分隔
     */
    @Override
    public void saveValue(FormValue formValue) {
        LinearLayout container = findViewById(R.id.ll_form_value);
        // Rows from a previous call are removed first, so a refresh does not duplicate them.
        container.removeAllViews();
        Map<String, String> values = formValue.getFields_value();
        // With no field list the container stays empty, even when values arrived.
        if (mFields == null) return;
        for (FormNew.FieldsBean field : mFields) {
            // Values are looked up by field key. A missing map or key gives null, which is shown
            // as 未填.
            String value = values == null ? null : values.get(field.getKey());
            TextView row = new TextView(this);
            // setPadding takes pixels, so the spacing varies with screen density.
            row.setPadding(36, 24, 36, 24);
            // Multi-choice values are joined for display. For example, a stored value A##B is
            // shown as A、B.
            row.setText(String.format("%s：%s", field.getName(), TextUtils.isEmpty(value) ? "未填" : value.replace("##", "、")));
            container.addView(row);
        }
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
        // Passes true to the base class overload. hideNetError passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}

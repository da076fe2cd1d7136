/*
 * Shows one late sign-in application and lets the reviewer approve or reject it. The application
 * id, the list position and the applicant icon come from the Intent, and initData asks the
 * presenter for the detail by id. The presenter fills the screen through updateData. After a pass
 * or reject dialog, it calls handleResult, which returns the AuditSignInBus under the "data" extra
 * with RESULT_OK and closes. SignInBehindListActivity reads that extra and uses its position to
 * drop the handled row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SignInBehindHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 补签申请处理: 参数 id(申请 id)、position(列表位置)、icon(申请人头像); 处理结果以 data 返回
 */
public class SignInBehindHandleActivity extends WEActivity<SignInBehindHandlePresenter> implements SignInBehindHandleContract.View, View.OnClickListener {

    private int mId;
    private int mPosition;
    private String mIcon;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so they are set before any base-class setup.
        // A missing id gives -1, which is still used for every detail request and for both
        // dialogs.
        mId = getIntent().getIntExtra("id", -1);
        // The caller's row index, passed to both dialogs. It is -1 when missing.
        mPosition = getIntent().getIntExtra("position", -1);
        // The portrait comes from this extra, not from the detail data.
        mIcon = getIntent().getStringExtra("icon");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_sign_in_behind_handle;
    }

    @Override
    public void initData() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.pass).setOnClickListener(this);
        findViewById(R.id.reject).setOnClickListener(this);
        mPresenter.getSignInBehindDetail(mId);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getSignInBehindDetail(mId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.pass:
                // The last argument is the decision code: 1 goes with pass and 2 goes with reject.
                mPresenter.showPassDialog(getSupportFragmentManager(), mPosition, mId, 1);
                break;
            case R.id.reject:
                mPresenter.showRejectDialog(getSupportFragmentManager(), mPosition, mId, 2);
                break;
        }
    }

    @Override
    public void updateData(SignInBehindDetail data) {
        CommonUtils.loadPortrait((ImageView) findViewById(R.id.sign_in_portrait), mIcon);
        ((TextView) findViewById(R.id.sign_in_name)).setText(data.getApplicant_name());
        ((TextView) findViewById(R.id.sign_in_time)).setText(data.getCommit_time());
        ((TextView) findViewById(R.id.sign_in_reason)).setText(data.getApply_reason());
        TextView status = findViewById(R.id.status);
        // An apply status of "0" means pending. Only then are pass and reject shown and the status
        // line hidden. Any other value, including null, hides both buttons and shows the status
        // line.
        boolean waiting = "0".equals(data.getApply_status());
        findViewById(R.id.pass).setVisibility(waiting ? View.VISIBLE : View.GONE);
        findViewById(R.id.reject).setVisibility(waiting ? View.VISIBLE : View.GONE);
        status.setVisibility(waiting ? View.GONE : View.VISIBLE);
        // With audit content, the line reads status name, two spaces, auditor name, " : " and the
        // content. Without it, the line shows only the status name.
        status.setText(TextUtils.isEmpty(data.getAudit_content()) ? data.getApply_status_name()
                : data.getApply_status_name() + "  " + data.getAuditor_name() + " : " + data.getAudit_content());
        List<ImageInfo> images = new ArrayList<>();
        // A null image list leaves images empty, so the grid shows no pictures.
        if (data.getImage_url_list() != null) {
            for (SignInBehindDetail.ImageUrlListBean bean : data.getImage_url_list()) {
                ImageInfo imageInfo = new ImageInfo();
                // Each entry keeps the thumbnail for the grid and the full-size URL.
                imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                imageInfo.setBigImageUrl(bean.getImage_url());
                images.add(imageInfo);
            }
        }
        RecyclerView recycler = findViewById(R.id.sign_in_image_recycler);
        // Four images per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(new RepairImageAdapter(R.layout.item_repair_image_layout, images));
    }

    @Override
    public void handleResult(AuditSignInBus bus) {
        Intent intent = new Intent();
        intent.putExtra("data", bus);
        setResult(RESULT_OK, intent);
        finished();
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

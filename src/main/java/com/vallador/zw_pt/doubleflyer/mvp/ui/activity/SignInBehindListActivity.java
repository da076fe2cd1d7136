/*
 * Lists pending late sign-in applications and removes each one once it has been handled. The
 * presenter fills the list through setAdapter. Tapping a row starts SignInBehindHandleActivity for
 * a result, passing the application id, the tapped position and the applicant icon. When that
 * screen returns RESULT_OK, onActivityResult reads the AuditSignInBus from the "data" extra and
 * asks the presenter to remove the row at the bus's position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindList;
import com.vallador.zw_pt.doubleflyer.entry.bus.AuditSignInBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SignInBehindListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SignInBehindListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SignInBehindListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 待处理的补签申请, 处理完成后从列表移除
 */
public class SignInBehindListActivity extends WEActivity<SignInBehindListPresenter> implements SignInBehindListContract.View {

    /**
     * The request code that matches results in onActivityResult to the handle screen. Results with
     * any other code are ignored.
     */
    private static final int HANDLE = 1301;

    private RecyclerView mRvSignIn;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_sign_in_behind_list;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("补签申请");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mRvSignIn = findViewById(R.id.rv_sign_in_behind);
        mPresenter.getSignInBehindList();
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getSignInBehindList();
    }

    @Override
    public void setAdapter(SignInBehindListAdapter adapter) {
        mRvSignIn.setLayoutManager(new LinearLayoutManager(this));
        // The empty_view layout shows when there is no pending application.
        adapter.setEmptyView(R.layout.empty_view, mRvSignIn);
        mRvSignIn.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SignInBehindList.DataListBean item = adapter.getItem(position);
            Intent intent = new Intent(this, SignInBehindHandleActivity.class);
            intent.putExtra("id", item.getApply_id());
            // This is the position at the time of the tap. The row removed later is chosen by the
            // position in the returned bus, not by the application id.
            intent.putExtra("position", position);
            intent.putExtra("icon", item.getApplicant_icon());
            // Started for a result rather than through jumpActivity, so the outcome can come back
            // and update the list.
            startActivityForResult(intent, HANDLE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base call comes first so that any handling in the parent still runs.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a back press or a missing data Intent leaves the list unchanged.
        if (requestCode == HANDLE && resultCode == RESULT_OK && data != null) {
            AuditSignInBus bus = (AuditSignInBus) data.getSerializableExtra("data");
            // A null bus or a negative position is skipped, so nothing is removed.
            if (bus != null && bus.position >= 0) {
                mPresenter.remove(bus.position);
            }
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

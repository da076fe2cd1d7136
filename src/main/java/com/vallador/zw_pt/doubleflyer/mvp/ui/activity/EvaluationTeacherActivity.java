/*
 * Paged list of evaluations that EvaluationTeacherPresenter loads without any student id; each row
 * offers edit, delete and QR-code actions. initData sets the title, installs a pull-to-refresh
 * that closes at once and asks the presenter for data. The presenter hands back a ready adapter
 * through setAdapter, and load-more requests go back to the presenter's loadMore. Loading dialogs
 * and navigation are thin wrappers over shared dialog classes and UiUtils.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.EvaluationTeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherEvaAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluationQrCodeDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.TransparentLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EvaluationTeacherActivity extends WEActivity<EvaluationTeacherPresenter>
        implements EvaluationStudentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.teacher_all_eva)
    RecyclerView mRecycler;
    /**
     * Both dialogs start null: the loading dialog is created lazily, while the transparent one is
     * created anew on each show.
     */
    private LoadingDialog mDialog;
    private TransparentLoadingDialog mTransDialog;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    @Override
    public int initView() {
        return R.layout.activity_evaluation_teacher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void initData() {
        title.setText("我的评价");
        smartLayout.setRefreshHeader(new BlankHeader(this));
        // Pull-to-refresh closes at once with no delay and does not refetch.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        // Data is requested after the refresh header is set; the list arrives later through
        // setAdapter.
        mPresenter.getTeacherEvaluation();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Only back is bound, so the switch has a single case.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
        }
    }

    /**
     * isLastPage true calls loadMoreEnd so no further load-more fires. No header view is added
     * here, unlike on the student screen.
     */
    @Override
    public void setAdapter(TeacherEvaAdapter adapter, boolean isLastPage) {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this, mRecycler);
        if (isLastPage) {
            adapter.loadMoreEnd();
        }
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            TeacherEvaluate.RowsBean rowsBean = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit:
                    Intent intent = new Intent(view.getContext(), EditorEvaluationActivity.class);
                    intent.putExtra("data", adapter.getItem(position).getProcess_evaluate());
                    jumpActivity(intent);
                    break;
                case R.id.delete:
                    // The delete dialog gets both the evaluation's server id and the row position.
                    mPresenter.showDeleteDialog(getSupportFragmentManager(), rowsBean.getProcess_evaluate().getId(), position);
                    break;
                // The QR dialog title comes from each row's own student, because rows here carry
                // their student.
                case R.id.qrcode:
                    (new EvaluationQrCodeDialog(rowsBean.getStudent().getName(), rowsBean.getProcess_evaluate().getQr_code_url()))
                            .show(getSupportFragmentManager(), "EvaluationQrCodeDialog");
                    break;
            }
        });
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecycler.getParent());
    }

    /**
     * Builds a new dialog on each call and overwrites the field, so hideTransLoading dismisses
     * only the latest one.
     */
    @Override
    public void showTransLoading() {
        mTransDialog = new TransparentLoadingDialog(this);
        mTransDialog.show();
    }

    /**
     * Must follow showTransLoading, since mTransDialog is null before the first show.
     */
    @Override
    public void hideTransLoading() {
        mTransDialog.dismiss();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more takes no id, matching getTeacherEvaluation.
        mPresenter.loadMore();
    }
}

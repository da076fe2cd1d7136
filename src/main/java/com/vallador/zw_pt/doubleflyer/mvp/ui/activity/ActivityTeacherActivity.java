/*
 * Lists teacher activities with pull-to-refresh and paged loading. The presenter builds the
 * adapter and passes it back through setAdapter, where this screen wires load-more, the empty view
 * and click handling. A row click opens the detail screen. A click on a child view opens the
 * detail, signs up or cancels a sign-up, depending on the item's status and isSigned_up. The row
 * position is passed along so the presenter can update that row. hideLoading ends both the dialog
 * and the refresh header.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ActivityTeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ActivityTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 教师活动列表: 报名、取消报名、查看详情
 */
public class ActivityTeacherActivity extends WEActivity<ActivityTeacherPresenter> implements ActivityTeacherContract.View {

    /**
     * The same constant goes to every list, load-more, sign-up and cancel call, so they all
     * address one list.
     */
    private static final boolean MY_ACTIVITY = false;

    private RecyclerView mRvActivity;
    private SmartRefreshLayout mRefresh;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_teacher_activity;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText("教师活动");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mRvActivity = findViewById(R.id.rv_activity_teacher);
        mRefresh = findViewById(R.id.smart_layout);
        // Pull-to-refresh and the first load issue the identical request.
        mRefresh.setOnRefreshListener(refreshLayout -> mPresenter.ActivityTeacherList(MY_ACTIVITY));
        mPresenter.ActivityTeacherList(MY_ACTIVITY);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.ActivityTeacherList(MY_ACTIVITY);
    }

    @Override
    public void setAdapter(ActivityTeacherAdapter adapter, boolean noMore) {
        // A fresh LinearLayoutManager is set each time the presenter hands over an adapter.
        mRvActivity.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> mPresenter.loadMore(MY_ACTIVITY), mRvActivity);
        // When the presenter reports there are no more pages, load-more is ended at once, so
        // reaching the bottom sends no further request.
        if (noMore) {
            adapter.loadMoreEnd();
        }
        adapter.setEmptyView(R.layout.empty_view, mRvActivity);
        mRvActivity.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> openDetail(adapter.getItem(position)));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            TeacherActivityList.DataListBean item = adapter.getItem(position);
            // Any status other than 1 only opens the detail. With status 1 the button toggles: for
            // example, status 1 with isSigned_up true calls cancelTeacherActivitySignUp(id,
            // position, false), and with isSigned_up false calls teacherActivitySignUp.
            if (item.getStatus() != 1) {
                openDetail(item);
            } else if (item.isSigned_up()) {
                mPresenter.cancelTeacherActivitySignUp(item.getId(), position, MY_ACTIVITY);
            } else {
                mPresenter.teacherActivitySignUp(item.getId(), position, MY_ACTIVITY);
            }
        });
    }

    private void openDetail(TeacherActivityList.DataListBean item) {
        Intent intent = new Intent(this, ActivityTeacherDetailActivity.class);
        // The activity id travels under the extra key "activity_id".
        intent.putExtra("activity_id", item.getId());
        jumpActivity(intent);
    }

    @Override
    public void finishRefresh() {
        // A delay of 0 closes the refresh header immediately.
        mRefresh.finishRefresh(0);
    }

    @Override
    public void showLoading(String content) {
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
        // The refresh header is also ended here, so it stops whether the request came from a pull
        // or from a sign-up click.
        mRefresh.finishRefresh(0);
    }

    @Override
    public void showNetError() {
        // Forwards to the inherited showNetError(boolean) overload.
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

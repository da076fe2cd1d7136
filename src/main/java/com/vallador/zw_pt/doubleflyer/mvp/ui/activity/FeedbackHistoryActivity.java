/*
 * Lists the feedback history for one homework, whose id comes from the "homework_id" intent extra.
 * initData and requestRefresh both ask FeedbackHistoryPresenter for that same id's feedback. The
 * presenter returns a built adapter through setAdapter, which attaches it with a vertical list and
 * an empty-state view. Loading and network-error callbacks map onto a lazily created dialog and
 * the base activity's showNetError(boolean).
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FeedbackHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FeedbackHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class FeedbackHistoryActivity extends WEActivity<FeedbackHistoryPresenter>
        implements FeedbackHistoryContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.feedback_history)
    RecyclerView mFeedbackHistory;
    private LoadingDialog mDialog;
    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that mId is set for the first request; it is -1 when the
        // extra is missing.
        mId = getIntent().getIntExtra("homework_id", -1);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initView() {
        return R.layout.activity_feedback_history;
    }

    @Override
    public void initData() {
        mPresenter.getFeedback(mId);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getFeedback(mId);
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
    }

    /**
     * Empty, so navigation requests from the presenter are ignored on this screen.
     */
    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    /**
     * The empty-state view is placed in the recycler's parent and is set only after the adapter is
     * attached.
     */
    @Override
    public void setAdapter(FeedbackHistoryAdapter mAdapter) {
        mFeedbackHistory.setLayoutManager(new LinearLayoutManager(this));
        mFeedbackHistory.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mFeedbackHistory.getParent());
    }
}

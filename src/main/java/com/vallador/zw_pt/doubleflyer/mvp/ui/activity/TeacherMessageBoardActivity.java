/*
 * Shows a teacher's message board as a paged list and lets the user post a new message, while the
 * presenter does the loading. initData and requestRefresh both ask the presenter for the list. The
 * presenter answers through setAdapter with a ready adapter and a flag saying whether more pages
 * exist. Later scroll-to-end events come back through onLoadMoreRequested to presenter.loadMore.
 * The contract's loading, navigation and network-error calls are served by a lazily created dialog
 * and the base class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TeacherMessageBoardPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MessageBoardAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class TeacherMessageBoardActivity extends WEActivity<TeacherMessageBoardPresenter> implements TeacherMessageBoardContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.right_title)
    TextView tvRightTitle;

    @BindView(R.id.rcy_message_board)
    RecyclerView mRcy;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_teacher_message_board;
    }

    @Override
    public void initData() {
        tvTitle.setText("留言板");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("留言");
        mPresenter.getTeacherMessageBoardList();
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getTeacherMessageBoardList();
    }

    @OnClick({R.id.back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.right_title:
                // Posting a message goes through the presenter, which is given the fragment
                // manager so it can show its own input UI.
                mPresenter.addMessageBoard(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void showLoading(String content) {
        // The dialog is built on first use and reused for every later call.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guarded because hideLoading may arrive before any showLoading has created the dialog.
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    public void showNetError() {
        // Delegates to the boolean overload inherited from WEActivity; hideNetError passes false
        // to the same method.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void setAdapter(MessageBoardAdapter mAdapter, boolean isNoMore) {
        mRcy.setLayoutManager(new LinearLayoutManager(this));
        mRcy.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, true));

        // The adapter is bound first so that setEmptyView and setOnLoadMoreListener attach to this
        // RecyclerView. Registering this activity as the load-more listener routes scroll-end
        // events to onLoadMoreRequested.
        mAdapter.bindToRecyclerView(mRcy);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnLoadMoreListener(this, mRcy);

        // When the first page already holds everything, the load-more footer is marked finished so
        // no further page is requested.
        if (isNoMore) {
            mAdapter.loadMoreEnd();
        }
        mRcy.setAdapter(mAdapter);
    }
}

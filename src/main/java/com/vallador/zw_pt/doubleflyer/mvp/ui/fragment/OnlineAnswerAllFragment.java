/*
 * Lists all questions in a pull-to-refresh list with paging, and opens the answer screen for a
 * tapped question. The presenter loads the first page from initData and again on refresh, supplies
 * the adapter through setAdapter, and fetches more pages when the adapter calls
 * onLoadMoreRequested. The fragment only shows the loading dialog, the error state and the
 * navigation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerAllPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AllQuestionAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

public class OnlineAnswerAllFragment extends WEFragment<OnlineAnswerAllPresenter> implements OnlineAnswerAllContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    Unbinder unbinder;
    @BindView(R.id.rv_base)
    RecyclerView mRvAnswer;
    @BindView(R.id.smart_layout)
    SpringView mSmartLayout;

    /**
     * Created on the first showLoading and reused after that. hideLoading does nothing before
     * then.
     */
    private LoadingDialog mDialog;

    @Inject
    public OnlineAnswerAllFragment() {

    }

    @Override
    public void finished() {

    }


    @Override
    protected int initView() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initData() {
        mSmartLayout.setHeader(new CloudHeader());
        mPresenter.getAllQuestions();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getAllQuestions();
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
    public void setAdapter(AllQuestionAdapter allQuestionAdapter, boolean load) {
        mRvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        // When load is true, the adapter is told right away that there are no more pages, so the
        // list shows its end-of-list state.
        allQuestionAdapter.setOnLoadMoreListener(this, mRvAnswer);
        if (load) {
            allQuestionAdapter.loadMoreEnd();
        }
        // The empty layout is shown while the adapter holds no items.
        allQuestionAdapter.setEmptyView(R.layout.empty_view);
        mRvAnswer.setAdapter(allQuestionAdapter);
        allQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineAnswer.DataListBean item = allQuestionAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), OnlineAnsweredActivity.class);
                // Only the question id passes to the next screen, under the "id" extra.
                intent.putExtra("id", item.getId());
                jumpActivity(intent);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }


    /**
     * Passes an audio state change for the item at pos to the presenter unchanged.
     */
    public void update(int pos, int curPos, int status) {
        mPresenter.updateAudio( pos, curPos, status);
    }
}

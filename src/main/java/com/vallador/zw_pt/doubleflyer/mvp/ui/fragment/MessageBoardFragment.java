/*
 * Shows the message-board entries of one type in a pull-to-refresh list and leaves loading, paging
 * and replying to the injected presenter. A caller builds it with getInstacne, which puts the type
 * into the arguments; initData reads it back and asks the presenter for the first list. The
 * presenter answers through the contract methods: setAdapter installs the list, showLoading and
 * hideLoading wrap its work, and jumpActivity opens other screens. Reaching the end of the list
 * calls onLoadMoreRequested, which asks the presenter for more entries of the same type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MessageBoardPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.MessageBoardAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

public class MessageBoardFragment extends WEFragment<MessageBoardPresenter> implements MessageBoardContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.notice_receive_recycler)
    RecyclerView mRcy;
    @BindView(R.id.notice_spring)
    SmartRefreshLayout noticeSpring;

    /**
     * Created by the first showLoading and reused after that, so repeated loads share one dialog;
     * it is null until then, which is why hideLoading checks it.
     */
    private LoadingDialog dialog;
    /**
     * Read from the arguments in initData and passed to the presenter both for the first list and
     * for each later load-more request.
     */
    String type;
    private int mPos;

    /**
     * An injectable no-argument constructor, so dependency injection can create the fragment and
     * then fill in its presenter.
     */
    @Inject
    public  MessageBoardFragment() {

    }

    /**
     * The type goes into the arguments rather than a field, so a fragment the system re-creates
     * can read it again in initData. Example: getInstacne("1") leaves the bundle holding type =
     * "1".
     */
    public static MessageBoardFragment getInstacne(String type) {
            MessageBoardFragment fragment = new MessageBoardFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
    }


    @Override
    protected int initView() {
        return R.layout.notice_receive_fragment;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
        noticeSpring.setRefreshHeader(new BlankHeader(getActivity()));
        // Pulling down only closes the refresh header at once, with no delay; no data is fetched
        // here.
        noticeSpring.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
        mPresenter.getTeacherMessageBoardList(type);
    }

    @Override
    protected void requestRefresh() {

    }

    @Override
    public void showLoading(String content) {
        // The dialog needs the host activity, so it is built here and not when the fragment is
        // constructed.
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() { showNetError(false);}

    @Override
    public void finished() {

    }

    @Override
    public void setAdapter(MessageBoardAdapter adapter, boolean needLoadmore) {
        // Each call adds another divider decoration to the same RecyclerView, so the presenter is
        // expected to call this once per view.
        mRcy.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcy.addItemDecoration(CommonUtils.setDivideDecoration(getContext(),0,true));
        adapter.bindToRecyclerView(mRcy);
        adapter.setEmptyView(R.layout.empty_view);
        // Registers this fragment as the load-more listener, so scrolling to the end of the list
        // calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRcy);
        // When the flag is true, the adapter is told at once that loading more has ended, so its
        // footer shows the end state.
        if(needLoadmore){
            adapter.loadMoreEnd();
        }
        mRcy.setAdapter(adapter);
        // Only taps on the reply button are handled. The item is null when the position is outside
        // the adapter's data, and then no reply is started. The entry id, the row position and the
        // fragment manager are passed on to the presenter.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_replay:
                    MessageBoard.DataListBean item = adapter.getItem(position);
                    if (item != null) {
                        mPresenter.replyMessageBoard(item.getId(), position, getFragmentManager());
                    }
                    break;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(type);
    }
}

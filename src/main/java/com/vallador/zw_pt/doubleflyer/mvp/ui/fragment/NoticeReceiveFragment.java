/*
 * Lists the notices the user has received, with pull-to-refresh styling, load-more paging and an
 * event bus hook that marks items read. initData and requestRefresh ask the presenter for notices,
 * and setAdapter installs the TeacherReNoticeAdapter the presenter returns. Tapping a row records
 * its position in mPos and opens NoticeDetailActivity. When a NoticeReadBus event later arrives on
 * the main thread, setRead asks the presenter to update the remembered row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.NoticeReadBus;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeReceivePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherReNoticeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.refresh.BlankHeader;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeReceiveFragment extends WEFragment<NoticeReceivePresenter>
        implements NoticeReceiveContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.notice_receive_recycler)
    RecyclerView noticeReceiveRecycler;
    @BindView(R.id.notice_spring)
    SmartRefreshLayout noticeSpring;

    private LoadingDialog dialog;
    /**
     * Position of the last tapped row. setRead depends on it still pointing at the notice that was
     * opened, so it is set before the detail screen starts.
     */
    private int mPos;

    @Inject
    public NoticeReceiveFragment() {
    }

    @Override
    public void showLoading(String content) {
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
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return R.layout.notice_receive_fragment;
    }

    @Override
    protected void requestRefresh() {
        mPresenter.requestTeacherNotice();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        noticeSpring.setRefreshHeader(new BlankHeader(getActivity()));
        noticeSpring.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh at once; the pull itself does not reload the list.
                refreshlayout.finishRefresh(0);
            }
        });
        mPresenter.requestTeacherNotice();
    }

    @Override
    public void setAdapter(final TeacherReNoticeAdapter adapter) {
        noticeReceiveRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment so that onLoadMoreRequested runs when the list reaches its end.
        adapter.setOnLoadMoreListener(this, noticeReceiveRecycler);
        noticeReceiveRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) noticeReceiveRecycler.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before leaving the screen, so the read event that comes back from the
                // detail screen can be matched to this row.
                mPos = position;
                NoticeList.DataListBean dataListBean = (NoticeList.DataListBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataListBean.getId());
                bundle.putBoolean("received", true);
                // received true marks the detail screen as opened from the received list, and the
                // head-teacher-help flag is copied from the list item.
                bundle.putBoolean("head_teacher_help", dataListBean.isNeed_head_teacher_help());
                intent.putExtras(bundle);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRead(NoticeReadBus bus) {
        mPresenter.setRead(mPos, bus);
    }


    @Override
    public void finished() {

    }

}

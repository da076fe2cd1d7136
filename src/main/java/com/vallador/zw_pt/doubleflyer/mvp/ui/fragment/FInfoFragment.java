/*
 * Shows a refreshable, paged list of push messages under a header with the user portrait, a scan
 * button, an edit button and a pending-approval banner, and passes data work to an injected
 * FInfoPresenter. initData loads the portrait and asks the presenter for data. The presenter
 * answers through the view methods, chiefly setAdapter, which installs the list, pull-to-refresh,
 * load-more and item clicks. Header clicks open other screens; edit and the banner are started for
 * a result, and onActivityResult maps the returned request codes to presenter calls or banner
 * updates.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FInfoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AttendanceScanActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitApproveActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

public class FInfoFragment extends WEFragment<FInfoPresenter> implements FInfoContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.home_info_recycler)
    RecyclerView homeInfoRecycler;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.personal_center)
    CircleImageView mPersonalCenter;
    @BindView(R.id.scan)
    ImageView mScan;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.ll_wait_approve)
    LinearLayout mWaitApproveLayout;
    @BindView(R.id.to_wait_approve)
    TextView mToWaitApprove;

    /**
     * Request codes that onActivityResult dispatches on, so each must stay distinct.
     */
    private final int DYNAMIC_AUDIT_DETAIL = 1001;
    private final int WAIT_APPROVE_NUM = 1002;
    private final int EDIT_INFO = 1003;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Inject
    public FInfoFragment() {
    }

    @Override
    protected int initView() {
        return R.layout.f_info_fragment;
    }

    /**
     * Relies on mPresenter already being injected. The refresh listener set here only ends the
     * animation at once; setAdapter later replaces it with one that reloads data.
     */
    @Override
    protected void initData() {
        initPortrait();
        mPresenter.getDataInfo();
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(0);
            }
        });
    }

    @Override
    public void initPortrait() {
        CommonUtils.loadPortrait(mPersonalCenter, mPresenter.getUserIcon());
    }

    @Override
    public void showToDo(int size) {
        // A count of 0 hides the banner; any other count shows it with the number placed before
        // the fixed message, so 3 reads as three unhandled items.
        if (size == 0) {
            mWaitApproveLayout.setVisibility(View.GONE);
        } else {
            mWaitApproveLayout.setVisibility(View.VISIBLE);
            mToWaitApprove.setText(size + "条未处理的工作，点击处理");
        }
    }

    @Override
    public void scrollTop() {
        homeInfoRecycler.smoothScrollToPosition(0);
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh(0);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    /**
     * Called by the presenter once it has an adapter; it sets up layout, dividers, load-more,
     * refresh and item clicks for the list.
     */
    @Override
    public void setAdapter(FHomeInfoAdapter mAdapter) {
        homeInfoRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeInfoRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 0, 0, true));
        mAdapter.setOnLoadMoreListener(this, homeInfoRecycler);
        // If the first batch is smaller than the presenter's size, there is nothing further to
        // load, so load-more ends at once; with size 10, 7 items end it and 10 leave it open.
        if ((mAdapter.getData().size()) < mPresenter.size) {
            mAdapter.loadMoreEnd();
        }
        homeInfoRecycler.setAdapter(mAdapter);
        // Replaces the listener from initData, so pull-to-refresh now reloads through the
        // presenter, and finishRefresh stops the animation when the presenter calls it.
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getInfoSync();
            }
        });
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JPushMsg item = mAdapter.getItem(position);
                // Only unread items are reported to the presenter; the item is then marked read
                // locally and written back at its position so the row redraws before the target
                // screen opens.
                if (!item.isRead()) {
                    mPresenter.checkReadStatus(item);
                }
                item.setRead(true);
                mAdapter.setData(position, item);
                JumpUtils.startActivity(item, getActivity(), true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled screen, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DYNAMIC_AUDIT_DETAIL:
                    // The default of -1 stands for a missing position, in which case nothing is
                    // removed.
                    int position = data.getIntExtra("position", -1);
                    if (position == -1) {
                        break;
                    }
                    mPresenter.remove(position);
                    break;
                case WAIT_APPROVE_NUM:
                    // A missing count defaults to 0, which hides the banner.
                    int size = data.getIntExtra("count", 0);
                    showToDo(size);
                    break;
                // Coming back from the edit screen reloads all data through the presenter.
                case EDIT_INFO:
                    mPresenter.getDataInfo();
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.personal_center, R.id.scan, R.id.edit, R.id.ll_wait_approve})
    public void onViewClicked(View view) {
        // The ids here must match the @OnClick list; personal center and scan open without a
        // result, while edit and the banner expect one for onActivityResult.
        switch (view.getId()) {
            case R.id.personal_center:
                jumpActivity(new Intent(getActivity(), MineActivity.class));
                break;
            case R.id.scan:
                jumpActivity(new Intent(getActivity(), AttendanceScanActivity.class));
                break;
            case R.id.edit:
                startActivityForResult(new Intent(getActivity(), EditInfoActivity.class), EDIT_INFO);
                break;
            case R.id.ll_wait_approve:
                startActivityForResult(new Intent(getActivity(), WaitApproveActivity.class), WAIT_APPROVE_NUM);
                break;
        }
    }

    /**
     * Loading and network-error states have no display in this fragment.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }


    @Override
    public void hideNetError() {

    }

    /**
     * The adapter calls this when the list nears its end; the presenter then fetches the next
     * items.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore();
    }

    @Override
    public void finished() {

    }
}

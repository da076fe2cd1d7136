/*
 * Lists live broadcasts with pull-to-refresh, load-more and a status filter. isAdmin is read from
 * the intent before super.onCreate. It controls the "new" button and is passed to the presenter,
 * which supplies the adapter through setAdapter and stops the refresh through finishRefresh. On an
 * item tap, an admin goes to the streaming screen for status 2 and to the detail screen otherwise.
 * A viewer gets a toast for status 2 and the detail screen otherwise. Delete asks for
 * confirmation, then calls the presenter with the item id and row position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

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
import com.vallador.alex.drop.DropDownMenu;
import com.vallador.alex.drop.FilterPicker;
import com.vallador.zw_pt.doubleflyer.entry.LiveListData;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.LiveListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LiveListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends WEActivity<LiveListPresenter> implements LiveListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView tvRight;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.live_list_recycler)
    RecyclerView liveListRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.dropMenu)
    DropDownMenu mDrop;
    private LoadingDialog mDialog;
    private boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Defaults to false when the extra is absent, so the screen opens in viewer mode.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("活动直播");
        tvRight.setText("新建");
        // Only admins see the "new" button, which opens LiveApplyActivity.
        tvRight.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        mPresenter.setIsAdmin(isAdmin);
        // Pull-to-refresh reloads the list from the presenter. The presenter ends the indicator
        // through finishRefresh.
        smartLayout.setOnRefreshListener(layout -> mPresenter.getLiveList());
        List<FilterPicker> list = new ArrayList<>();
        // A single filter keyed "status", with its starting value taken from the presenter.
        list.add(new FilterPicker("状态", "status", mPresenter.getStatus(), false));
        mDrop.setFilterData(list);
        // The chosen value goes to the presenter along with isAdmin. The lambda returns null
        // because the listener type expects a return value.
        mDrop.setListener(picker -> {
            mPresenter.setStatus(picker.getValue(), isAdmin);
            return null;
        });
        mPresenter.getLiveList();
    }


    @Override
    public void showLoading(String message) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }


    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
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
        mPresenter.getLiveList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when scrolling reaches the end. Paging is handled by the
        // presenter.
        mPresenter.loadMore();
    }

    @Override
    public void finishRefresh() {
        smartLayout.finishRefresh();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                jumpActivity(new Intent(this, LiveApplyActivity.class));
                break;
        }
    }
    @Override
    public void setAdapter(LiveListAdapter mAdapter, boolean isClear) {
        // The layout manager, the 1dp divider, the load-more listener and the empty view are all
        // set on each call.
        liveListRecycler.setLayoutManager(new LinearLayoutManager(this));
        liveListRecycler.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 1.0F), 0, 0,
                ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_color_f6f7fb)));
        mAdapter.setOnLoadMoreListener(this, liveListRecycler);
        // With isClear true, the adapter is marked as having no more pages before it is attached.
        if (isClear)
            mAdapter.loadMoreEnd();
        liveListRecycler.setAdapter(mAdapter);
        // The empty view is placed into the recycler's parent and shows while the adapter has no
        // items.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) liveListRecycler.getParent());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is looked up by the clicked position at tap time.
            LiveListData.Live item = mAdapter.getItem(position);
            switch (view.getId()) {
                case com.vallador.zw_pt.doubleflyer.R.id.cl_live:
                    if (isAdmin) {
                        Intent intent;
                        // For example, an admin tapping a status-2 row gets
                        // SWCameraStreamingActivity with the id and the RTMP publish URL. A viewer
                        // tapping the same row only sees a toast.
                        if (item.getStatus() == 2) {
                            intent = new Intent(this, SWCameraStreamingActivity.class);
                            intent.putExtra("id", item.getId());
                            intent.putExtra("stream_publish_url", item.getRtmp_publish_url());
                        } else {
                            intent = new Intent(this, LiveDetailActivity.class);
                            intent.putExtra("id", item.getId());
                        }
                        jumpActivity(intent);
                    } else {
                        if (item.getStatus() == 2)
                            ToastUtil.showToast(getApplication(), "未开播");
                        else {
                            Intent intent = new Intent(this, LiveDetailActivity.class);
                            intent.putExtra("id", item.getId());
                            jumpActivity(intent);
                        }
                    }
                    break;
                case com.vallador.zw_pt.doubleflyer.R.id.delete:
                    DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该直播回放？");
                    // Deletion runs only after confirmation. The position is passed along with the
                    // id so the presenter can act on that row.
                    dialog.setOnItemSelect(() -> mPresenter.deleteLive(item.getId(), position));
                    dialog.show(getSupportFragmentManager(), "DeleteSureDialog");
                    break;
            }
        });
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_live_list;
    }
}

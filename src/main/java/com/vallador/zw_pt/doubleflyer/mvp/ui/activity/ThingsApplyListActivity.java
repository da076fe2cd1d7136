/*
 * Shows the list that the presenter loads through getMineThingsApplyList, with links to the apply
 * form, the history screen and, for admins, the handle row and its pending count. isAdmin is read
 * from the starting Intent and decides both whether the admin container is shown and what the
 * presenter is asked for. The presenter pushes the adapter and count back through setAdapter and
 * setCount. An UpdateListBus event reloads the list by rerunning initData, and tapping a row opens
 * ThingsApplyDetailActivity with that row's id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsApplyListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClaimAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThingsApplyListActivity extends WEActivity<ThingsApplyListPresenter>
        implements ThingsApplyListContract.View {


    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.things_apply)
    TextView mThingsapply;
    @BindView(R.id.handle_num)
    TextView mHandleNum;
    @BindView(R.id.handle)
    LinearLayout mHandle;
    @BindView(R.id.apply_history)
    LinearLayout mapplyHistory;
    @BindView(R.id.rv_things)
    RecyclerView mRvThings;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.admin_container)
    LinearLayout mContainer;

    private LoadingDialog mDialog;
    /**
     * Stays false when the Intent has no "isAdmin" extra.
     */
    private boolean isAdmin = false;

    @Override
    protected int initView() {
        return R.layout.activity_things_apply_list;
    }

    @Override
    protected boolean useEventBus() {
        // Opts this screen into the event bus so updateDate receives UpdateListBus posts.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so anything run during the base class's creation already
        // sees the flag.
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The container is only ever made visible in this class, never hidden again; its starting
        // visibility comes from the layout.
        if (isAdmin) mContainer.setVisibility(View.VISIBLE);
        mPresenter.getMineThingsApplyList(isAdmin);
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
        // Starts activities through UiUtils.startActivity rather than this activity's own
        // startActivity.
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

    @OnClick({com.zhihu.matisse.R.id.back, R.id.things_apply, R.id.handle, R.id.apply_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.things_apply:
                jumpActivity(new Intent(this, ThingsApplyInputActivity.class));
                break;
            case R.id.apply_history:
                Intent intent = new Intent(this, ThingsHistoryActivity.class);
                // Both targets receive a fixed "type" extra: 916 for the history screen and 917
                // for ThingsApproveActivity.
                intent.putExtra("type", 916);
                jumpActivity(intent);
                break;
            case R.id.handle:
                intent = new Intent(this, ThingsApproveActivity.class);
                intent.putExtra("type", 917);
                jumpActivity(intent);
                break;
        }
    }

    @Override
    public void setAdapter(ThingsClaimAdapter adapter) {
        // Sets the layout manager, divider and adapter; the empty_view layout is shown whenever
        // the adapter has no rows.
        mRvThings.setLayoutManager(new LinearLayoutManager(this));
        mRvThings.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        mRvThings.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, mRvThings);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Only the tapped row's id is passed on to the detail screen.
            ThingsClaim.DataListBean data = adapter.getItem(i);
            Intent intent = new Intent(getApplication(), ThingsApplyDetailActivity.class);
            intent.putExtra("id", data.getId());
            jumpActivity(intent);
        });
    }

    @Override
    public void setCount(int size) {
        // Zero or a negative size hides the badge with INVISIBLE, which keeps its space in the
        // layout; a size of 3 shows "3".
        if (size > 0) {
            mHandleNum.setVisibility(View.VISIBLE);
            mHandleNum.setText("" + size);
        } else {
            mHandleNum.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(UpdateListBus data) {
        initData();
    }
}

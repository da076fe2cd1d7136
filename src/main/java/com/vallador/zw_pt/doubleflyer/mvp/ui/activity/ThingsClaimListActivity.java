/*
 * Shows the current user's item-claim list and, for admins or store managers, a panel of stock
 * shortcuts above it. The isAdmin flag comes from the launching intent and is passed to every
 * presenter call that loads or pages the list. The list itself arrives through the setAdapter
 * callback, and the pending count and store-manager flag arrive through setCountAndIsStoreManager.
 * Scrolling to the end calls onLoadMoreRequested, which asks the presenter for the next page. An
 * UpdateListBus event resets the presenter to page 1 and reloads, and header clicks open other
 * screens with intent extras.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaim;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsClaimListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClaimAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThingsClaimListActivity extends WEActivity<ThingsClaimListPresenter>
        implements ThingsClaimListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.claim_history)
    LinearLayout mClaimHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.admin_container)
    LinearLayout mContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.divider)
    View mDivider;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.entry)
    LinearLayout mEntry;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.entry_history)
    LinearLayout mEntryHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.handle)
    LinearLayout mHandle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.handle_num)
    TextView mHandleNum;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_things)
    RecyclerView mRvThings;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.things_claim)
    TextView mThingsClaim;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    /**
     * Created on the first showLoading and reused afterwards, so only one dialog exists per
     * activity.
     */
    private LoadingDialog mDialog;

    /**
     * Stays false until setCountAndIsStoreManager runs, so a click on entry before that passes
     * only isAdmin.
     */
    private boolean isStoreManager;
    /**
     * Read once from the "isAdmin" intent extra, which defaults to false when absent.
     */
    private boolean isAdmin;


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the flag is already set for any setup work the base class
        // runs during creation.
        isAdmin = getIntent().getBooleanExtra("isAdmin",false);
        super.onCreate(savedInstanceState);


    }


    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_things_claim_list;
    }

    @Override
    public void initData() {
        // The same call serves the first load and the bus-driven reload; requestRefresh makes it
        // too but without resetting the page.
        mPresenter.getMineThingsClaimList(isAdmin);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDate(UpdateListBus bus) {
        //接收EventBuse 更新数据
        mPresenter.setPage(1);
        // The page is set to 1 first so the reload fetches the first page again instead of
        // continuing from the last loaded page.
        initData();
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
        // Guarded because hideLoading can be called before showLoading has ever created the
        // dialog.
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

    @Override
    public void showNetError() {
        // Forwards to the base-class overload, with true to show the error state and false to hide
        // it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.handle,
            com.vallador.zw_pt.doubleflyer.R.id.entry_history, com.vallador.zw_pt.doubleflyer.R.id.entry,
            com.vallador.zw_pt.doubleflyer.R.id.things_claim, com.vallador.zw_pt.doubleflyer.R.id.claim_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.handle:
                // 处理借物申领
                Intent approveIntent = new Intent(this, ThingsApproveActivity.class);
                // The numeric type extra is the only data handed to the approve screen.
                approveIntent.putExtra("type", 920);
                jumpActivity(approveIntent);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.entry_history:
                //进入物品入库历史记录
                Intent intent = new Intent(this, ThingsHistoryActivity.class);
                // entry_history and claim_history both open ThingsHistoryActivity and differ only
                // in this type value, 913 here and 915 below.
                intent.putExtra("type", 913);
                jumpActivity(intent);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.things_claim:
                // 物品申领
                jumpActivity(new Intent(this, ThingsClaimInputActivity.class));
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.entry:
                // 物品入库
                Intent entryIntent = new Intent(this, ThingsEntryOrgListActivity.class);
                // A store manager who is not an admin still gets true here, because the flags are
                // ORed.
                entryIntent.putExtra("isAdmin", isAdmin||isStoreManager);
                jumpActivity(entryIntent);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.claim_history:
                // 物品出库历史记录
                Intent claimIntent = new Intent(this, ThingsHistoryActivity.class);
                claimIntent.putExtra("type", 915);
                jumpActivity(claimIntent);
                break;
            default:
        }
    }

    /**
     * Unlike updateDate, this does not reset the presenter's page before reloading.
     */
    @Override
    protected void requestRefresh() {
        //调用网络刷新
        mPresenter.getMineThingsClaimList(isAdmin);
    }

    @Override
    public void setAdapter(ThingsClaimAdapter claimAdapter ,boolean isEnd) {
        // Each call installs a fresh layout manager and adds one more divider decoration with
        // 12/12 spacing.
        mRvThings.setLayoutManager(new LinearLayoutManager(this));
        mRvThings.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        // Ties the adapter's load-more trigger to this activity's onLoadMoreRequested.
        claimAdapter.setOnLoadMoreListener(this, mRvThings);

        // 已无更多数据
        if(isEnd)claimAdapter.loadMoreEnd();

        // loadMoreEnd has already run when isEnd is true, so a single-page result shows no
        // load-more footer.
        mRvThings.setAdapter(claimAdapter);
        // Shown by the adapter whenever its data is empty.
        claimAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view,mRvThings);
        // 点击查看详情
        claimAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looked up by the clicked position in the adapter's current data.
            ThingsClaim.DataListBean item = claimAdapter.getItem(position);

            Intent intent = new Intent(getApplication(), ThingsClaimDetailActivity.class);
            intent.putExtra("id", item.getId());
            // isManager reflects only isAdmin, not isStoreManager, and isMyClaim is always true
            // from this list.
            intent.putExtra("isManager", isAdmin);
            intent.putExtra("isMyClaim",true);
            jumpActivity(intent);

        });
    }

    @Override
    public void setCountAndIsStoreManager(int count,boolean isStoreManager) {
        this.isStoreManager = isStoreManager;
        // A count of 3 shows "3" on the badge, while 0 or a negative count hides it with
        // INVISIBLE, which keeps its layout space.
        if (count>0){
            mHandleNum.setVisibility(View.VISIBLE);
            mHandleNum.setText(count+"");
        }else {
            mHandleNum.setVisibility(View.INVISIBLE);

        }
        // The admin panel is only ever made visible here and is never hidden again by this class.
        if(isAdmin||isStoreManager)mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging uses the same isAdmin flag as the first load.
        mPresenter.loadMore(isAdmin);
    }
}

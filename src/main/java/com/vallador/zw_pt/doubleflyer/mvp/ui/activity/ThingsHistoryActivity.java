/*
 * Shows a paged history list of item records in one of five modes, chosen by the integer "type"
 * intent extra (913 to 917, default 913). initData sets the title and search box for the mode and
 * asks the presenter for the first page. The presenter then calls back setAdapter with a ready
 * adapter and an end flag. Later pages come through onLoadMoreRequested, which routes on the same
 * type. A search, an UpdateListBus event or requestRefresh re-queries through the presenter, and a
 * row tap opens the detail activity that matches the row's view type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsHistoryPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SearchView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述：历史物品
 */

public class ThingsHistoryActivity extends WEActivity<ThingsHistoryPresenter> implements ThingsHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.tv_titile)
    TextView mTvTitile;
    @BindView(R.id.rcy)
    RecyclerView mRcy;
    @BindView(R.id.search)
    SearchView mSearch;
    private LoadingDialog mDialog;
    /**
     * Screen mode code (913 to 917), read once in onCreate; initData and onLoadMoreRequested both
     * switch on it.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the mode is already set for any setup the base class runs
        // during onCreate. A missing extra falls back to 913, the entry-history mode.
        type = getIntent().getIntExtra("type", 913);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Each case sets the title and issues a first-page request with false. A type outside 913
        // to 917 requests nothing and leaves the title as laid out, but the search listener below
        // is still installed.
        switch (type) {
            case 913: {
                // Only the entry mode passes an "id" extra (default 0) to the presenter, and it
                // does so before the first request.
                mPresenter.addMap(getIntent().getIntExtra("id", 0));
                mTvTitile.setText("历史入库");
                mPresenter.getThingsHistoryEntryList(false);
                break;
            }
            case 914: {
                mTvTitile.setText("历史处理");
                mSearch.setVisibility(View.VISIBLE);
                mSearch.setHint("搜索申请人、物品");
                mPresenter.getThingsHistoryHandleList(false);
                break;
            }
            case 915: {
                mTvTitile.setText("历史申领");
                // The claim mode can open with a search already applied: the "search_name" text
                // goes into the presenter before the first request and is also shown in the search
                // box.
                String text = getIntent().getStringExtra("search_name");
                if (!TextUtils.isEmpty(text)) {
                    mPresenter.setSearchName(text);
                    mSearch.setText(text);
                }
                mSearch.setHint("搜索申请人、物品");
                mSearch.setVisibility(View.VISIBLE);
                mPresenter.getThingsHistoryClaimList(false);
                break;
            }
            case 916: {
                mTvTitile.setText("历史申请");
                mPresenter.getThingsHistoryApplyList(false);
                break;
            }
            // Mode 917 sets a hint but never changes the box's visibility, so the box keeps
            // whatever visibility the layout gives it.
            case 917: {
                mTvTitile.setText("历史处理");
                mSearch.setHint("搜索申请人、物品");
                mPresenter.getThingsHistoryApplyHandleList(false);
                break;
            }
        }
        // Each search passes the current type with the text, so the presenter can tell which of
        // the five lists to query again.
        mSearch.setListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                mPresenter.searchName(type, s);
                return null;
            }
        });
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused; hideLoading does nothing if it was never
        // created.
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

    /**
     * A refresh re-runs initData, which repeats the first-page request for the current mode.
     * Unlike updateData, it does not call setReset first.
     */
    @Override
    protected void requestRefresh() {
        initData();
    }

    /**
     * Returning true registers this activity for events, which is how updateData receives
     * UpdateListBus posts.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return R.layout.activity_things_history;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    /**
     * The presenter calls this with a built adapter; isEnd tells whether the first page already
     * holds every record.
     */
    @Override
    public void setAdapter(ThingsHistoryAdapter historyAdapter, boolean isEnd) {
        mRcy.setLayoutManager(new LinearLayoutManager(this));
        mRcy.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, true));
        // Scrolling to the end of the list makes the adapter call onLoadMoreRequested on this
        // activity.
        historyAdapter.setOnLoadMoreListener(this, mRcy);
        historyAdapter.setEmptyView(R.layout.empty_view);
        mRcy.setAdapter(historyAdapter);
        // When the data is already complete, the load-more footer is closed at once, so no further
        // page is requested.
        if (isEnd) {
            historyAdapter.loadMoreEnd();
        }
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThingsHistory.DataListBean item = historyAdapter.getItem(position);
            // The switch is on the row's view type, which uses the same codes as the screen modes,
            // not on the screen's own type.
            switch (historyAdapter.getItemViewType(position)) {
                case 913:
                    Intent intent = new Intent(this, ThingsInputHistoryDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    jumpActivity(intent);
                    break;
                case 915:
                // Claim and handle rows share one detail screen, with the record's audit flag and
                // manager mode turned on.
                case 914:
                    Intent intent1 = new Intent(this, ThingsClaimDetailActivity.class);
                    intent1.putExtra("id", item.getId());
                    intent1.putExtra("audit_abled", item.isAudit_abled());
                    intent1.putExtra("isManager", true);

                    jumpActivity(intent1);
                    break;
                case 916: {
                    Intent intent2 = new Intent(this, ThingsApplyDetailActivity.class);
                    intent2.putExtra("id", item.getId());
                    jumpActivity(intent2);
                }
                break;
                case 917: {
                    Intent intent2 = new Intent(this, ThingsApplyDetailActivity.class);
                    intent2.putExtra("id", item.getId());
                    intent2.putExtra("audit_abled", item.isAudit_abled());
                    intent2.putExtra("isManager", true);
                    jumpActivity(intent2);
                }
                break;
                default:
                    break;
            }

        });

    }


    /**
     * Pages after the first go to the loader for the current mode. Entry, apply and apply-handle
     * reuse their first-page methods with true; handle and claim use separate load methods.
     */
    @Override
    public void onLoadMoreRequested() {
        switch (type) {
            case 913: {
                mPresenter.getThingsHistoryEntryList(true);
                break;
            }
            case 914: {
                mPresenter.loadThingsHistoryHandleList(true);
                break;
            }
            case 915: {
                mPresenter.loadThingsHistoryClaimList();
                break;
            }
            case 916: {
                mPresenter.getThingsHistoryApplyList(true);
                break;
            }
            case 917: {
                mPresenter.getThingsHistoryApplyHandleList(true);
                break;
            }
        }
    }

    /**
     * Runs on the main thread because it rebuilds views. The presenter is reset first, then
     * initData reissues the first-page request for the current mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        mPresenter.setReset();
        initData();
    }
}

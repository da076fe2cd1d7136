/*
 * Shows item requests awaiting approval, fetched page by page through the presenter, and sends
 * taps on them to detail screens. The mode comes from the "type" intent extra, which defaults to
 * 920. In 920 mode the screen shows search and a select-all row, and each row has a checkbox whose
 * selection reveals a reject/pass bar. Other types only open a detail screen when a row is tapped.
 * The presenter builds the adapter and hands it back through setAdapter, and the list asks for
 * further pages through onLoadMoreRequested.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsHistory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsApprovePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.ScreeningView;
import com.vallador.zw_pt.doubleflyer.widget.SearchView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ThingsApproveActivity extends WEActivity<ThingsApprovePresenter> implements ThingsApproveContract.View, BaseQuickAdapter.RequestLoadMoreListener  {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.history)
    TextView mHistory;
    @BindView(R.id.rcy)
    RecyclerView mRcy;
    @BindView(R.id.ll_all_checked)
    LinearLayout llALlChecked;
    @BindView(R.id.ck_things)
    CheckBox cbAll;
    @BindView(R.id.ll_claim_handle_bottom)
    LinearLayout llHandle;
    @BindView(R.id.screening)
    ScreeningView mScreening;
    @BindView(R.id.search)
    SearchView mSearch;
    /**
     * Created on the first showLoading call and reused after that; hideLoading does nothing until
     * then.
     */
    private LoadingDialog mDialog;
    /**
     * Set once in onCreate from the intent and read by initData, the history jump and setAdapter
     * to pick between the 920 behaviour and the plain one.
     */
    private int type ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the field already holds its value when the base class's
        // setup runs.
        type = getIntent().getIntExtra("type", 920);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The select-all row and the search box exist only in 920 mode; for every other type both
        // are GONE.
        llALlChecked.setVisibility(type==920? View.VISIBLE : View.GONE);
        mSearch.setVisibility(type==920? View.VISIBLE : View.GONE);
        mSearch.setHint("搜索申请人、物品");
        // The type is handed over before the list request, so the presenter already knows it when
        // it fetches.
        mPresenter.setType(type);
        mPresenter.getThingsApproveList(true);
        // Each name the search view reports is passed to the presenter, which does the filtering.
        mSearch.setListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String name) {
                mPresenter.searchName(name);
                return null;
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_thing_approve;
    }

    @Override
    public void showLoading(String loadingMessage) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(loadingMessage);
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
     * A single handler serves all six views; the binding class attaches it to each of them.
     */
    @OnClick({R.id.back, R.id.history,R.id.ll_all_checked,R.id.screening, R.id.tv_reject, R.id.tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.history:
                Intent intent = new Intent(this, ThingsHistoryActivity.class);
                // From 920 mode the history screen opens with type 914; any other type is passed
                // on unchanged.
                intent.putExtra("type", type==920? 914: type);
                jumpActivity(intent);
                break;
            case R.id.ll_all_checked:
                // The presenter gets the box's state before it is flipped. For example, with the
                // box unchecked, setAllChecked(false) is called, then the box becomes checked and
                // the bottom bar is shown.
                mPresenter.setAllChecked(cbAll.isChecked());
                cbAll.setChecked(!cbAll.isChecked());
                // The reject/pass bar follows the box's new state.
                llHandle.setVisibility(cbAll.isChecked()? View.VISIBLE: View.GONE);
                break;
            case R.id.screening:
                mPresenter.showScreeningPop(this, mScreening);
                break;
            case R.id.tv_reject:
                mPresenter.rejectThingsApply();
                break;
            case R.id.tv_pass:
                mPresenter.passThingsApply();
                break;

        }
    }

    @Override
    public void setAdapter(ThingsHistoryAdapter historyAdapter, boolean loadMoreEnd) {
        // Sets a vertical layout and a divider, and attaches the presenter's adapter with an
        // empty-view layout that appears when it has no rows.
        mRcy.setLayoutManager(new LinearLayoutManager(this));
        mRcy.addItemDecoration(CommonUtils.setDivideDecoration(this, 0, true));
        historyAdapter.bindToRecyclerView(mRcy);
        historyAdapter.setEmptyView(R.layout.empty_view);
        // Scrolling near the end calls onLoadMoreRequested on this activity.
        historyAdapter.setOnLoadMoreListener(this);
        mRcy.setAdapter(historyAdapter);
        // When the presenter reports no further pages, loading more is ended so the list stops
        // asking.
        if (loadMoreEnd)
            historyAdapter.loadMoreEnd();
        if(type==920){
            // In 920 mode, clicks are handled per child view: the check area toggles selection and
            // the detail area opens the claim detail.
            historyAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                List data = adapter.getData();
                ThingsHistory.DataListBean item = (ThingsHistory.DataListBean) data.get(pos);
                switch (view.getId()){
                    case R.id.cl_check:
                        // The item is flipped in place and written back with setData so its row
                        // redraws.
                        item.setChecked(!item.isChecked());
                        adapter.setData(pos, item);
                        // All rows are recounted after each toggle. For example, with three rows
                        // of which two are checked, the bar shows and select-all stays off; once
                        // all three are checked, select-all turns on.
                        int checkNum = 0;
                        int unCheckNum = 0;
                        for (int i = 0; i < data.size(); i++) {
                            boolean checked = ((ThingsHistory.DataListBean) data.get(i)).isChecked();
                            if(checked){
                                checkNum++;
                            }else {
                                unCheckNum++;
                            }
                        }
                        llHandle.setVisibility(checkNum>0? View.VISIBLE: View.GONE);
                        cbAll.setChecked(unCheckNum == 0);
                        break;
                    case R.id.cl_detail:
                        // Opens the claim detail as manager, passing the item's audit_abled flag
                        // and its id.
                        Intent intent = new Intent(this, ThingsClaimDetailActivity.class);
                        intent.putExtra("isManager", true);
                        intent.putExtra("audit_abled", item.isAudit_abled());
                        intent.putExtra("id", item.getId());
                        jumpActivity(intent);
                        break;
                }
            });
        }else {
            // Outside 920 mode there is no selection, so a tap anywhere on a row opens the apply
            // detail with the same three extras.
            historyAdapter.setOnItemClickListener((adapter, view, pos) -> {
                ThingsHistory.DataListBean item = historyAdapter.getItem(pos);
                Intent intent = new Intent(this, ThingsApplyDetailActivity.class);
                intent.putExtra("isManager", true);
                intent.putExtra("audit_abled", item.isAudit_abled());
                intent.putExtra("id", item.getId());
                jumpActivity(intent);
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetching the next page is left to the presenter, which is expected to append it to the
        // adapter.
        mPresenter.loadData();
    }
}

/*
 * Lists approval messages that are waiting, above a horizontal bar of filter chips. initData asks
 * the presenter to build the filters and then to load the pending events. The presenter returns
 * the adapters through setFileterAdater and setAdapter. A filter tap changes the selection and
 * calls the matching presenter filter. A row tap records the position in the presenter and opens
 * the item through JumpUtils. An OK result for DYNAMIC_AUDIT_DETAIL carrying a position removes
 * that row through the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WaitPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ApproveFilterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeInfoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.JumpUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class WaitFragment extends WEFragment<WaitPresenter> implements WaitContract.View {
    @BindView(R.id.wait_recycler)
    RecyclerView mWaitRecycler;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    /**
     * Request code checked in onActivityResult; results with any other code are ignored.
     */
    private final int DYNAMIC_AUDIT_DETAIL = 1001;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.fragment_wait;
    }

    @Override
    protected void initData() {
        // Filters are initialised before the events are requested.
        mPresenter.initFilter();
        mPresenter.getWaitApproveEvent();
    }

    @Override
    public void showLoading(String content) {
        // Single dialog, created on demand and then reused.
        if(mDialog==null){
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // No-op until a dialog has been created.
        if(mDialog!=null){
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    protected void requestRefresh() {
        // A refresh reloads the waiting events only; the filter bar is not rebuilt.
        mPresenter.getWaitApproveEvent();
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
    public void setAdapter(FHomeInfoAdapter mAdapter) {
        mWaitRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Unlike the vote lists, the empty view is inflated against the recycler's parent, which
        // is passed explicitly.
        mAdapter.setEmptyView(R.layout.empty_view,(ViewGroup)mWaitRecycler.getParent());
        mWaitRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(),0,0,true));
        mWaitRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               JPushMsg item = mAdapter.getItem(position);
                // Stores the tapped position in the presenter before the screen for the item is
                // opened.
                mPresenter.setCurrentPosition(position);
                JumpUtils.startActivity(item,getActivity(),true);
            }
        });
    }

    @Override
    public void setFileterAdater(ApproveFilterAdapter filterAdapter) {
        mRvFilter.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        // Binding lets getViewByPosition find a row's CheckBox later in the click handler.
        filterAdapter.bindToRecyclerView(mRvFilter);
        mRvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApproveFilter item = filterAdapter.getItem(position);
                // Tapping the chip that is already checked returns at once, so the same filter is
                // not run again.
                if(item.isChecked()) return;
                item.setChecked(true);
                // Returns null when the row is not laid out on screen; the model flag above is
                // updated either way.
                View viewByPosition = filterAdapter.getViewByPosition(position, R.id.ck_filter);
                if(viewByPosition!=null){
                    CheckBox box = (CheckBox) viewByPosition;
                    box.setChecked(true);
                }

                // Called with the newly checked position after both the model and the visible box
                // are updated.
                filterAdapter.setLastNoCheck(position);

                // The keys "物品" and "请假" each have a dedicated presenter method, and any other key
                // filters by the item's value.
                switch (item.getKey()){
                    case "物品":
                        mPresenter.filterThings();
                        break;
                    case "请假":
                        mPresenter.filterLeave();
                        break;
                    default:
                        mPresenter.filter(item.getValue());
                        break;
                }
            }
        });
    }

    @Override
    public void finished() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return before the request code is examined.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case DYNAMIC_AUDIT_DETAIL:
                //获取审批详情
                int position = data.getIntExtra("position",-1);
                if(position==-1) return;
                mPresenter.remove(position);
                break;
        }
    }

    /**
     * Returns 1 while the presenter is still null, and otherwise returns the presenter's count;
     * for example, a call made before the presenter is set yields 1.
     */
    public int getCount(){
        if(mPresenter==null) return 1;
        return mPresenter.getCount();
    }
}

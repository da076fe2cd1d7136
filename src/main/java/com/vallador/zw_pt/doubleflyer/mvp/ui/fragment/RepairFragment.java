/*
 * Shows a list of repair entries and opens RepairHandleActivity for the one tapped. getInstance
 * packs the list and a status number into the arguments. initData gives the presenter the status
 * before handing it the list through initAdater. The presenter then returns an adapter to
 * setAdapter, which sets up the list and the click handling. Navigation goes through jumpActivity,
 * which starts the activity via UiUtils.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.RepairHandleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairFragment extends WEFragment<RepairPresenter> implements RepairContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;


    public static RepairFragment getInstance(List<MineRepair.DataListBean> data,int status) {
        RepairFragment fragment = new RepairFragment();
        Bundle data1 = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        data1.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        data1.putInt("status", status);
        fragment.setArguments(data1);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        ArrayList<MineRepair.DataListBean> data = bundle.getParcelableArrayList("data");
        // A missing "status" key gives 0, and the status is set before the presenter receives the
        // list.
        mPresenter.setStatus(bundle.getInt("status", 0));
        mPresenter.initAdater(data);
    }

    @Override
    public void setAdapter(RepairHandleListAdapter mAdapter) {
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds the shared divider decoration, with 0 as the second argument, between rows.
        mRv.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(),0));
        mRv.setAdapter(mAdapter);
        // This overload takes the recycler as the empty view's parent, so the adapter does not
        // need to be bound first.
        mAdapter.setEmptyView(R.layout.empty_view,mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), RepairHandleActivity.class);
                Bundle data = new Bundle();
                // Only the tapped entry's id is passed on, under the "id" key, for the handling
                // screen to load by.
                data.putInt("id", mAdapter.getItem(position).getId());
                intent.putExtras(data);
                jumpActivity(intent);
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.fragment_reapir;
    }

    @Override
    public void finished() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        // The activity is started through UiUtils rather than through this fragment's own context.
        UiUtils.startActivity(intent);
    }


}

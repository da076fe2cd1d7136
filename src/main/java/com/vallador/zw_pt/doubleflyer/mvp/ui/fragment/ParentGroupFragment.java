/*
 * Lists class groups for picking notice recipients inside ParentNoticePeopleActivity. initData
 * passes the "group" list to the presenter, and setAdapter wires the adapter it is given. A row
 * tap expands or collapses tier 0 rows to show their teachers. A child-view tap toggles a row and
 * posts a ParentSend describing it on the default EventBus instead of calling the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentGroupPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能 班群
 */
public class ParentGroupFragment extends WEFragment<ParentGroupPresenter> implements ParentGroupContract.View {


    @BindView(R.id.parent_group_recycler)
    RecyclerView parentGroupRecycler;

    /**
     * The bundle is stored as the arguments; initData expects the list under the "group" key.
     */
    public static ParentGroupFragment getInstance(Bundle bundle) {
        ParentGroupFragment fragment = new ParentGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // A missing key yields null, which is passed to the presenter unchanged.
        ArrayList data = bundle.getParcelableArrayList("group");
        mPresenter.handleData(data);
    }


    @Override
    public void setAdapter(GroupAdapter mAdapter) {
        parentGroupRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        parentGroupRecycler.setAdapter(mAdapter);
        // Binding lets getViewByPosition in the row listener reach the arrow view of the tapped
        // row.
        mAdapter.bindToRecyclerView(parentGroupRecycler);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Group data = (Group) ((GroupAdapter) mAdapter).getItem(position);
                // Only tier 0 rows react to a row tap. Expanding inserts the teachers directly
                // after the tapped row, so row 2's teachers start at position 3; collapsing
                // removes that same list.
                if (data.getTier() == 0) {
                    if (data.isExpand()) {
                        data.setExpand(false);
                        mAdapter.removeData(data.getTeachers());
                    } else {
                        data.setExpand(true);
                        mAdapter.addData(position + 1, data.getTeachers(), (ImageView) adapter.getViewByPosition(position, R.id.depart_arrow));
                    }
                }
            }
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Group data = (Group) ((GroupAdapter) mAdapter).getItem(position);
                //刷新按钮状态
                data.setChecked(!data.isChecked());

                // The event carries a fixed update type of 101 and type 4, plus the row's id, name
                // and new checked state; subscribers on the default bus receive it.
                ParentSend p = new ParentSend();
                p.setUpdateType(101);
                p.setId(data.getId());
                p.setName(data.getName());
                p.setCheck(data.isChecked());
                p.setType(4);//班群
                EventBus.getDefault().post(p);
                // Only this row's checked flag changed, so only this position is redrawn.
                mAdapter.notifyItemChanged(position);


            }
        });


    }

    @Override
    protected int initView() {
        return R.layout.parent_group_fragment;
    }

    @Override
    public void finished() {

    }

    @Override
    public List<ParentSend> getParents() {
        // This requires the host activity to be a ParentNoticePeopleActivity, otherwise the cast
        // fails.
        return ((ParentNoticePeopleActivity) getActivity()).getParents();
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

    }
}

/*
 * Shows a tree of class rows from which recipients are picked inside ParentNoticePeopleActivity.
 * initData passes the "students" list from the arguments to the presenter, and setAdapter attaches
 * the adapter it is given and wires two click listeners. A row tap expands or collapses tier 0 and
 * 1 rows, or toggles tier 2 rows. A child-view tap toggles a row's checked flag and asks the
 * presenter to propagate and send the selection. The selection itself is read from and written to
 * the host activity.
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentGradeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能 班级
 */
public class ParentClassFragment extends  WEFragment<ParentClassPresenter> implements ParentClassContract.View{


    @BindView(R.id.parent_grade_recycler)
    RecyclerView parentGradeRecycler;

    /**
     * The caller's bundle becomes the arguments unchanged; initData later reads the "students" key
     * from it.
     */
    public static ParentClassFragment getInstance(Bundle bundle) {
        ParentClassFragment fragment = new ParentClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    public ParentClassFragment() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Arguments must have been set, as getInstance does; a missing "students" key yields null,
        // which is handed to the presenter as is.
        ArrayList data = bundle.getParcelableArrayList("students");
        mPresenter.handleData(data);
    }


    @Override
    public void setAdapter(ParentGradeAdapter mAdapter) {
        parentGradeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binding the adapter to the recycler lets getViewByPosition in the click listener below
        // find the arrow view of a visible row.
        mAdapter.bindToRecyclerView(parentGradeRecycler);
        // The empty layout is shown whenever the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.empty_view);
        parentGradeRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParentClass data = mAdapter.getItem(position);

                // Tiers 0 and 1 expand or collapse on a row tap, and tier 2 toggles its checked
                // flag; any other tier value is ignored.
                switch (data.getTier()){
                    case 0:
                    case 1:


                        // Collapsing removes the row's children list, and expanding inserts it
                        // right after the tapped row: tapping position 3 places the children from
                        // position 4 on. The row's arrow view is passed along to addData. If the
                        // children list is null, only the expand flag flips.
                        if (data.isExpand()) {
                            data.setExpand(false);
                            if (data.getStudents() != null) {
                                mAdapter.removeData(data.getStudents());
                            }
                        } else {
                            data.setExpand(true);
                            if (data.getStudents() != null) {
                                mAdapter.addData(position + 1, data.getStudents(),(ImageView)mAdapter.getViewByPosition(position,R.id.depart_arrow));
                            }
                        }

                        break;
                    case 2:
                        // Toggling a tier 2 row makes the presenter update the row's parent by id
                        // and tier, then send the current selection.
                        data.setChecked(!data.isChecked());
                        mPresenter.updateParent(data.getParentId(),data.getTier());
                        mPresenter.sendData();
                        break;

                }
            }
        });


        // Child-view taps on any of the three tiers toggle the row's checked flag, and each branch
        // ends with sendData().
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ParentClass data = mAdapter.getItem(position);
                switch (data.getTier()){
                    case 0:

                        // For tier 0 the new checked state is pushed to all of the row's children,
                        // and then the whole list is redrawn because those children may appear
                        // anywhere below. No parent update is made for this tier.
                        data.setChecked(!data.isChecked());
                        if (data.getStudents() != null) {
                            mPresenter.sendData(data.getStudents(),data.isChecked());
                        }
                        mAdapter.notifyDataSetChanged();
                        mPresenter.sendData();
                        break;

                    case 1:

                        // Tier 1 propagates to its children like tier 0 and also updates its own
                        // parent; it does not call notifyDataSetChanged here.
                        data.setChecked(!data.isChecked());
                        if (data.getStudents() != null) {
                            mPresenter.sendData(data.getStudents(),data.isChecked());
                        }
                        mPresenter.updateParent(data.getParentId(),data.getTier());
                        mPresenter.sendData();

                        break;

                    case 2:

                        // Tier 2 rows have no children, so only the parent update and the send
                        // follow the toggle.
                        data.setChecked(!data.isChecked());
                        mPresenter.updateParent(data.getParentId(),data.getTier());
                        mPresenter.sendData();

                        break;

                }


            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.parent_class_fragment;
    }

    @Override
    public void finished() {

    }

    @Override
    public List<ParentSend> getParents() {
        // This works only while the fragment is attached to a ParentNoticePeopleActivity; any
        // other host fails the cast.
        return ((ParentNoticePeopleActivity) getActivity()).getParents();
    }

    /**
     * The loading and network-error callbacks of the view contract do nothing in this fragment.
     */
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

    @Override
    public void setParentSends(List<ParentSend> parentSends) {

        ((ParentNoticePeopleActivity)getActivity()).setParentSends(parentSends);

    }
}

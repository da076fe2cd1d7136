/*
 * Single-choice school picker. Its arguments carry a list of schools and the id to highlight at
 * first. Tapping a row records that school and moves the adapter's highlight to its id. Sure hands
 * the recorded school to the listener if a row was tapped, and always dismisses.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ChooseSchoolAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolDialog extends BaseDialog{

    @BindView(R.id.school_recycler)
    RecyclerView mSchoolRecycler;

    private ItemSelectListener mListener;

    private ChooseSchoolAdapter mAdapter;

    private ArrayList<Schools.SchoolListBean> mSchools;

    Unbinder unbinder;

    /**
     * Stays null until a row is tapped. The initial highlight from school_id is not copied here,
     * so pressing Sure without tapping delivers nothing.
     */
    private Schools.SchoolListBean school = null;

    public static ChooseSchoolDialog getDefault(List<Schools.SchoolListBean> schools, int school_id){

        ChooseSchoolDialog fragment = new ChooseSchoolDialog();
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be an ArrayList of Parcelable items; any other
        // List type throws ClassCastException.
        bundle.putParcelableArrayList("schools", (ArrayList<? extends Parcelable>) schools);
        bundle.putInt("school_id",school_id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245);
    }

    @Override
    protected void initData() {
        mSchools = getArguments().getParcelableArrayList("schools");
        // Falls back to -1 when no id was passed.
        int school_id = getArguments().getInt("school_id", -1);
        mSchoolRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ChooseSchoolAdapter(R.layout.item_choose_school, mSchools,school_id);
        mSchoolRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the field, hence the qualified ChooseSchoolDialog.this when
                // storing it.
                Schools.SchoolListBean school = mAdapter.getItem(position);
                ChooseSchoolDialog.this.school = school;
                // Changing the id moves the highlight; a full refresh redraws both the old row and
                // the new row.
                mAdapter.setSchool_id(school.getId());
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_choose_scholl;
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // Without a listener or a tapped school, Sure simply closes.
        if (mListener != null && school != null)
            mListener.getSchool(school);
        dismiss();
    }

    public void setListener(ItemSelectListener l){
        this.mListener = l;
    }

    public interface ItemSelectListener{

        void getSchool(Schools.SchoolListBean school);

    }
}

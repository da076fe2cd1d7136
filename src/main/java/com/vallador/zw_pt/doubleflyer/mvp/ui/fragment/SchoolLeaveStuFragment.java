/*
 * Lists school-level leave records in a RecyclerView and opens a record's detail screen when it is
 * tapped. The list travels through the fragment arguments as a Serializable. onActivityCreated
 * builds the adapter from it and setAdapter wires the layout, the empty view and the click
 * handling.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataListBean;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentLeaveDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseLeaveStuAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 学校级假单
 */
public class SchoolLeaveStuFragment extends Fragment {

    private RecyclerView mRecy;
    private ElectiveCourseLeaveStuAdapter mAdapter;
    private List<LeaveDataListBean> mData;

    public static Fragment getInstance(List<LeaveDataListBean> data) {
        Fragment fragment = new SchoolLeaveStuFragment();
        Bundle bundle = new Bundle();
        // The list must implement Serializable, or this cast throws ClassCastException.
        bundle.putSerializable("data", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare RecyclerView is the whole view, with no layout file.
        mRecy = new RecyclerView(getContext());
        return mRecy;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mData = (List<LeaveDataListBean>) getArguments().getSerializable("data");
        mAdapter = new ElectiveCourseLeaveStuAdapter(R.layout.item_elective_course_leave_stu, mData);
        setAdapter(mAdapter);
    }

    public void setAdapter(ElectiveCourseLeaveStuAdapter adapter) {
        mRecy.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecy.setAdapter(adapter);
        // The empty view is added to mRecy's parent, so mRecy must already be attached when this
        // runs.
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecy.getParent());
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            LeaveDataListBean bean = adapter.getItem(i);
            Intent intent = new Intent(requireContext(), StudentLeaveDetailActivity.class);
            // Only the tapped record's id is passed on; the detail activity reads it as
            // "leave_id".
            intent.putExtra("leave_id", bean.getId());
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

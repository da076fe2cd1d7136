/*
 * Shows a Parcelable task list handed in through the arguments and opens the detail screen for a
 * tapped task. getInstance stores the list, onCreateView reads it back, binds views with
 * ButterKnife and wires the adapter, and onDestroyView releases that binding.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskRecentAdapter;

import java.util.ArrayList;

/**
 * 任务列表页: 显示传入的任务, 点击进入任务详情
 */
public class TaskListFragment extends Fragment {

    @BindView(R.id.task_list)
    RecyclerView taskList;

    private Unbinder mUnbinder;

    /**
     * The list is stored under "tasks"; a null list is allowed and shows as empty.
     */
    public static TaskListFragment getInstance(ArrayList<TaskAll.DataListBean> tasks) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("tasks", tasks);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Missing arguments or a missing list become an empty list, so the adapter always gets a
        // list and the empty view is shown.
        ArrayList<TaskAll.DataListBean> tasks = getArguments() == null ? null : getArguments().getParcelableArrayList("tasks");
        TaskRecentAdapter adapter = new TaskRecentAdapter(R.layout.item_task_list_layout, tasks == null ? new ArrayList<>() : tasks);
        taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty layout appears whenever the adapter has no items.
        adapter.setEmptyView(R.layout.empty_view, taskList);
        taskList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
            Bundle bundle = new Bundle();
            // The tapped task travels to the detail screen as a Parcelable under "all_task".
            bundle.putParcelable("all_task", adapter.getItem(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the ButterKnife view references once the view is destroyed; the binding
        // is recreated on the next onCreateView.
        mUnbinder.unbind();
    }
}

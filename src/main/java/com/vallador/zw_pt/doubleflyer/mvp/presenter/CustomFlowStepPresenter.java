/*
 * Manages the approval-step list of the step editor. initAdapter sorts the incoming steps by step
 * number and wraps them in a FlowStepAdapter. After that, adding, editing and deleting go through
 * dialogs whose callbacks change the adapter's data. getData, isEmpty and the dialogs all use
 * mAdapter, so initAdapter must run before them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FlowStep;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowStepContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowStepActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FlowStepAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.FlowStepDialog;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CustomFlowStepPresenter extends BasePresenter<CustomFlowStepContract.Model, CustomFlowStepContract.View> {

    private FlowStepAdapter mAdapter;
    /**
     * Starts as true and turns false after the first delete through an edit dialog; every later
     * edit dialog receives the current value.
     */
    private boolean isFirstDelete;
    private Application mApplication;

    @Inject
    public CustomFlowStepPresenter(CustomFlowStepContract.Model model, CustomFlowStepContract.View rootView, Application application) {
        super(model, rootView);
        isFirstDelete = true;
        mApplication = application;
    }

    public void initAdapter(List<FlowStep> steps) {
        // A null list is treated as empty, so the adapter always gets a list.
        if (steps == null) {
            steps = new ArrayList<>();
        }
        if (steps.size() != 0) {
            // Sorts in place by comparing step_no values, so the caller's list is reordered as
            // well; every step_no must be non-null.
            Collections.sort(steps, (o1, o2) -> o1.getStep_no().compareTo(o2.getStep_no()));
        }
        mAdapter = new FlowStepAdapter(steps);
        mBaseView.setAdapter(mAdapter);
    }

    public View initFooter(CustomFlowStepActivity activity) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.footer_flow_step, null);
        inflate.setOnClickListener(v -> {
            showDialog(activity.getSupportFragmentManager(), null);
        });
        return inflate;
    }

    private void showDialog(FragmentManager fragmentManager, FlowStep bean) {
        // A null step together with the current item count opens the dialog for a new step, and
        // its result is appended to the adapter.
        FlowStepDialog dialog = new FlowStepDialog(bean, mAdapter.getItemCount());
        dialog.setListener(step -> mAdapter.addData(step));
        dialog.show(fragmentManager, "FlowStepDialog");
    }

    public void showEditorDialog(FlowStep bean, FragmentManager fragmentManager, int position) {
        FlowStepDialog dialog = new FlowStepDialog(bean, isFirstDelete);
        // Edits replace the item at the given position, and a delete removes that position.
        dialog.setListener(step -> mAdapter.setData(position, step));
        dialog.setNullListener(view -> {
            isFirstDelete = false;
            mAdapter.remove(position);
        });
        dialog.show(fragmentManager, "FlowStepDialog");
    }


    public ArrayList<? extends Parcelable> getData() {
        // Returns the adapter's list through an unchecked cast, which needs that list to be an
        // ArrayList at runtime.
        return (ArrayList<? extends Parcelable>) mAdapter.getData();
    }

    public boolean isEmpty() {
        return mAdapter.getData().isEmpty();
    }
}

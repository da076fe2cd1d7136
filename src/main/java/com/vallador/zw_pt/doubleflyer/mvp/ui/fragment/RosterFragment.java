/*
 * Shows a class roster supplied by the presenter. Tapping a student opens that student's details,
 * and a multi-select mode sends the chosen students to an evaluation screen. Loading is lazy:
 * initData binds the views once and asks the presenter for the roster only the first time the
 * fragment is both view-ready and visible, and setUserVisibleHint runs that check again. The class
 * id and class name come from the host activity through casts to MineClassActivity. EventBus
 * class-change events reload the roster through the presenter, which calls back into setAdapter
 * and setHeadTeacher.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RosterContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RosterPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AddEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.StudentInfoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RosterAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级花名册: 任课教师与学生; 点选学生查看信息, 多选学生后批量评价。
 * 必须由 MineClassActivity 承载, 班级 id 从它读取。
 */
public class RosterFragment extends WEFragment<RosterPresenter> implements RosterContract.View {

    private RecyclerView mRvRoster;
    private View mEditBar;
    private TextView mSure;
    private LoadingDialog mDialog;

    /**
     * Starts from the fragment arguments and is later replaced by AllClass events and
     * setHeadTeacher; it decides whether tapping a student opens the details screen.
     */
    private boolean head_teacher;
    /**
     * Cleared on the first roster request, so the automatic load in initData happens at most once.
     */
    private boolean isFirst = true;
    /**
     * Mirrors the last value passed to setUserVisibleHint; initData needs it for the first load.
     */
    private boolean isVisible;
    /**
     * Set once the views and click listeners are bound; setUserVisibleHint calls initData only
     * after this is true.
     */
    private boolean isViewReady;
    /**
     * Current selection in edit mode, replaced by the adapter's list on every change and copied
     * into a new ArrayList when sent.
     */
    private List<MineClass.StudentListBean> mChecked = new ArrayList<>();
    /**
     * True from "choose_more" until cancel, evaluate or a new adapter; it switches the adapter
     * listener from opening details to counting the selection.
     */
    private boolean mEditor;

    /**
     * The flag is stored under the key "head_teacher", which initData reads back.
     */
    public static RosterFragment getInstance(boolean isHeadTeacher) {
        RosterFragment fragment = new RosterFragment();
        Bundle args = new Bundle();
        args.putBoolean("head_teacher", isHeadTeacher);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_roster;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // initData runs again from setUserVisibleHint, so this guard keeps the views and listeners
        // from being looked up and bound twice.
        if (!isViewReady) {
            // Missing arguments count as not head teacher.
            head_teacher = getArguments() != null && getArguments().getBoolean("head_teacher");
            View root = getView();
            mRvRoster = root.findViewById(R.id.rv_roster);
            mEditBar = root.findViewById(R.id.ll_roster_edit);
            mSure = root.findViewById(R.id.roster_sure);
            root.findViewById(R.id.roster_cancel).setOnClickListener(v -> cancelEditor());
            mSure.setOnClickListener(v -> evaluate());
            isViewReady = true;
        }
        // Both conditions are needed, so whichever comes last triggers the load. Example: a page
        // that is hidden when created sees isVisible false here; a later setUserVisibleHint(true)
        // calls initData again, which now passes and loads the roster.
        if (isFirst && isVisible) {
            isFirst = false;
            mPresenter.getClassPeople(getClassId(), head_teacher, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Before the views exist, initData has not run yet; when it does, it reads isVisible
        // itself.
        if (isVisibleToUser && isViewReady) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClass(AllClass allClass) {
        head_teacher = allClass.isHeadTeacher();
        // Uses the class id carried by the event rather than the host activity's id, and passes
        // the current visibility hint where the other calls pass true.
        mPresenter.getClassPeople(allClass.getClass_id(), head_teacher, getUserVisibleHint());
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getClassPeople(getClassId(), head_teacher, true);
    }

    @Override
    public void setHeadTeacher(boolean headTeacher) {
        this.head_teacher = headTeacher;
    }

    @Override
    public void setAdapter(RosterAdapter adapter) {
        // A new adapter means a new list, so any edit mode and its bar from the previous list are
        // dropped.
        mEditor = false;
        mEditBar.setVisibility(View.GONE);
        mRvRoster.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRoster.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                // Each select-all or select-none change is followed by setStudents on the
                // presenter.
                case R.id.choose_all:
                    mPresenter.chooseAll();
                    mPresenter.setStudents();
                    break;
                case R.id.choose_no_all:
                    mPresenter.chooseNoAll();
                    mPresenter.setStudents();
                    break;
                case R.id.choose_more:
                    // Entering multi-select clears the previous selection and resets the button
                    // label to a count of zero.
                    mEditor = true;
                    mChecked.clear();
                    mPresenter.chooseMore();
                    mEditBar.setVisibility(View.VISIBLE);
                    mSure.setText("评价(0)");
                    break;
            }
        });
        // In edit mode the callback's list is the whole current selection and its size becomes the
        // label count; outside edit mode only the first element, the tapped student, is used.
        adapter.setOnListener(students -> {
            if (mEditor) {
                mChecked = students;
                mSure.setText(String.format("评价(%s)", students.size()));
            } else if (students.size() > 0) {
                // Only head teachers, or users the presenter reports as special managers, get the
                // details screen; for anyone else the tap does nothing.
                if (head_teacher || mPresenter.isSpecialManager()) {
                    Intent intent = new Intent(getActivity(), StudentInfoActivity.class);
                    intent.putExtra("data", students.get(0));
                    // Relies on the host activity being MineClassActivity, as getClassId does.
                    intent.putExtra("className", ((MineClassActivity) getActivity()).getClassName());
                    intent.putExtra("id", getClassId());
                    jumpActivity(intent);
                }
            }
        });
    }

    /**
     * mChecked is left as it is here; the next "choose_more" clears it.
     */
    private void cancelEditor() {
        mEditor = false;
        mPresenter.cancel();
        mPresenter.setCancelText();
        mEditBar.setVisibility(View.GONE);
    }

    private void evaluate() {
        // With nothing selected, a toast is shown and edit mode stays on.
        if (mChecked.size() == 0) {
            ToastUtil.showToast(getActivity(), "请选择学生");
            return;
        }
        Intent intent = new Intent(getActivity(), AddEvaluationActivity.class);
        intent.putExtra("id", getClassId());
        intent.putExtra("add", false);
        // The selection is copied because putParcelableArrayListExtra takes an ArrayList.
        intent.putParcelableArrayListExtra("students", new ArrayList<>(mChecked));
        jumpActivity(intent);
        // Edit mode is closed after launching, so the list is back to normal mode when the user
        // returns.
        cancelEditor();
    }

    private int getClassId() {
        return ((MineClassActivity) getActivity()).getClassId();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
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
    public void showNetError() {
        // Both net-error callbacks forward to the base-class overload with a show or hide flag.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {

    }
}

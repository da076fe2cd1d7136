/*
 * Shows a class's exam list in a RecyclerView and opens a score screen for a tapped exam. Loading
 * is lazy: initData() asks the presenter for grades once, when the inherited isPrepared flag is
 * set and the fragment is visible. setUserVisibleHint() calls initData() again on each visibility
 * change. The presenter answers through setAdapter(), and the class id comes from the hosting
 * MineClassActivity. An AllClass event switches the class and reloads, and head_teacher survives
 * recreation through the saved-state bundle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassExamContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ExamListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScoresTypeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassExamAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamListFragment extends WEFragment<ExamListPresenter>
        implements ClassExamContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_scores)
    RecyclerView mRlScores;

    private LoadingDialog mDialog;

    /**
     * Makes the guarded load in initData happen at most once; pull-to-refresh and AllClass events
     * reload regardless of it.
     */
    private boolean isFirst = true;
    private boolean isVisible;
    /**
     * Set by getInstance() and by AllClass events, then passed to the score screen as
     * isHeadTeacher.
     */
    private boolean head_teacher;


    /**
     * The flag goes into a plain field rather than the argument bundle, so after the system
     * recreates the fragment it comes back only from the bundle read in onCreate.
     */
    public static ExamListFragment getInstance(boolean isHeadTeacher) {
        ExamListFragment listFragment = new ExamListFragment();
        listFragment.head_teacher = isHeadTeacher;
        return listFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current field value when the key is absent.
            head_teacher = savedInstanceState.getBoolean("head_teacher", head_teacher);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("head_teacher", head_teacher);
    }
    @Override
    protected int initView() {
        return R.layout.fragment_scores;
    }

    @Override
    protected void initData() {
        // All three flags must be true. For example, setUserVisibleHint(true) arriving before the
        // view is prepared makes no request, and the load waits for a later initData() call while
        // isFirst is still true.
        if (isFirst && isPrepared && isVisible) {
            mPresenter.requestGrade(getClassId(), true);
            // Cleared only after the request is issued, so later visibility changes do not load
            // again.
            isFirst = false;
        }
    }

    @Override
    public void showLoading(String title) {
        // The dialog is created on first use and reused by later calls.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(title);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void showNetError() {
        // Delegates to the showNetError(boolean) overload: true here shows the error state, and
        // hideNetError passes false.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.requestGrade(getClassId(), true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, initData is tried again; its isFirst check keeps
        // the guarded load to one.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each AllClass event. It reloads with the event's class id, not
     * getClassId(), and passes the current visibility as the second argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeWork(AllClass allClass) {
        head_teacher = allClass.isHeadTeacher();
        mPresenter.requestGrade(allClass.getClass_id(), getUserVisibleHint());
    }

    @Override
    public void setAdapter(ClassExamAdapter adapter,boolean isEmpty) {
        mRlScores.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more stays disabled. When the presenter reports an empty result, loadMoreEnd()
        // marks the list as having no further pages.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, mRlScores);
        if (isEmpty)
            adapter.loadMoreEnd();
        // The empty view is inflated into the RecyclerView's parent, which must be a ViewGroup or
        // this cast throws.
        adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRlScores.getParent());
        mRlScores.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast requires that the adapter hold only ExamList items.
            ClassExamList.ExamList item = (ClassExamList.ExamList) adapter1.getItem(position);
            Intent intent = new Intent(getActivity(), ScoresTypeActivity.class);
            intent.putExtra("classId", getClassId());
            intent.putExtra("title", item.getName());
            intent.putExtra("examId", item.getId());
            intent.putExtra("isHeadTeacher", head_teacher);
            intent.putExtra("isSend", item.isHas_sent_notice());
            intent.putExtra("isSend", item.isHas_sent_notice());
            // The cast requires getData() to return an ArrayList whose items are Parcelable, or it
            // throws.
            intent.putParcelableArrayListExtra("examName", (ArrayList<? extends Parcelable>) adapter.getData());
            jumpActivity(intent);
        });
    }

    @Override
    public void saveGradeList(List<ClassExamList.ExamList> examList) {
        // Collects only the exams whose has_sent_notice is false.
        List<ClassExamList.ExamList> savedList = new ArrayList<>();
        for (ClassExamList.ExamList list : examList) {
            if (!list.isHas_sent_notice()) {
                savedList.add(list);
            }
        }

    }

    /**
     * Throws ClassCastException if the host is not a MineClassActivity, and NullPointerException
     * while detached, because getActivity() is then null.
     */
    private int getClassId() {
        return ((MineClassActivity) getActivity()).getClassId();
    }

    @Override
    public void onLoadMoreRequested() {

    }
}

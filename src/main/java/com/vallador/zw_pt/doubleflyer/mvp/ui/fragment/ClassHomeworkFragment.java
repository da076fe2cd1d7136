/*
 * Lists homework for the class chosen in the hosting MineClassActivity. The first load waits until
 * the tab is visible, and later pages load on scroll. The class id is read from the activity at
 * each call. The presenter loads data and calls back with setAdapter, after which item clicks open
 * the detail screen and child clicks open editing or a delete dialog. Two EventBus handlers reload
 * the list: one on a HomeWorkBus event, and one on an AllClass event that also uses that event's
 * class id for the assign button.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.bus.HomeWorkBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassHomeworkContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassHomeworkPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineClassActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkAssignActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkReadOverAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zw.baselibrary.util.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//班级作业
public class ClassHomeworkFragment extends WEFragment<ClassHomeworkPresenter> implements ClassHomeworkContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_homework)
    RecyclerView mRlHomework;
    @BindView(R.id.assign_work)
    FloatingActionButton mAssignWork;
    /**
     * isFirst, together with isVisible and the inherited isPrepared, gates the first load: only
     * the first initData call made with both isPrepared and isVisible true fetches data.
     */
    private boolean isFirst = true;
    private boolean isVisible;
    private LoadingDialog mDialog;

    @Override
    protected void initData() {
        // Once isFirst is cleared, later visibility changes do not reload. Reloads then come from
        // requestRefresh or the event handlers.
        if (isFirst && isPrepared && isVisible) {
            mPresenter.getHomework(getClassId(), true);
            isFirst = false;
            // The assign button is shown only when the presenter allows adding homework for this
            // class id; otherwise it is GONE.
            mAssignWork.setVisibility(mPresenter.isShowAddHomeWork(getClassId()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void finished() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_class_homework;
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later calls.
        if (mDialog == null)
            mDialog = new LoadingDialog(getActivity());
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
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
    protected void requestRefresh() {
        mPresenter.getHomework(getClassId(), true);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Showing the tab sets isVisible and tries the first load. Hiding it only clears the flag.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }

    }

    @Override
    public void setAdapter(HomeworkReadOverAdapter readOverAdapter, boolean load) {
        mRlHomework.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Load-more requests come back through onLoadMoreRequested, which asks the presenter for
        // the next page.
        readOverAdapter.setOnLoadMoreListener(this, mRlHomework);
        readOverAdapter.setEmptyView(R.layout.empty_view);
        // When load is true, the adapter is marked as having no further pages, so scrolling stops
        // requesting more.
        if (load)
            readOverAdapter.loadMoreEnd();
        //点击显示详情内容
        readOverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is passed to the detail screen as a Parcelable under
                // "homework".
                Intent intent = new Intent(getActivity(), HomeworkReadOverActivity.class);
                intent.putExtra("homework", (Parcelable) readOverAdapter.getItem(position));
                jumpActivity(intent);
            }
        });
        //删除功能
        readOverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeworkReadOver.DataListBean item = readOverAdapter.getItem(position);
                // 编辑 opens the homework for editing, as on the homework tabs; only 删除 asks to delete.
                if (view.getId() == R.id.iv_work_edit) {
                    jumpActivity(new Intent(getActivity(), WorkAssignActivity.class).putExtra("homework", (Parcelable) item));
                    return;
                }
                // Every child click except the edit icon reaches this line and passes the item's
                // id and position to the presenter's delete dialog.
                mPresenter.showDeleteDialog(getFragmentManager(), item.getId(), position);
            }
        });
        mRlHomework.setAdapter(readOverAdapter);

    }

    @Override
    public void onPause() {
        // Playback is paused and then released each time the fragment pauses.
        MediaSingleton.getInstance().pause();
        MediaSingleton.getInstance().onDestroy();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The presenter's register runs before super.onResume, on every resume.
        mPresenter.register();
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeWork(HomeWorkBus homeWorkBus) {

        // Passes the current visibility hint along with the class id, so the presenter gets both
        // when it reloads.
        mPresenter.setNewHomework(getClassId(), getUserVisibleHint());

    }

    @OnClick(R.id.assign_work)
    public void onViewClicked() {
        jumpActivity(new Intent(getActivity(), WorkAssignActivity.class));
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(getClassId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(AllClass allClass) {
        //根据班级id判断是否显示布置作业按钮
        mAssignWork.setVisibility(mPresenter.isShowAddHomeWork(allClass.getClass_id()) ? View.VISIBLE : View.GONE);
        // Uses the event's class id instead of the activity's current one, along with the current
        // visibility hint.
        mPresenter.getHomework(allClass.getClass_id(), getUserVisibleHint());
    }

    private int getClassId() {
        // The cast requires the host activity to be a MineClassActivity; any other host throws
        // ClassCastException.
        return ((MineClassActivity) getActivity()).getClassId();
    }


}

/*
 * Shows a pull-to-refresh list in one of two modes chosen at creation: a class list loaded with
 * the admin flag, or the user's own health records. initData starts a refresh and installs the
 * listener that calls the presenter for the chosen mode. The presenter answers with one of the two
 * setAdapter overloads and stops the spinner through finishRefresh. Tapping a class opens that
 * class's student screen, and tapping one of the user's own records opens the input screen for
 * that record's date. UpdateListBus events reload the list only in own-records mode.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectMy;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectStudentActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectMyAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthCollectClassFragment extends WEFragment<HealthCollectClassPresenter> implements HealthCollectClassContract.View {


    @BindView(R.id.rv_class)
    RecyclerView mRvClass;

    private LoadingDialog mDialog;

    private boolean isClass;
    private boolean admin;

    Unbinder unbinder;

    /**
     * Both flags are set directly on the new instance's fields rather than in its arguments.
     * isClass picks the list mode, and admin is used only for the class request.
     */
    public static HealthCollectClassFragment getInstance(boolean isClass, boolean admin) {
        HealthCollectClassFragment fragment = new HealthCollectClassFragment();
        fragment.isClass = isClass;
        fragment.admin = admin;
        return fragment;
    }

    @Override
    public void showLoading(String mag) {
        if (mDialog == null)
            mDialog = new LoadingDialog(getActivity());

        mDialog.show(mag);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    protected void requestRefresh() {
        // Refreshes through the layout, so the spinner shows and the same listener runs as on a
        // manual pull.
        smartLayout.autoRefresh();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    protected int initView() {
        return R.layout.health_collect_class_fragment;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Inject
    SyncTime syncTime;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    @Override
    protected void initData() {
        smartLayout.autoRefresh();
        // The listener checks isClass each time it runs to choose between the class request and
        // the own-records request.
        smartLayout.setOnRefreshListener(refreshlayout -> {
            if (isClass) {
                mPresenter.getClasses(admin);
            } else {
                mPresenter.getMys();
            }
        });


    }

    @Override
    public void setAdapter(HealthCollectClassAdapter mAdapter) {
        mRvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setEmptyView(R.layout.empty_view, mRvClass);
        // Both overloads add the same divider decoration before they attach their adapter.
        mRvClass.addItemDecoration(CommonUtils.setDivideDecoration(getContext(), 12));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), HealthCollectStudentActivity.class);
            // Passes the clicked class's id and name as "classId" and "className" to the student
            // screen.
            intent.putExtra("classId", mAdapter.getItem(position).getId());
            intent.putExtra("className", mAdapter.getItem(position).getName());
            jumpActivity(intent);
        });
        mRvClass.setAdapter(mAdapter);
    }

    @Override
    public void setAdapter(HealthCollectMyAdapter mAdapter) {
        mRvClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setEmptyView(R.layout.empty_view, mRvClass);
        mRvClass.addItemDecoration(CommonUtils.setDivideDecoration(getContext(), 12));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HealthCollectMy.ResultsBean item = mAdapter.getItem(position);
            Intent intent = new Intent(getContext(), HealthInputActivity.class);
            // In this handler the input screen is always opened with isTeacher set to true.
            intent.putExtra("isTeacher", true);
            // If the record's date is null or empty, the current time from syncTime is formatted
            // with the YEAR_EN pattern and passed instead. Otherwise the record's own date is
            // passed.
            intent.putExtra("date", item.getDate() == null || item.getDate().isEmpty() ? TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, Long.valueOf(syncTime.getCurTime())) : item.getDate());
            jumpActivity(intent);
        });
        mRvClass.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus updateListBus) {
        // In class mode this event is ignored, and only the own-records list requests its data
        // again.
        if (!isClass) {
            mPresenter.getMys();
        }


    }

    @Override
    public void finished() {

    }

    @Override
    public void finishRefresh() {
        // Stops the refresh spinner started by autoRefresh or by a manual pull.
        smartLayout.finishRefresh();
    }
}

/*
 * Lists duty patrol records of one kind, with a date button and a teacher filter dropdown above
 * the list. The kind is read from the arguments in initData, which also shows the presenter's
 * current date and requests the first data. The presenter calls back setNoPatrolAdapter or
 * setYesPatrolAdapter with the adapter and filter options, and each one configures the dropdown
 * and the recycler the same way. The date button stays selected while the presenter's picker is
 * open, until setSelectTime clears it. An UpdateListBus event reloads the list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.alex.drop.DropDownMenu;
import com.vallador.alex.drop.FilterPicker;
import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageTypeListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyManageTypeListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyManagePatrolAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoPatrolAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.util.UiUtils;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class DutyManageTypeListFragment extends WEFragment<DutyManageTypeListPresenter> implements DutyManageTypeListContract.View {
    /**
     * These are the values callers pass to getInstance as the list type.
     */
    public static final int YES_PATROLED_TYPE = 1;
    public static final int NO_PATROLED_TYPE = 2;

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.iv_down_up)
    ImageView ivDownUp;
    @BindView(R.id.drop)
    DropDownMenu mDrop;
    @BindView(R.id.btnDate)
    LinearLayout btnDate;
    @BindView(R.id.tvDate)
    TextView tvDate;

    private LoadingDialog mDialog;
    /**
     * Read from the arguments in initData and passed with every presenter call, so filtering and
     * reloading stay on this fragment's list type.
     */
    int type;

    public static DutyManageTypeListFragment getInstance(int type) {
        DutyManageTypeListFragment fragment = new DutyManageTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int initView() {
        return R.layout.layout_duty_manage_type_list_fragment;
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("type");
        ivDownUp.setImageResource(R.drawable.selector_drop_down_src);
        tvDate.setText(mPresenter.getCurrentDate());

        mPresenter.getFirstData(type);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on the first request and reused; hideLoading does nothing if it
        // was never created.
        if (null == mDialog) {
            mDialog = new LoadingDialog(getContext());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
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
    public void finished() {

    }

    @OnClick(R.id.btnDate)
    public void onViewClicked() {
        btnDate.setSelected(true);
        // The cast requires the host to be a DaggerAppCompatActivity.
        mPresenter.selectDate((DaggerAppCompatActivity) getActivity(), type);

    }


    @Override
    public void setSelectTime(String date) {
        btnDate.setSelected(false);
        // The button's selected state is cleared in every case. An empty date keeps the previously
        // shown one.
        if (!date.isEmpty()) {
            tvDate.setText(date);
        }
    }

    @Override
    public void setNoPatrolAdapter(NoPatrolAdapter noPatrolAdapter, List<OptionPicker> options) {
        List<FilterPicker> list = new ArrayList<>();
        // There is exactly one filter, keyed "class_ids", whose options come from the presenter;
        // calling this again replaces the previous filter data.
        list.add(new FilterPicker("全部教师", "class_ids", options, false));
        mDrop.setFilterData(list);
        // A null picker skips filtering. Otherwise the picker's value is sent with the list type
        // to the presenter.
        mDrop.setListener(picker -> {
            if (picker != null) {
                mPresenter.filter(type, picker.getValue());
            }
            return null;
        });

        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy.setAdapter(noPatrolAdapter);
        // The empty view is attached to the recycler's parent, not to the recycler itself.
        noPatrolAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rcy.getParent());
    }

    @Override
    public void setYesPatrolAdapter(DutyManagePatrolAdapter yesPatrolAdapter, List<OptionPicker> options) {
        List<FilterPicker> list = new ArrayList<>();
        list.add(new FilterPicker("全部教师", "class_ids", options, false));
        mDrop.setFilterData(list);
        mDrop.setListener(picker -> {
            if (picker != null) {
                mPresenter.filter(type, picker.getValue());
            }
            return null;
        });

        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        rcy.setAdapter(yesPatrolAdapter);
        yesPatrolAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) rcy.getParent());
    }

    /**
     * Runs on the main thread whenever an UpdateListBus is posted, and reloads the duty list for
     * this fragment's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        mPresenter.getDutyList(type);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


}

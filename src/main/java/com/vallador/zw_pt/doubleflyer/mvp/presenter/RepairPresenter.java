/*
 * Keeps one fragment's list of repair items in step with status changes announced over EventBus.
 * initAdater creates the adapter from a data list. A HandleStatusBus removes the matching item,
 * and when its status is 1 the updated item is reposted. Any presenter whose own status is 1 then
 * inserts that item at the top of its list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleStatusBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class RepairPresenter extends BasePresenter<RepairContract.Model, RepairContract.View> {
    private Application mApplication;
    private RepairHandleListAdapter mAdapter;
    /**
     * Set through setStatus; only a value of 1 makes remove(DataListBean) accept incoming items.
     */
    private int status;

    @Inject
    public RepairPresenter(RepairContract.Model model, RepairContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Until this is called, remove(HandleStatusBus) drops its events because mAdapter is still
     * null.
     */
    public void initAdater(List<MineRepair.DataListBean> data_list) {
        mAdapter = new RepairHandleListAdapter(R.layout.item_repair_list_layout, data_list);
        mBaseView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(HandleStatusBus bus) {
        if (mAdapter==null){
            return;
        }
        // Matches on item id, not list index: with ids 5, 8 and 9 and position 8, the second item
        // is the one handled, and the loop stops there.
        for (int i = 0; i<mAdapter.getData().size();i++){
            MineRepair.DataListBean dataListBean =  mAdapter.getData().get(i);
            if (dataListBean.getId() == bus.getPosition()){
                if (bus.getStatus()==1){
                    dataListBean.setStatus(1);
                    dataListBean.setAdmin_remark(bus.getRemark());
                    // The item is reposted with status 1 and the new remark before it is removed
                    // here, so the receiving list gets the updated fields.
                    EventBus.getDefault().post(dataListBean);
                }
                mAdapter.remove(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(MineRepair.DataListBean bus) {
        if (mAdapter==null){
            return;
        }
        if (status == 1){
            mAdapter.addData(0,bus);
        }
    }
    public void setStatus(int status) {
        this.status = status;
    }
}

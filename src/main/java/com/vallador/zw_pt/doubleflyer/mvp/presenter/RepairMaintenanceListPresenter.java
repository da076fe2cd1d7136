/*
 * Loads the repair list for one screen and keeps a single adapter for it. getRepairMaintenanceList
 * fetches on an IO thread and shows a loading message. On the main thread it either builds the
 * adapter and hands it to the view, or swaps in the new rows. Each HandleBus event reruns the same
 * fetch, so the list reloads after a repair is handled elsewhere.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairHandleListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class RepairMaintenanceListPresenter extends BasePresenter<RepairMaintenanceListContract.Model, RepairMaintenanceListContract.View> {
    private Application mApplication;
    /**
     * Created lazily on the first successful load and reused afterwards, so the view receives
     * setAdapter at most once per presenter.
     */
    private RepairHandleListAdapter mAdapter;

    @Inject
    public RepairMaintenanceListPresenter(RepairMaintenanceListContract.Model model, RepairMaintenanceListContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true makes the base presenter treat this object as an EventBus subscriber,
        // which update depends on.
        return true;
    }

    public void getRepairMaintenanceList() {
        mModel.getRepairMaintenanceList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MineRepair>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<MineRepair> baseList) {
                        // The first response creates the adapter. Later responses, such as reloads
                        // triggered by update, replace its rows through setNewData instead of
                        // creating a second adapter.
                        if (mAdapter == null) {
                            mAdapter = new RepairHandleListAdapter(R.layout.item_repair_list_layout, baseList.getData().getData_list());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(baseList.getData().getData_list());
                        }
                    }
                });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(HandleBus bus) {
        getRepairMaintenanceList();
    }
}

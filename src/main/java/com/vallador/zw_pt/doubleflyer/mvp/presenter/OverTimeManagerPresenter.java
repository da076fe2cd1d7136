/*
 * Loads the overtime items waiting to be handled and hands them to the view in a new
 * OvertimeManagerAdapter; deleteItem then removes an item through that adapter. The request runs
 * on the io scheduler, is bound to the view's lifecycle and is delivered on the main thread. It
 * shows no loading message, and its BaseSubscriber gets false as a third argument. deleteItem
 * works on the adapter built from the last result, so getOverHandleList must have delivered first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.OvertimeManagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class OverTimeManagerPresenter extends BasePresenter<OverTimeManagerContract.Model, OverTimeManagerContract.View> {
    private Application mApplication;
    private OvertimeManagerAdapter mOvertimeManagerAdapter;

    @Inject
    public OverTimeManagerPresenter(OverTimeManagerContract.Model model, OverTimeManagerContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getOverHandleList() {
        mModel.getOverHandleList().subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<OverTime>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<OverTime>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<OverTime> overTimeBaseResult) {
                        // Each delivered result replaces the adapter, so deleteItem then acts on
                        // the newest list.
                        mOvertimeManagerAdapter = new OvertimeManagerAdapter(R.layout.item_vacate_approve_layout, overTimeBaseResult.getData().getData_list());
                        mBaseView.setAdapter(mOvertimeManagerAdapter);
                    }
                });
    }

    public void deleteItem() {
        // Removal is left wholly to the adapter, which decides which item goes.
        mOvertimeManagerAdapter.deleteItem();
    }
}

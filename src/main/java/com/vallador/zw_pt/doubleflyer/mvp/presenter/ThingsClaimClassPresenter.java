/*
 * Loads class and department choices from the model and shows them through a ThingsClassAdapter.
 * getThingsClass stores both lists, marks every department entry as a department and shows three
 * fixed top-level categories. showClass and showDepart then swap the adapter contents to the
 * stored lists. The adapter is created on the first response and reused afterwards, so the view
 * receives it only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClass;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClassType;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClassAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ThingsClaimClassPresenter extends BasePresenter<ThingsClaimClassContract.Model, ThingsClaimClassContract.View> {
    private Application mApplication;
    private ThingsClassAdapter mAdapter;
    /**
     * Filled by getThingsClass and null until its first response arrives.
     */
    private List<ThingsClassType> stuClass;
    private List<ThingsClassType> department;

    @Inject
    public ThingsClaimClassPresenter(ThingsClaimClassContract.Model model, ThingsClaimClassContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getThingsClass() {
        mModel.getThingsClass()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsClass>>(mApplication, mBaseView,false) {
                    @Override
                    public void next(BaseResult<ThingsClass> result) {
                        stuClass = result.getData().getStu_class();
                        department = result.getData().getDepartment();
                        for (ThingsClassType classType : department) {
                            classType.setDepart(true);
                        }
                        List<ThingsClassType> list = new ArrayList<>();
                        // Fixed category rows with ids -11, -22 and -33; only the second passes
                        // true as its last argument.
                        list.add(new ThingsClassType("班级", -11, false));
                        list.add(new ThingsClassType("部门", -22, true));
                        list.add(new ThingsClassType("其他", -33, false));
                        if (mAdapter == null) {
                            mAdapter = new ThingsClassAdapter(R.layout.item_base_list_dialog, list);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * Call only after getThingsClass has delivered, because before that both the adapter and the
     * stored lists are null.
     */
    public void showClass() {
        mAdapter.setNewData(stuClass);
    }

    /**
     * Shows the department entries, each already marked by setDepart(true) when the response
     * arrived.
     */
    public void showDepart() {
        mAdapter.setNewData(department);
    }
}

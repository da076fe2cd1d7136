/*
 * Presenter for adding a schedule entry that only holds the model, view and Application it is
 * given. It defines no methods beyond its constructor, so every call on it goes to BasePresenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleAddContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ScheduleAddPresenter extends BasePresenter<ScheduleAddContract.Model, ScheduleAddContract.View> {

    private Application mApplication;

    @Inject
    public ScheduleAddPresenter(ScheduleAddContract.Model model, ScheduleAddContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }
}

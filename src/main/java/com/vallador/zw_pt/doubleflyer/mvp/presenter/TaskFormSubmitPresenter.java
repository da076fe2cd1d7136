/*
 * Presenter that only passes its model and view to BasePresenter and keeps the Application; it
 * declares no methods of its own, so all behavior comes from BasePresenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormSubmitContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TaskFormSubmitPresenter extends BasePresenter<TaskFormSubmitContract.Model, TaskFormSubmitContract.View> {
    private Application mApplication;

    @Inject
    public TaskFormSubmitPresenter(TaskFormSubmitContract.Model model, TaskFormSubmitContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }
}

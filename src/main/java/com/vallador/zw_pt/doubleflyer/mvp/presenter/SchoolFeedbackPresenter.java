/*
 * Presenter for the school feedback screen that only stores its model, view and Application and
 * adds no behavior beyond BasePresenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SchoolFeedbackPresenter extends BasePresenter<SchoolFeedbackContract.Model, SchoolFeedbackContract.View> {

    /**
     * Stored by the constructor; no method here reads it.
     */
    private Application mApplication;

    @Inject
    public SchoolFeedbackPresenter(SchoolFeedbackContract.Model mModel, SchoolFeedbackContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }
}

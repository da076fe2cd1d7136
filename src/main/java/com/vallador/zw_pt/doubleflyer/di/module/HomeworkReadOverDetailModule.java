/*
 * Declares the bindings for the homework read-over detail screen: an RxPermissions built on the
 * activity, the concrete model exposed as the contract's Model, and the activity itself exposed as
 * the contract's View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HomeworkReadOverDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeworkReadOverDetailModule {

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(HomeworkReadOverDetailActivity activity) {
        return new RxPermissions(activity);
    }

    @ActivityScope
    @Provides
    HomeworkReadOverDetailContract.Model provideHomeworkReadOverDetailModel(HomeworkReadOverDetailModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    HomeworkReadOverDetailContract.View provideHomeworkReadOverDetailView(HomeworkReadOverDetailActivity activity) {
        return activity;
    }
}

/*
 * Binds the homework read-over screen's contract types to their concrete classes, so requests for
 * the Model receive a HomeworkReadOverModel and requests for the View receive the
 * HomeworkReadOverActivity, one of each per activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HomeworkReadOverModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract  class HomeworkReadOverModule {

    @ActivityScope
    @Binds
    abstract HomeworkReadOverContract.Model provideHomeworkReadOverModel(HomeworkReadOverModel model);

    @ActivityScope
    @Binds
    abstract HomeworkReadOverContract.View provideHomeworkReadOverView(HomeworkReadOverActivity view);

}

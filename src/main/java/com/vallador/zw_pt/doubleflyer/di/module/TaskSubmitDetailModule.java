/*
 * Exposes TaskSubmitDetailActivity as the TaskSubmitDetailContract.View and TaskSubmitDetailModel
 * as the Model through @Provides methods. Both methods return their argument unchanged and are
 * limited to ActivityScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskSubmitDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.TaskSubmitDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.TaskSubmitDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 我的提交任务详情
 */
@dagger.Module
public class TaskSubmitDetailModule {

    @ActivityScope
    @Provides
    TaskSubmitDetailContract.View provideTaskSubmitDetailView(TaskSubmitDetailActivity view) {
        return view;
    }

    @ActivityScope
    @Provides
    TaskSubmitDetailContract.Model provideTaskSubmitDetailModel(TaskSubmitDetailModel model) {
        return model;
    }
}

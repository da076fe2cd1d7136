/*
 * Passes the injected WorkFeedBackModel through as the model contract and hands the activity out
 * as the view, both under activity scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkFeedBackModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkFeedBackActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建WorkFeedBackActivity及完善DI模块
public class WorkFeedBackModule {
    @ActivityScope
    @Provides
    WorkFeedBackContract.Model provideWorkFeedBackModel(WorkFeedBackModel workFeedBackModel) {
        return workFeedBackModel;
    }
    /**
     * Returns its argument as is, so the view contract is the same object as the activity, shared
     * for one component under the scope.
     */
    @ActivityScope
    @Provides
    WorkFeedBackContract.View provideWorkFeedBackView(WorkFeedBackActivity workFeedBackActivity) {
        return workFeedBackActivity;
    }

}

package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproverContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowApproverModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproverActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 通过Module将CustomFlowApprover的View和Model注入Activity
 */
@dagger.Module
public abstract class CustomFlowApproverModule {

    //此方法用来注入View
    @ActivityScope
    @Binds
    abstract CustomFlowApproverContract.View provideCustomFlowApproverView(CustomFlowApproverActivity activity);

    //此方法用于注入data
    @ActivityScope
    @Binds
    abstract CustomFlowApproverContract.Model provideCustomFlowApproverModel(CustomFlowApproverModel model);
}

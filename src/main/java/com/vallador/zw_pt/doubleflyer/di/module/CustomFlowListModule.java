package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowListModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

/**
 * 通过Module将CustomFlowList的View和Model注入Activity
 */
@dagger.Module
public abstract class CustomFlowListModule {

    //此方法用来注入View
    @ActivityScope
    @Binds
    abstract CustomFlowListContract.View provideCustomFlowListView(CustomFlowListActivity activity);

    //此方法用于注入data
    @ActivityScope
    @Binds
    abstract CustomFlowListContract.Model provideCustomFlowListModel(CustomFlowListModel model);
}

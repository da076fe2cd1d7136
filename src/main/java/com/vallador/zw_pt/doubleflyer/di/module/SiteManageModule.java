/*
 * Maps the SiteManage contract's Model to SiteManageModel and its View to SiteManageActivity with
 * abstract @Binds aliases, so a scoped component reuses one result per binding.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteManageModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteManageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteManageModule {

    @ActivityScope
    @Binds
    abstract SiteManageContract.Model provideSiteManageModel(SiteManageModel model);

    @ActivityScope
    @Binds
    abstract SiteManageContract.View provideSiteManageView(SiteManageActivity view);

}

/*
 * Points the SiteHandleDetail contract at its implementations: the Model is served by
 * SiteHandleDetailModel and the View by SiteHandleDetailActivity, both held under ActivityScope
 * through body-less @Binds declarations.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteHandleDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteHandleDetailModule {

    @ActivityScope
    @Binds
    abstract SiteHandleDetailContract.Model provideSiteHandleDetailModel(SiteHandleDetailModel model);

    @ActivityScope
    @Binds
    abstract SiteHandleDetailContract.View provideSiteHandleDetailView(SiteHandleDetailActivity view);
}

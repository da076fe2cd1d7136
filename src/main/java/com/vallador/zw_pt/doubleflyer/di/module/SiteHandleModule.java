/*
 * Declares that SiteHandleContract.Model comes from SiteHandleModel and SiteHandleContract.View
 * from SiteHandleActivity; each abstract @Binds method is an alias, scoped to the activity
 * component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteHandleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteHandleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteHandleModule {

    @ActivityScope
    @Binds
    abstract SiteHandleContract.Model provideSiteHandleModel(SiteHandleModel model);

    @ActivityScope
    @Binds
    abstract SiteHandleContract.View provideSiteHandleView(SiteHandleActivity view);

}

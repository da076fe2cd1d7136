/*
 * Binds SiteContract.Model to SiteModel and SiteContract.View to SiteActivity as activity-scoped
 * aliases; the abstract methods carry no body and create nothing themselves.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteModule {

    @ActivityScope
    @Binds
    abstract SiteContract.Model provideSiteModel(SiteModel model);

    @ActivityScope
    @Binds
    abstract SiteContract.View provideSiteView(SiteActivity view);

}

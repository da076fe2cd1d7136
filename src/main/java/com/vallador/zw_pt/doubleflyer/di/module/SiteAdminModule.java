/*
 * Declares for an activity-scoped component that SiteAdminContract.Model is met by SiteAdminModel
 * and the View by SiteAdminActivity; the abstract @Binds methods have no body, so both concrete
 * types need bindings of their own.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteAdminContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteAdminModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteAdminActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteAdminModule {

    @ActivityScope
    @Binds
    abstract SiteAdminContract.Model provideSiteAdminModel(SiteAdminModel model);

    @ActivityScope
    @Binds
    abstract SiteAdminContract.View provideSiteAdminView(SiteAdminActivity view);

}

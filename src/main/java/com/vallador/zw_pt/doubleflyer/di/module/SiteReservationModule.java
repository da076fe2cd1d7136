/*
 * Aliases SiteReservationContract.Model to SiteReservationModel and SiteReservationContract.View
 * to SiteReservationActivity with abstract @Binds methods, scoped so one component reuses each
 * result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteReservationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteReservationModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteReservationActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteReservationModule {

    @ActivityScope
    @Binds
    abstract SiteReservationContract.Model provideSiteReservationModel(SiteReservationModel model);

    @ActivityScope
    @Binds
    abstract SiteReservationContract.View provideSiteReservationView(SiteReservationActivity view);

}

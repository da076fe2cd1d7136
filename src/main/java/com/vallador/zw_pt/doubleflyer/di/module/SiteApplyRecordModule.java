/*
 * Binds SiteApplyRecordContract.Model to SiteApplyRecordModel and SiteApplyRecordContract.View to
 * SiteApplyRecordActivity; because these @Binds methods are abstract aliases, the concrete classes
 * must be injectable elsewhere in the graph.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteApplyRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteApplyRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SiteApplyRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class SiteApplyRecordModule {

    @ActivityScope
    @Binds
    abstract SiteApplyRecordContract.Model provideSiteApplyRecordModel(SiteApplyRecordModel model);

    @ActivityScope
    @Binds
    abstract SiteApplyRecordContract.View provideSiteApplyRecordView(SiteApplyRecordActivity view);

}

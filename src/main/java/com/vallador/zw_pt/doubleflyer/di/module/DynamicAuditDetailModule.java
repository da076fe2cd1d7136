/*
 * Dagger module that binds the audit detail contract's Model to DynamicAuditDetailModel and its
 * View to DynamicAuditDetailActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicAuditDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DynamicAuditDetailModule {

    @ActivityScope
    @Binds
    abstract DynamicAuditDetailContract.Model provideDynamicAuditDetailModel(DynamicAuditDetailModel model);

    @ActivityScope
    @Binds
    abstract DynamicAuditDetailContract.View provideDynamicAuditDetailView(DynamicAuditDetailActivity view);
}

/*
 * Dagger module that binds the audit contract's Model to DynamicAuditModel and its View to
 * DynamicAuditActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DynamicAuditModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DynamicAuditModule {

    /**
     * ActivityScope keeps one Model per scoped component instead of one per request.
     */
    @ActivityScope
    @Binds
    abstract DynamicAuditContract.Model provideDynamicAuditModel(DynamicAuditModel model);

    @ActivityScope
    @Binds
    abstract DynamicAuditContract.View provideDynamicAuditView(DynamicAuditActivity view);
}

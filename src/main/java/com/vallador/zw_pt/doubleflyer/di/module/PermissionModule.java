/*
 * Declares the activity-scoped bindings for the permission screen. The two abstract @Binds methods
 * expose PermissionActivity and PermissionModel as the contract's View and Model with no method
 * body. The static @Provides method builds an RxPermissions on that same activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.PermissionContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.PermissionModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.PermissionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class PermissionModule {
    @ActivityScope
    @Binds
    abstract PermissionContract.View providePermissionView(PermissionActivity view);

    @ActivityScope
    @Binds
    abstract PermissionContract.Model providePermissionModel(PermissionModel model);

    /**
     * The method must be static because an abstract module has no instance to call it on.
     */
    @ActivityScope
    @Provides
    static RxPermissions providePermissionRxPermissions(PermissionActivity view){
        // A new RxPermissions is made per call, and @ActivityScope keeps one per activity scope.
        return new RxPermissions(view);
    }
}

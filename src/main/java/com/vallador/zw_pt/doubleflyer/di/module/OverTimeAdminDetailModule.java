/*
 * Binds the overtime admin detail contract so injected code sees the activity as View and the
 * model class as Model; the abstract @Binds methods are scoped to the activity, giving one binding
 * per scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAdminDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OverTimeAdminDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OverTimeAdminDetailActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverTimeAdminDetailModule {
    @ActivityScope
    @Binds
    abstract OverTimeAdminDetailContract.View provideOverTimeAdminDetailView(OverTimeAdminDetailActivity activity);

    @ActivityScope
    @Binds
    abstract OverTimeAdminDetailContract.Model provideOverTimeAdminDetailModel(OverTimeAdminDetailModel model);

}

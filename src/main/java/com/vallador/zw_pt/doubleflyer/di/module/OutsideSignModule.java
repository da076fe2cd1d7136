/*
 * Binds the outside-sign contract's View to the activity and its Model to the model class, via
 * bodyless @Binds methods kept once per activity scope for anything injected there.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OutsideSignContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.OutsideSignModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OutsideSignActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OutsideSignModule {

    @ActivityScope
    @Binds
    abstract OutsideSignContract.View provideOutsideSignView(OutsideSignActivity outsideSignActivity);

    @ActivityScope
    @Binds
    abstract OutsideSignContract.Model provideOutsideSignModel(OutsideSignModel outsideSignModel);
}

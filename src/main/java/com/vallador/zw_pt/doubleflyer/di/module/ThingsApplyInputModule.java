/*
 * Binds the ThingsApplyInputContract types with abstract @Binds methods, so no module instance is
 * needed. Model resolves to ThingsApplyInputModel and View to ThingsApplyInputActivity, each once
 * per activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsApplyInputModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsApplyInputActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module
public abstract class ThingsApplyInputModule {
    @ActivityScope
    @Binds
    abstract ThingsApplyInputContract.Model provideThingsApplyInputModel(ThingsApplyInputModel model);

    @ActivityScope
    @Binds
    abstract ThingsApplyInputContract.View provideThingsApplyInputView(ThingsApplyInputActivity view);
}

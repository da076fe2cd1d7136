/*
 * Maps the custom-flow list-type screen's contract onto concrete classes for Dagger. A request for
 * the contract's Model gets the injected model class, and a request for its View gets the activity
 * itself, with @ActivityScope caching each within an activity-scoped component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowListTypeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowListTypeModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowListTypeActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomFlowListTypeModule {

    @ActivityScope
    @Binds
    abstract CustomFlowListTypeContract.Model provideCustomFlowListTypeModel(CustomFlowListTypeModel model);

    @ActivityScope
    @Binds
    abstract CustomFlowListTypeContract.View provideCustomFlowListTypeView(CustomFlowListTypeActivity activity);

}

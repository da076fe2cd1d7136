/*
 * Binds the new-custom-flow screen's Model and View contract interfaces to its model class and
 * activity, so anything asking for the interfaces receives those instances; @Binds adds no provide
 * method body of its own.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CustomFlowNewModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowNewActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomFlowNewModule {

    @ActivityScope
    @Binds
    abstract CustomFlowNewContract.Model provideCustomFlowNewModel(CustomFlowNewModel model);

    @ActivityScope
    @Binds
    abstract CustomFlowNewContract.View provideCustomFlowNewView(CustomFlowNewActivity activity);

}

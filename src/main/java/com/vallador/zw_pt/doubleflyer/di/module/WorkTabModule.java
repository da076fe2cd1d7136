/*
 * Binds the work tab's contracts, both marked FragmentScope. It gives the WorkTabFragment itself
 * as the View and the WorkTabModel as the Model, both returned unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.WorkTabModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkTabFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class WorkTabModule {


    @FragmentScope
    @Provides
    WorkTabContract.View provideWorkTabView(WorkTabFragment view) {
        // Same instance as the parameter.
        return view;
    }


    @FragmentScope
    @Provides
    WorkTabContract.Model provideWorkTabModel(WorkTabModel model) {
        return model;
    }

}

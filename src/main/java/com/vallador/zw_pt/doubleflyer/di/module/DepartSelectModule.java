/*
 * Provides the department-selection fragment's contract for Dagger with concrete @Provides methods
 * that return their argument unchanged, widened to the contract interface, under @FragmentScope;
 * the companion factory classes call these methods.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DepartSelectModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DepartSelectFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DepartSelectModule {

    @FragmentScope
    @Provides
    DepartSelectContract.Model provideDepartSelectModel(DepartSelectModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    DepartSelectContract.View provideDepartSelectView(DepartSelectFragment fragment) {
        return fragment;
    }

}

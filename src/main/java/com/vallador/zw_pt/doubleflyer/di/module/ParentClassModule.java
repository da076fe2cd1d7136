/*
 * Supplies the parent-class contract's View and Model in a fragment-scoped graph by returning the
 * objects Dagger passes in.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentClassFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentClassModule {

    /**
     * Returns the fragment itself, so it must implement the View interface and acts as the View
     * for its own scope.
     */
    @FragmentScope
    @Provides
    ParentClassContract.View provideParentClassView(ParentClassFragment fragment){return fragment;}

    @FragmentScope
    @Provides
    ParentClassContract.Model provideParentClassModel(ParentClassModel model){return model;}

}

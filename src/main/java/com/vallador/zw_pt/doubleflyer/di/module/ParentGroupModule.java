/*
 * Maps the ParentGroup contract interfaces onto concrete objects: the Model to the injected
 * ParentGroupModel and the View to the ParentGroupFragment, both marked FragmentScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentGroupModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentGroupFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ParentGroupModule {

    @FragmentScope
    @Provides
    ParentGroupContract.Model provideParentGroupModel(ParentGroupModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    ParentGroupContract.View provideParentGroupView(ParentGroupFragment fragment) {
        return fragment;
    }
}

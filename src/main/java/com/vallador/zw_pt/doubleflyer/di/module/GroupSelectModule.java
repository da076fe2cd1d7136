/*
 * Exposes a GroupSelectFragment as GroupSelectContract.View and a GroupSelectModel as
 * GroupSelectContract.Model. Each @Provides method returns its argument unchanged, and
 * FragmentScope lets the component keep one result per scope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.GroupSelectModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GroupSelectFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupSelectModule {
    @FragmentScope
    @Provides
    GroupSelectContract.View provideGroupSelectView(GroupSelectFragment view) {
        // The returned View is the same fragment object that was injected.
        return view;
    }

    @FragmentScope
    @Provides
    GroupSelectContract.Model provideGroupSelectModel(GroupSelectModel model) {
        return model;
    }

}

/*
 * Binds the play-video detail fragment and its model to their contract interfaces in
 * FragmentScope. Binds hands the injected implementation over as is, with no method body.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantPlayVideoDetailModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoDetailFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResourceAssistantPlayVideoDetailModule {

    @FragmentScope
    @Binds
    abstract ResourceAssistantPlayVideoDetailContract.Model provideResourceAssistantPlayVideoDetailModel(ResourceAssistantPlayVideoDetailModel model);

    /**
     * The fragment serves as its own contract view.
     */
    @FragmentScope
    @Binds
    abstract ResourceAssistantPlayVideoDetailContract.View provideResourceAssistantPlayVideoDetailView(ResourceAssistantPlayVideoDetailFragment fragment);
}

/*
 * Aliases the view-record contract model and view to ResourceAssistantPlayVideoViewRecordModel and
 * ResourceAssistantPlayVideoViewRecordFragment in FragmentScope.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoViewRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantPlayVideoViewRecordModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ResourceAssistantPlayVideoViewRecordFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResourceAssistantPlayVideoViewRecordModule {

    /**
     * Dagger keys a binding by its return type, not the method name, so this entry serves the
     * view-record contract model.
     */
    @FragmentScope
    @Binds
    abstract ResourceAssistantPlayVideoViewRecordContract.Model provideResourceAssistantPlayVideoDetailModel(ResourceAssistantPlayVideoViewRecordModel ResourceAssistantPlayVideoViewRecordModel);

    /**
     * Keyed by the view-record View type, so the fragment is injected wherever that contract view
     * is requested.
     */
    @FragmentScope
    @Binds
    abstract ResourceAssistantPlayVideoViewRecordContract.View provideResourceAssistantPlayVideoDetailView(ResourceAssistantPlayVideoViewRecordFragment ResourceAssistantPlayVideoViewRecordFragment);
}

/*
 * Maps the play-video contract model and view onto ResourceAssistantPlayVideoModel and
 * ResourceAssistantPlayVideoActivity in ActivityScope. The abstract Binds methods only alias the
 * concrete types.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ResourceAssistantPlayVideoModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ResourceAssistantPlayVideoActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResourceAssistantPlayVideoModule {
    @ActivityScope
    @Binds
    abstract ResourceAssistantPlayVideoContract.Model provideResourceAssistantPlayVideoModel(ResourceAssistantPlayVideoModel ResourceAssistantPlayVideoModel);
    /**
     * Requests for the contract view get the activity instance itself.
     */
    @ActivityScope
    @Binds
    abstract ResourceAssistantPlayVideoContract.View provideResourceAssistantPlayVideoView(ResourceAssistantPlayVideoActivity resourceAssistantPlayVideoActivity);
}

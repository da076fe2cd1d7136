/*
 * Supplies the live-detail contract view: get() reads the LiveDetailActivity from its provider,
 * the module returns that very activity as the view, and a null result stops with a
 * NullPointerException. The static create() and provideLiveDetailView let callers build the
 * factory or resolve the binding directly from a module and an activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveDetailModule_ProvideLiveDetailViewFactory
        implements Factory<LiveDetailContract.View> {
    private final LiveDetailModule module;

    private final Provider<LiveDetailActivity> activityProvider;

    public LiveDetailModule_ProvideLiveDetailViewFactory(
            LiveDetailModule module, Provider<LiveDetailActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LiveDetailContract.View get() {
        return provideLiveDetailView(module, activityProvider.get());
    }

    public static LiveDetailModule_ProvideLiveDetailViewFactory create(
            LiveDetailModule module, Provider<LiveDetailActivity> activityProvider) {
        return new LiveDetailModule_ProvideLiveDetailViewFactory(module, activityProvider);
    }

    public static LiveDetailContract.View provideLiveDetailView(
            LiveDetailModule instance, LiveDetailActivity activity) {
        // Fails only when the activity given is null, since the module adds nothing to it.
        return Preconditions.checkNotNull(
                instance.provideLiveDetailView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

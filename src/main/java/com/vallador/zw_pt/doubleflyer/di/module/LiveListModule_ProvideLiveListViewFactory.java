/*
 * Supplies the live-list contract view: get() obtains the LiveListActivity from its provider, and
 * the module returns that same activity typed as the view. A null result becomes a
 * NullPointerException with a fixed message, and the factory keeps only the module and provider,
 * not the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveListModule_ProvideLiveListViewFactory
        implements Factory<LiveListContract.View> {
    private final LiveListModule module;

    private final Provider<LiveListActivity> activityProvider;

    public LiveListModule_ProvideLiveListViewFactory(
            LiveListModule module, Provider<LiveListActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LiveListContract.View get() {
        // The provider is read on every call, so the factory never holds on to an activity between
        // calls.
        return provideLiveListView(module, activityProvider.get());
    }

    public static LiveListModule_ProvideLiveListViewFactory create(
            LiveListModule module, Provider<LiveListActivity> activityProvider) {
        return new LiveListModule_ProvideLiveListViewFactory(module, activityProvider);
    }

    public static LiveListContract.View provideLiveListView(
            LiveListModule instance, LiveListActivity activity) {
        return Preconditions.checkNotNull(
                instance.provideLiveListView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

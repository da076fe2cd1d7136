/*
 * Supplies the live-apply contract view: get() fetches the LiveApplyActivity from its provider and
 * passes it to the module method, which hands back that same activity. A null result throws a
 * NullPointerException with a fixed message, and nothing is stored between calls, so each get()
 * repeats the lookup.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveApplyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveApplyModule_ProvideLiveApplyViewFactory
        implements Factory<LiveApplyContract.View> {
    private final LiveApplyModule module;

    private final Provider<LiveApplyActivity> activityProvider;

    public LiveApplyModule_ProvideLiveApplyViewFactory(
            LiveApplyModule module, Provider<LiveApplyActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public LiveApplyContract.View get() {
        // The view and the activity are one object, so code calling View methods acts on this
        // activity directly.
        return provideLiveApplyView(module, activityProvider.get());
    }

    public static LiveApplyModule_ProvideLiveApplyViewFactory create(
            LiveApplyModule module, Provider<LiveApplyActivity> activityProvider) {
        return new LiveApplyModule_ProvideLiveApplyViewFactory(module, activityProvider);
    }

    public static LiveApplyContract.View provideLiveApplyView(
            LiveApplyModule instance, LiveApplyActivity activity) {
        return Preconditions.checkNotNull(
                instance.provideLiveApplyView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

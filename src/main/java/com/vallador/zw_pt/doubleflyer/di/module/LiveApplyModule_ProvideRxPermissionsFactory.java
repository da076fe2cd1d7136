/*
 * Supplies the RxPermissions helper for the live-apply screen: get() obtains the activity from its
 * provider, lets the module wrap it in a new RxPermissions, and rejects a null result with a
 * NullPointerException. The static provideRxPermissions does the same step for callers that
 * already hold the module and activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LiveApplyActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveApplyModule_ProvideRxPermissionsFactory
        implements Factory<RxPermissions> {
    private final LiveApplyModule module;

    private final Provider<LiveApplyActivity> activityProvider;

    public LiveApplyModule_ProvideRxPermissionsFactory(
            LiveApplyModule module, Provider<LiveApplyActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public RxPermissions get() {
        // Each call runs the module method again and so builds a fresh RxPermissions; sharing one
        // per activity comes from the scope, not from this class.
        return provideRxPermissions(module, activityProvider.get());
    }

    public static LiveApplyModule_ProvideRxPermissionsFactory create(
            LiveApplyModule module, Provider<LiveApplyActivity> activityProvider) {
        return new LiveApplyModule_ProvideRxPermissionsFactory(module, activityProvider);
    }

    public static RxPermissions provideRxPermissions(
            LiveApplyModule instance, LiveApplyActivity activity) {
        return Preconditions.checkNotNull(
                instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

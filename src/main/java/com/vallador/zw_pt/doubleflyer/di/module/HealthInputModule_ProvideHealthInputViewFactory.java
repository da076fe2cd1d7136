/*
 * Hands Dagger the health input View. It takes the HealthInputActivity from activityProvider and
 * passes it through the module, which returns that activity as the contract View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthInputActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthInputModule_ProvideHealthInputViewFactory implements Factory<HealthInputContract.View> {
    private final HealthInputModule module;
    /**
     * The only source of the activity; the factory keeps this provider and the module but no
     * activity of its own.
     */
    private final Provider<HealthInputActivity> activityProvider;

    public HealthInputModule_ProvideHealthInputViewFactory(HealthInputModule module, Provider<HealthInputActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public HealthInputContract.View get() {
        // The provider is read on each call; this class caches nothing.
        return provideHealthInputView(module, activityProvider.get());
    }

    public static HealthInputModule_ProvideHealthInputViewFactory create(HealthInputModule module, Provider<HealthInputActivity> activityProvider) {
        return new HealthInputModule_ProvideHealthInputViewFactory(module, activityProvider);
    }

    public static HealthInputContract.View provideHealthInputView(HealthInputModule instance, HealthInputActivity activity) {
        // Wraps the module call in a null check that throws NullPointerException with the message
        // shown, because the provides method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideHealthInputView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the health-collect View to Dagger. Each get() asks the activity provider for the
 * HealthCollectActivity and hands it to the module, which returns that same activity typed as the
 * contract View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HealthCollectActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HealthCollectModule_ProvideHealthCollectViewFactory implements Factory<HealthCollectContract.View> {
    private final HealthCollectModule module;
    private final Provider<HealthCollectActivity> viewProvider;

    public HealthCollectModule_ProvideHealthCollectViewFactory(HealthCollectModule module, Provider<HealthCollectActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public HealthCollectContract.View get() {
        // This factory keeps no instance of its own, so each call goes back to viewProvider.
        return provideHealthCollectView(module, viewProvider.get());
    }

    public static HealthCollectModule_ProvideHealthCollectViewFactory create(HealthCollectModule module, Provider<HealthCollectActivity> viewProvider) {
        return new HealthCollectModule_ProvideHealthCollectViewFactory(module, viewProvider);
    }

    public static HealthCollectContract.View provideHealthCollectView(HealthCollectModule instance, HealthCollectActivity view) {
        // A null from the module method fails here with a NullPointerException, because the
        // provides method is not declared @Nullable.
        return Preconditions.checkNotNull(instance.provideHealthCollectView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Turns a fragment into the HealthCollectClass contract View: get() pulls the fragment from
 * viewProvider, passes it and the module to the static provide method, and that method rejects a
 * null result from the module.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectClassFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the View binding. It stores no instance, so each get() asks viewProvider for
 * the fragment again; any caching belongs to the component.
 */
public final class HealthCollectClassModule_ProvideHealthCollectClassViewFactory implements Factory<HealthCollectClassContract.View> {
    /**
     * Module instance whose provideHealthCollectClassView does the actual mapping; it is held
     * here, not created.
     */
    private final HealthCollectClassModule module;
    private final Provider<HealthCollectClassFragment> viewProvider;

    public HealthCollectClassModule_ProvideHealthCollectClassViewFactory(HealthCollectClassModule module, Provider<HealthCollectClassFragment> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public HealthCollectClassContract.View get() {
        return provideHealthCollectClassView(module, viewProvider.get());
    }

    public static HealthCollectClassModule_ProvideHealthCollectClassViewFactory create(HealthCollectClassModule module, Provider<HealthCollectClassFragment> viewProvider) {
        return new HealthCollectClassModule_ProvideHealthCollectClassViewFactory(module, viewProvider);
    }

    /**
     * Static so the mapping can run with a fragment already in hand, without viewProvider; get()
     * is this call plus one provider lookup.
     */
    public static HealthCollectClassContract.View provideHealthCollectClassView(HealthCollectClassModule instance, HealthCollectClassFragment view) {
        // A null from the module throws NullPointerException with this message instead of handing
        // null to the injection site.
        return Preconditions.checkNotNull(instance.provideHealthCollectClassView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}

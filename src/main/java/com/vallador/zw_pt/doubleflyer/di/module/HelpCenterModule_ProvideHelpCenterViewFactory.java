/*
 * Gives Dagger the help center View. It fetches the HelpCenterActivity from viewProvider and
 * passes it through the module, which returns that activity as the contract View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HelpCenterContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HelpCenterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterModule_ProvideHelpCenterViewFactory implements Factory<HelpCenterContract.View> {
    private final HelpCenterModule module;
    /**
     * The only source of the activity; it is read on demand rather than stored at construction.
     */
    private final Provider<HelpCenterActivity> viewProvider;

    public HelpCenterModule_ProvideHelpCenterViewFactory(HelpCenterModule module, Provider<HelpCenterActivity> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public HelpCenterContract.View get() {
        // Each call goes back to viewProvider; nothing is cached here.
        return provideHelpCenterView(module, viewProvider.get());
    }

    public static HelpCenterModule_ProvideHelpCenterViewFactory create(HelpCenterModule module, Provider<HelpCenterActivity> viewProvider) {
        return new HelpCenterModule_ProvideHelpCenterViewFactory(module, viewProvider);
    }

    public static HelpCenterContract.View provideHelpCenterView(HelpCenterModule instance, HelpCenterActivity view) {
        // A null from the module fails with a NullPointerException, because the provides method is
        // not declared @Nullable.
        return Preconditions.checkNotNull(instance.provideHelpCenterView(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Gives Dagger the help center Model. Each get() pulls a HelpCenterModel from modelProvider and
 * returns whatever the module's provides method makes of it, typed as the contract Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HelpCenterContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HelpCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterModule_ProvideHelpCenterModelFactory implements Factory<HelpCenterContract.Model> {
    private final HelpCenterModule module;
    /**
     * Consulted on every get() call; the factory holds no model of its own.
     */
    private final Provider<HelpCenterModel> modelProvider;

    public HelpCenterModule_ProvideHelpCenterModelFactory(HelpCenterModule module, Provider<HelpCenterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HelpCenterContract.Model get() {
        return provideHelpCenterModel(module, modelProvider.get());
    }

    public static HelpCenterModule_ProvideHelpCenterModelFactory create(HelpCenterModule module, Provider<HelpCenterModel> modelProvider) {
        return new HelpCenterModule_ProvideHelpCenterModelFactory(module, modelProvider);
    }

    public static HelpCenterContract.Model provideHelpCenterModel(HelpCenterModule instance, HelpCenterModel model) {
        // Null-checks the module's return value and throws NullPointerException with the shown
        // message, because the provides method has no @Nullable.
        return Preconditions.checkNotNull(instance.provideHelpCenterModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

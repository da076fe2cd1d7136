/*
 * Supplies the home screen Model to Dagger. Each get() obtains a HomeModel from modelProvider and
 * returns it through HomeModule.provideHomeModel as the contract Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
    private final HomeModule module;
    private final Provider<HomeModel> modelProvider;

    public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeContract.Model get() {
        // The provider is asked again on each call; this factory stores no model.
        return provideHomeModel(module, modelProvider.get());
    }

    public static HomeModule_ProvideHomeModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
    }

    public static HomeContract.Model provideHomeModel(HomeModule instance, HomeModel model) {
        // Throws NullPointerException with the given message if the module returns null, because
        // the provides method is not @Nullable.
        return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

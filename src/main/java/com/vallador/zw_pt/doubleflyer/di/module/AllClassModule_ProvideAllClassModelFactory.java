/*
 * Exposes AllClassModule's model binding as a Dagger Factory: get asks its provider for an
 * AllClassModel, runs it through provideAllClassModel and returns it as AllClassContract.Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllClassModule_ProvideAllClassModelFactory implements Factory<AllClassContract.Model> {
  private final AllClassModule module;

  private final Provider<AllClassModel> modelProvider;

  public AllClassModule_ProvideAllClassModelFactory(AllClassModule module,
      Provider<AllClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllClassContract.Model get() {
    return provideAllClassModel(module, modelProvider.get());
  }

  /**
   * Builds the factory without creating a model; the provider is consulted only inside get.
   */
  public static AllClassModule_ProvideAllClassModelFactory create(AllClassModule module,
      Provider<AllClassModel> modelProvider) {
    return new AllClassModule_ProvideAllClassModelFactory(module, modelProvider);
  }

  /**
   * A null result throws NullPointerException with the message shown, so consumers never receive a
   * null Model.
   */
  public static AllClassContract.Model provideAllClassModel(AllClassModule instance,
      AllClassModel model) {
    return Preconditions.checkNotNull(instance.provideAllClassModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

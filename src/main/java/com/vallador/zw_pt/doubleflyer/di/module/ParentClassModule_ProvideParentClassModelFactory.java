/*
 * Yields the contract Model on demand: get takes a ParentClassModel from the provider, passes it
 * through the module's provide method, and fails if that method returns null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentClassModule_ProvideParentClassModelFactory
    implements Factory<ParentClassContract.Model> {
  private final ParentClassModule module;

  private final Provider<ParentClassModel> modelProvider;

  public ParentClassModule_ProvideParentClassModelFactory(
      ParentClassModule module, Provider<ParentClassModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentClassContract.Model get() {
    // Every get asks the provider again, so whether one model is shared depends on the provider's
    // scoping, not on this factory.
    return provideParentClassModel(module, modelProvider.get());
  }

  public static ParentClassModule_ProvideParentClassModelFactory create(
      ParentClassModule module, Provider<ParentClassModel> modelProvider) {
    return new ParentClassModule_ProvideParentClassModelFactory(module, modelProvider);
  }

  public static ParentClassContract.Model provideParentClassModel(
      ParentClassModule instance, ParentClassModel model) {
    // A null return makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideParentClassModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

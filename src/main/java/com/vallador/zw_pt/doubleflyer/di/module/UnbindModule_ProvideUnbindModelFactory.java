/*
 * Hands UnbindContract.Model to Dagger: get() fetches an UnbindModel from modelProvider, passes it
 * to UnbindModule.provideUnbindModel and throws if the result is null. create() builds the factory
 * for a component, and the static provideUnbindModel does the same check when the caller already
 * holds the module and model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.UnbindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract.Model}s
 * and setting them into the Dagger graph.
 */
public final class UnbindModule_ProvideUnbindModelFactory
    implements Factory<UnbindContract.Model> {
  private final UnbindModule module;

  private final Provider<UnbindModel> modelProvider;

  public UnbindModule_ProvideUnbindModelFactory(
      UnbindModule module, Provider<UnbindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnbindContract.Model get() {
    // provideUnbindModel returns its argument, so this is in effect a null check on
    // modelProvider's output; the factory keeps no instance between calls.
    return Preconditions.checkNotNull(
        module.provideUnbindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnbindModule_ProvideUnbindModelFactory create(
      UnbindModule module, Provider<UnbindModel> modelProvider) {
    return new UnbindModule_ProvideUnbindModelFactory(module, modelProvider);
  }

  public static UnbindContract.Model provideUnbindModel(
      UnbindModule instance, UnbindModel model) {
    return Preconditions.checkNotNull(
        instance.provideUnbindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

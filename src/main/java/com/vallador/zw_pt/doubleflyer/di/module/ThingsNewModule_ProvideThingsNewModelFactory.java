/*
 * Supplies ThingsNewContract.Model to Dagger: get() asks modelProvider for a ThingsNewModel,
 * passes it through ThingsNewModule.provideThingsNewModel and null-checks what comes back. The
 * static create() wraps a module and provider into this factory, and the static
 * provideThingsNewModel does the checked call for callers holding the objects directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ThingsNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract.Model}s
 * and setting them into the Dagger graph.
 */
public final class ThingsNewModule_ProvideThingsNewModelFactory
    implements Factory<ThingsNewContract.Model> {
  private final ThingsNewModule module;

  private final Provider<ThingsNewModel> modelProvider;

  public ThingsNewModule_ProvideThingsNewModelFactory(
      ThingsNewModule module, Provider<ThingsNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThingsNewContract.Model get() {
    // The module returns its argument unchanged, so the result is exactly modelProvider's object;
    // a null from the provider throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideThingsNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThingsNewModule_ProvideThingsNewModelFactory create(
      ThingsNewModule module, Provider<ThingsNewModel> modelProvider) {
    return new ThingsNewModule_ProvideThingsNewModelFactory(module, modelProvider);
  }

  public static ThingsNewContract.Model provideThingsNewModel(
      ThingsNewModule instance, ThingsNewModel model) {
    return Preconditions.checkNotNull(
        instance.provideThingsNewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the manager message board contract Model. get() obtains a ManagerMessageBoardModel from
 * the stored provider and sends it through the module's provide method, and the static helper
 * guards against null. Both references are set once at construction, and every get() asks the
 * provider again, so any sharing of the Model depends on that provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ManagerMessageBoardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerMessageBoardModule_ProvideManagerMessageBoardModelFactory
    implements Factory<ManagerMessageBoardContract.Model> {
  private final ManagerMessageBoardModule module;

  private final Provider<ManagerMessageBoardModel> modelProvider;

  public ManagerMessageBoardModule_ProvideManagerMessageBoardModelFactory(
      ManagerMessageBoardModule module, Provider<ManagerMessageBoardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManagerMessageBoardContract.Model get() {
    // Nothing is cached, so each call is a new provider lookup.
    return provideManagerMessageBoardModel(module, modelProvider.get());
  }

  public static ManagerMessageBoardModule_ProvideManagerMessageBoardModelFactory create(
      ManagerMessageBoardModule module, Provider<ManagerMessageBoardModel> modelProvider) {
    return new ManagerMessageBoardModule_ProvideManagerMessageBoardModelFactory(
        module, modelProvider);
  }

  public static ManagerMessageBoardContract.Model provideManagerMessageBoardModel(
      ManagerMessageBoardModule instance, ManagerMessageBoardModel model) {
    // A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideManagerMessageBoardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

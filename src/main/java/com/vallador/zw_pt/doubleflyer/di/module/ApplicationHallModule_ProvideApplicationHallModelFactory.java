/*
 * Serves ApplicationHallModule's model binding as a Dagger Factory: get asks its provider for an
 * ApplicationHallModel, sends it through provideApplicationHallModel and returns it as
 * ApplicationHallContract.Model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ApplicationHallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationHallModule_ProvideApplicationHallModelFactory implements Factory<ApplicationHallContract.Model> {
  private final ApplicationHallModule module;

  private final Provider<ApplicationHallModel> modelProvider;

  public ApplicationHallModule_ProvideApplicationHallModelFactory(ApplicationHallModule module,
      Provider<ApplicationHallModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No caching happens here; every call goes back to the provider and the module method.
   */
  @Override
  public ApplicationHallContract.Model get() {
    return provideApplicationHallModel(module, modelProvider.get());
  }

  public static ApplicationHallModule_ProvideApplicationHallModelFactory create(
      ApplicationHallModule module, Provider<ApplicationHallModel> modelProvider) {
    return new ApplicationHallModule_ProvideApplicationHallModelFactory(module, modelProvider);
  }

  /**
   * Static form of the binding with a null check: a null from the module throws
   * NullPointerException with the message below, otherwise the model is returned as is.
   */
  public static ApplicationHallContract.Model provideApplicationHallModel(
      ApplicationHallModule instance, ApplicationHallModel model) {
    return Preconditions.checkNotNull(instance.provideApplicationHallModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces CalContract.Model by taking a CalModel from its provider and passing it through
 * CalModule.provideCalModel, which returns it unchanged, then rejecting null. The factory keeps
 * nothing between calls, so each get() asks the provider and the module again.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalModule_ProvideCalModelFactory implements Factory<CalContract.Model> {
  private final CalModule module;

  private final Provider<CalModel> modelProvider;

  public CalModule_ProvideCalModelFactory(CalModule module, Provider<CalModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CalContract.Model get() {
    return provideCalModel(module, modelProvider.get());
  }

  public static CalModule_ProvideCalModelFactory create(
      CalModule module, Provider<CalModel> modelProvider) {
    return new CalModule_ProvideCalModelFactory(module, modelProvider);
  }

  public static CalContract.Model provideCalModel(CalModule instance, CalModel model) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideCalModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

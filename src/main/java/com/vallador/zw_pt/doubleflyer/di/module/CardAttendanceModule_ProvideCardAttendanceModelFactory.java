/*
 * Produces ICardAttendanceContract.IModel by taking a CardAttendanceModel from its provider and
 * passing it through CardAttendanceModule.provideCardAttendanceModel, which returns the same
 * object, then rejecting null. A component builds it with create() and calls get(); the static
 * method serves callers that already hold a model. The factory stores only the module and the
 * provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.CardAttendanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardAttendanceModule_ProvideCardAttendanceModelFactory
    implements Factory<ICardAttendanceContract.IModel> {
  private final CardAttendanceModule module;

  private final Provider<CardAttendanceModel> modelProvider;

  public CardAttendanceModule_ProvideCardAttendanceModelFactory(
      CardAttendanceModule module, Provider<CardAttendanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ICardAttendanceContract.IModel get() {
    // Each get() fetches a model from the provider; whether the same model is reused depends on
    // how that provider is built.
    return provideCardAttendanceModel(module, modelProvider.get());
  }

  public static CardAttendanceModule_ProvideCardAttendanceModelFactory create(
      CardAttendanceModule module, Provider<CardAttendanceModel> modelProvider) {
    return new CardAttendanceModule_ProvideCardAttendanceModelFactory(module, modelProvider);
  }

  public static ICardAttendanceContract.IModel provideCardAttendanceModel(
      CardAttendanceModule instance, CardAttendanceModel model) {
    return Preconditions.checkNotNull(
        instance.provideCardAttendanceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

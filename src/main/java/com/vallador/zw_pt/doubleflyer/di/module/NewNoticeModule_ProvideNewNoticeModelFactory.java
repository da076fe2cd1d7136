/*
 * Resolves NewNoticeContract.Model for a Dagger component. get() takes a NewNoticeModel from
 * modelProvider, runs it through the module's provideNewNoticeModel, and rejects a null result.
 * The static create assembles the factory, and the static provideNewNoticeModel lets a component
 * perform the provision without holding an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewNoticeModule_ProvideNewNoticeModelFactory
    implements Factory<NewNoticeContract.Model> {
  private final NewNoticeModule module;

  private final Provider<NewNoticeModel> modelProvider;

  public NewNoticeModule_ProvideNewNoticeModelFactory(
      NewNoticeModule module, Provider<NewNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewNoticeContract.Model get() {
    // Every call asks modelProvider again, so this factory itself never reuses a model between
    // calls.
    return provideNewNoticeModel(module, modelProvider.get());
  }

  public static NewNoticeModule_ProvideNewNoticeModelFactory create(
      NewNoticeModule module, Provider<NewNoticeModel> modelProvider) {
    return new NewNoticeModule_ProvideNewNoticeModelFactory(module, modelProvider);
  }

  public static NewNoticeContract.Model provideNewNoticeModel(
      NewNoticeModule instance, NewNoticeModel model) {
    // A null result throws a NullPointerException carrying this message, so a broken provision
    // fails where it happens.
    return Preconditions.checkNotNull(
        instance.provideNewNoticeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

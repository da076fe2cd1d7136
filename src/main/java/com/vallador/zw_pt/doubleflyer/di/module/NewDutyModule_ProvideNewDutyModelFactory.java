/*
 * Creates NewDutyContract.Model for a Dagger component. get() obtains a NewDutyModel from
 * modelProvider, routes it through the module's provideNewDutyModel, and hands the result back
 * after a null check. The static create and provideNewDutyModel let the component build the
 * factory or call the provision without an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NewDutyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewDutyModule_ProvideNewDutyModelFactory
    implements Factory<NewDutyContract.Model> {
  private final NewDutyModule module;

  private final Provider<NewDutyModel> modelProvider;

  public NewDutyModule_ProvideNewDutyModelFactory(
      NewDutyModule module, Provider<NewDutyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewDutyContract.Model get() {
    // modelProvider is queried on every call, and this class adds no caching of its own.
    return provideNewDutyModel(module, modelProvider.get());
  }

  public static NewDutyModule_ProvideNewDutyModelFactory create(
      NewDutyModule module, Provider<NewDutyModel> modelProvider) {
    return new NewDutyModule_ProvideNewDutyModelFactory(module, modelProvider);
  }

  public static NewDutyContract.Model provideNewDutyModel(
      NewDutyModule instance, NewDutyModel model) {
    // A null from the module method is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideNewDutyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the add-evaluation contract Model by taking an AddEvaluationModel from its provider and
 * passing it through AddEvaluationModule.provideAddEvaluationModel. The constructor and create
 * only keep references to the module and provider; the model is requested on every get call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AddEvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEvaluationModule_ProvideAddEvaluationModelFactory implements Factory<AddEvaluationContract.Model> {
  private final AddEvaluationModule module;

  private final Provider<AddEvaluationModel> modelProvider;

  public AddEvaluationModule_ProvideAddEvaluationModelFactory(
      AddEvaluationModule module, Provider<AddEvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEvaluationContract.Model get() {
    // Fetches from the provider on each call, then hands off to the static helper that applies the
    // null check.
    return provideAddEvaluationModel(module, modelProvider.get());
  }

  public static AddEvaluationModule_ProvideAddEvaluationModelFactory create(
      AddEvaluationModule module, Provider<AddEvaluationModel> modelProvider) {
    return new AddEvaluationModule_ProvideAddEvaluationModelFactory(module, modelProvider);
  }

  public static AddEvaluationContract.Model provideAddEvaluationModel(AddEvaluationModule instance, AddEvaluationModel model) {
    // Throws a NullPointerException with this message if the module yields null; the module
    // returns its argument unchanged, so this trips only when the provider gave null.
    return Preconditions.checkNotNull(instance.provideAddEvaluationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

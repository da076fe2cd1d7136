/*
 * Produces the school-feedback model contract. get() takes a SchoolFeedbackModel from
 * modelProvider and routes it through SchoolFeedbackModule.provideSchoolFeedbackModel using the
 * static helper, which rejects null. create assembles the factory from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolFeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SchoolFeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolFeedbackModule_ProvideSchoolFeedbackModelFactory implements Factory<SchoolFeedbackContract.Model> {
  /**
   * Module instance whose method performs the upcast to the Model contract.
   */
  private final SchoolFeedbackModule module;

  private final Provider<SchoolFeedbackModel> modelProvider;

  public SchoolFeedbackModule_ProvideSchoolFeedbackModelFactory(
      SchoolFeedbackModule module, Provider<SchoolFeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolFeedbackContract.Model get() {
    // Each call asks modelProvider anew, so sharing one model relies on that provider or an
    // enclosing scope.
    return provideSchoolFeedbackModel(module, modelProvider.get());
  }

  public static SchoolFeedbackModule_ProvideSchoolFeedbackModelFactory create(
      SchoolFeedbackModule module, Provider<SchoolFeedbackModel> modelProvider) {
    return new SchoolFeedbackModule_ProvideSchoolFeedbackModelFactory(module, modelProvider);
  }

  public static SchoolFeedbackContract.Model provideSchoolFeedbackModel(
      SchoolFeedbackModule instance, SchoolFeedbackModel model) {
    // A null result from the module produces a NullPointerException with this message instead of a
    // null model.
    return Preconditions.checkNotNull(
        instance.provideSchoolFeedbackModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

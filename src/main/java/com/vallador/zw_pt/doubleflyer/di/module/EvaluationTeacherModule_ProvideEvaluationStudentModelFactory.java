/*
 * Supplies an EvaluationStudentContract.Model by taking an EvaluationTeacherModel from
 * modelProvider and passing it to EvaluationTeacherModule.provideEvaluationStudentModel. The
 * static create and provideEvaluationStudentModel methods let callers build the factory, or run
 * the provision directly, without extra wiring.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EvaluationTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationTeacherModule_ProvideEvaluationStudentModelFactory implements Factory<EvaluationStudentContract.Model> {
  private final EvaluationTeacherModule module;

  private final Provider<EvaluationTeacherModel> modelProvider;

  public EvaluationTeacherModule_ProvideEvaluationStudentModelFactory(EvaluationTeacherModule module, Provider<EvaluationTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationStudentContract.Model get() {
    // Each call asks modelProvider again, so whether the same model comes back depends on the
    // provider passed in, not on this factory.
    return provideEvaluationStudentModel(module, modelProvider.get());
  }

  public static EvaluationTeacherModule_ProvideEvaluationStudentModelFactory create(EvaluationTeacherModule module, Provider<EvaluationTeacherModel> modelProvider) {
    return new EvaluationTeacherModule_ProvideEvaluationStudentModelFactory(module, modelProvider);
  }

  public static EvaluationStudentContract.Model provideEvaluationStudentModel(EvaluationTeacherModule instance, EvaluationTeacherModel model) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing null on to injection sites.
    return Preconditions.checkNotNull(instance.provideEvaluationStudentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

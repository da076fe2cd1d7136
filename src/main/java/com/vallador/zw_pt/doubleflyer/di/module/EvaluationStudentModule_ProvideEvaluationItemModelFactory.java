/*
 * Supplies EvaluationItemContract.Model by taking an EvaluationStudentModel from its provider and
 * passing it to EvaluationStudentModule.provideEvaluationItemModel, which returns it typed as the
 * contract.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EvaluationStudentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationStudentModule_ProvideEvaluationItemModelFactory implements Factory<EvaluationItemContract.Model> {
  private final EvaluationStudentModule module;

  /**
   * Supplies the concrete model; it is read on each get().
   */
  private final Provider<EvaluationStudentModel> modelProvider;

  public EvaluationStudentModule_ProvideEvaluationItemModelFactory(EvaluationStudentModule module,
      Provider<EvaluationStudentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluationItemContract.Model get() {
    // Nothing is cached here; repeated calls return whatever the model provider returns each time.
    return provideEvaluationItemModel(module, modelProvider.get());
  }

  public static EvaluationStudentModule_ProvideEvaluationItemModelFactory create(
      EvaluationStudentModule module, Provider<EvaluationStudentModel> modelProvider) {
    // Does the same as calling the constructor.
    return new EvaluationStudentModule_ProvideEvaluationItemModelFactory(module, modelProvider);
  }

  public static EvaluationItemContract.Model provideEvaluationItemModel(
      EvaluationStudentModule instance, EvaluationStudentModel model) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEvaluationItemModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

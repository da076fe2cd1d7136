/*
 * Supplies EditorEvaluationContract.Model by passing the EditorEvaluationModel from its provider
 * through EditorEvaluationModule.provideEditorEvaluationModel, which hands the same object back
 * under the contract type.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.EditorEvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorEvaluationModule_ProvideEditorEvaluationModelFactory implements Factory<EditorEvaluationContract.Model> {
  private final EditorEvaluationModule module;

  private final Provider<EditorEvaluationModel> modelProvider;

  public EditorEvaluationModule_ProvideEditorEvaluationModelFactory(EditorEvaluationModule module,
      Provider<EditorEvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditorEvaluationContract.Model get() {
    // Each call asks the provider again, so whether the model is shared depends on that provider,
    // not on this factory.
    return provideEditorEvaluationModel(module, modelProvider.get());
  }

  public static EditorEvaluationModule_ProvideEditorEvaluationModelFactory create(
      EditorEvaluationModule module, Provider<EditorEvaluationModel> modelProvider) {
    return new EditorEvaluationModule_ProvideEditorEvaluationModelFactory(module, modelProvider);
  }

  /**
   * This static form lets callers that already hold a module and a model skip building a factory;
   * a null from the module raises a NullPointerException.
   */
  public static EditorEvaluationContract.Model provideEditorEvaluationModel(
      EditorEvaluationModule instance, EditorEvaluationModel model) {
    return Preconditions.checkNotNull(instance.provideEditorEvaluationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies EditorEvaluationContract.View by handing the EditorEvaluationActivity from its provider
 * to EditorEvaluationModule, whose provider method returns the activity itself as the view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorEvaluationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorEvaluationModule_ProvideEditorEvaluationViewFactory implements Factory<EditorEvaluationContract.View> {
  private final EditorEvaluationModule module;

  /**
   * Source of the activity; it is read again on each get().
   */
  private final Provider<EditorEvaluationActivity> viewProvider;

  public EditorEvaluationModule_ProvideEditorEvaluationViewFactory(EditorEvaluationModule module,
      Provider<EditorEvaluationActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditorEvaluationContract.View get() {
    return provideEditorEvaluationView(module, viewProvider.get());
  }

  /**
   * Does the same as the constructor; it takes the module and provider without resolving either.
   */
  public static EditorEvaluationModule_ProvideEditorEvaluationViewFactory create(
      EditorEvaluationModule module, Provider<EditorEvaluationActivity> viewProvider) {
    return new EditorEvaluationModule_ProvideEditorEvaluationViewFactory(module, viewProvider);
  }

  public static EditorEvaluationContract.View provideEditorEvaluationView(EditorEvaluationModule instance,
      EditorEvaluationActivity view) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.provideEditorEvaluationView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

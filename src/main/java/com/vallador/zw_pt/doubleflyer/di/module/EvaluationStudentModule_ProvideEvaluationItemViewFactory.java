/*
 * Supplies EvaluationItemContract.View by resolving the EvaluationStudentActivity and letting
 * EvaluationStudentModule return it as the view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationItemContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationStudentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationStudentModule_ProvideEvaluationItemViewFactory implements Factory<EvaluationItemContract.View> {
  private final EvaluationStudentModule module;

  /**
   * Source of the activity that serves as the view; it is resolved on each get().
   */
  private final Provider<EvaluationStudentActivity> viewProvider;

  public EvaluationStudentModule_ProvideEvaluationItemViewFactory(EvaluationStudentModule module,
      Provider<EvaluationStudentActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluationItemContract.View get() {
    // Delegates to the static helper so that the null check covers both call paths.
    return provideEvaluationItemView(module, viewProvider.get());
  }

  public static EvaluationStudentModule_ProvideEvaluationItemViewFactory create(
      EvaluationStudentModule module, Provider<EvaluationStudentActivity> viewProvider) {
    // Takes the module and provider unresolved; nothing is fetched until get() runs.
    return new EvaluationStudentModule_ProvideEvaluationItemViewFactory(module, viewProvider);
  }

  public static EvaluationItemContract.View provideEvaluationItemView(EvaluationStudentModule instance,
      EvaluationStudentActivity view) {
    // Fails with a NullPointerException and this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideEvaluationItemView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

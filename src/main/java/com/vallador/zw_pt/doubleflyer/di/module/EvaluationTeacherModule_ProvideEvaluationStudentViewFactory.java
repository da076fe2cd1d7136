/*
 * Supplies an EvaluationStudentContract.View by taking an EvaluationTeacherActivity from
 * viewProvider and passing it to EvaluationTeacherModule.provideEvaluationStudentView. The static
 * create and provideEvaluationStudentView methods let callers build the factory, or run the
 * provision directly, without extra wiring.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluationStudentContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluationTeacherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluationTeacherModule_ProvideEvaluationStudentViewFactory implements Factory<EvaluationStudentContract.View> {
  private final EvaluationTeacherModule module;

  private final Provider<EvaluationTeacherActivity> viewProvider;

  public EvaluationTeacherModule_ProvideEvaluationStudentViewFactory(EvaluationTeacherModule module, Provider<EvaluationTeacherActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluationStudentContract.View get() {
    // Each call asks viewProvider again, so whether the same activity comes back depends on the
    // provider passed in, not on this factory.
    return provideEvaluationStudentView(module, viewProvider.get());
  }

  public static EvaluationTeacherModule_ProvideEvaluationStudentViewFactory create(EvaluationTeacherModule module, Provider<EvaluationTeacherActivity> viewProvider) {
    return new EvaluationTeacherModule_ProvideEvaluationStudentViewFactory(module, viewProvider);
  }

  public static EvaluationStudentContract.View provideEvaluationStudentView(EvaluationTeacherModule instance, EvaluationTeacherActivity view) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing null on to injection sites.
    return Preconditions.checkNotNull(instance.provideEvaluationStudentView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

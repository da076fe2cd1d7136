/*
 * Supplies EvaluateAllClassContract.View by resolving the EvaluateAllClassActivity and passing it
 * to EvaluateAllClassModule, which returns the activity as the view.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EvaluateAllClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EvaluateAllClassActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateAllClassModule_ProvideEvaluateAllClassViewFactory implements Factory<EvaluateAllClassContract.View> {
  private final EvaluateAllClassModule module;

  /**
   * Provider of the activity that becomes the view; it is queried on every get().
   */
  private final Provider<EvaluateAllClassActivity> viewProvider;

  public EvaluateAllClassModule_ProvideEvaluateAllClassViewFactory(EvaluateAllClassModule module,
      Provider<EvaluateAllClassActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluateAllClassContract.View get() {
    return provideEvaluateAllClassView(module, viewProvider.get());
  }

  public static EvaluateAllClassModule_ProvideEvaluateAllClassViewFactory create(
      EvaluateAllClassModule module, Provider<EvaluateAllClassActivity> viewProvider) {
    // Static creation point taking the same arguments as the constructor; neither dependency is
    // resolved until get() runs.
    return new EvaluateAllClassModule_ProvideEvaluateAllClassViewFactory(module, viewProvider);
  }

  public static EvaluateAllClassContract.View provideEvaluateAllClassView(
      EvaluateAllClassModule instance, EvaluateAllClassActivity view) {
    // A null view from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideEvaluateAllClassView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields the apply-vacate view contract: get pulls the activity from its provider and hands it to
 * the module, whose method returns that same activity as the view. The static provide method can
 * also be called directly with a module and activity, skipping the provider. Both routes end in
 * the same non-null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApplyVacateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyVacateModule_ProvideApplyVacateViewFactory implements Factory<ApplyVacateContract.View> {
  private final ApplyVacateModule module;

  private final Provider<ApplyVacateActivity> activityProvider;

  public ApplyVacateModule_ProvideApplyVacateViewFactory(ApplyVacateModule module,
      Provider<ApplyVacateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ApplyVacateContract.View get() {
    return provideApplyVacateView(module, activityProvider.get());
  }

  public static ApplyVacateModule_ProvideApplyVacateViewFactory create(
      ApplyVacateModule module, Provider<ApplyVacateActivity> activityProvider) {
    return new ApplyVacateModule_ProvideApplyVacateViewFactory(module, activityProvider);
  }

  public static ApplyVacateContract.View provideApplyVacateView(ApplyVacateModule instance,
      ApplyVacateActivity activity) {
    // Throws NullPointerException with this message when the module returns null, so the view
    // handed out is never null.
    return Preconditions.checkNotNull(
        instance.provideApplyVacateView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

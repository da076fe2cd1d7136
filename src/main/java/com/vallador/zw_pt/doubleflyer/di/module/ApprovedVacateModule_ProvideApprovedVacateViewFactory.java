/*
 * Yields the approved-vacate view contract: get fetches the activity from its provider, and the
 * module returns that activity as the view. Create and the constructor do the same thing. The
 * static provide method serves callers that already hold a module and an activity, and it still
 * applies the null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApprovedVacateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ApprovedVacateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovedVacateModule_ProvideApprovedVacateViewFactory implements Factory<ApprovedVacateContract.View> {
  private final ApprovedVacateModule module;

  private final Provider<ApprovedVacateActivity> activityProvider;

  public ApprovedVacateModule_ProvideApprovedVacateViewFactory(ApprovedVacateModule module,
      Provider<ApprovedVacateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ApprovedVacateContract.View get() {
    return provideApprovedVacateView(module, activityProvider.get());
  }

  public static ApprovedVacateModule_ProvideApprovedVacateViewFactory create(
      ApprovedVacateModule module, Provider<ApprovedVacateActivity> activityProvider) {
    return new ApprovedVacateModule_ProvideApprovedVacateViewFactory(module, activityProvider);
  }

  public static ApprovedVacateContract.View provideApprovedVacateView(ApprovedVacateModule instance,
      ApprovedVacateActivity activity) {
    // If the module returns null, this throws NullPointerException with the given message, so get
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideApprovedVacateView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the RxPermissions helper for the add-evaluation screen by taking the
 * AddEvaluationActivity from its provider and passing it to
 * AddEvaluationModule.provideRxPermissions. The constructor and create only store the module and
 * provider; each get call builds through the module.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AddEvaluationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEvaluationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final AddEvaluationModule module;

  private final Provider<AddEvaluationActivity> activityProvider;

  public AddEvaluationModule_ProvideRxPermissionsFactory(
      AddEvaluationModule module, Provider<AddEvaluationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call reaches the module, which constructs a new RxPermissions, so repeated get calls on
    // this factory alone give distinct objects.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static AddEvaluationModule_ProvideRxPermissionsFactory create(
      AddEvaluationModule module, Provider<AddEvaluationActivity> activityProvider) {
    return new AddEvaluationModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(AddEvaluationModule instance, AddEvaluationActivity activity) {
    // The null check cannot fail for the module shown, because it returns the result of new, which
    // is never null in Java.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

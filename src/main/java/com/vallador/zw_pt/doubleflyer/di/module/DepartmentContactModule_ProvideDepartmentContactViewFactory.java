/*
 * Supplies DepartmentContactContract.View for Dagger by taking the activity from its provider and
 * returning the module's result as the contract's View; a null from the module becomes a
 * NullPointerException.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DepartmentContactActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartmentContactModule_ProvideDepartmentContactViewFactory
    implements Factory<DepartmentContactContract.View> {
  private final DepartmentContactModule module;

  /**
   * Provider of the activity; its get() is called once for every get() on this factory.
   */
  private final Provider<DepartmentContactActivity> activityProvider;

  public DepartmentContactModule_ProvideDepartmentContactViewFactory(
      DepartmentContactModule module, Provider<DepartmentContactActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DepartmentContactContract.View get() {
    return provideDepartmentContactView(module, activityProvider.get());
  }

  public static DepartmentContactModule_ProvideDepartmentContactViewFactory create(
      DepartmentContactModule module, Provider<DepartmentContactActivity> activityProvider) {
    // Same as calling the constructor; both keep the given module and provider for later get()
    // calls.
    return new DepartmentContactModule_ProvideDepartmentContactViewFactory(
        module, activityProvider);
  }

  public static DepartmentContactContract.View provideDepartmentContactView(
      DepartmentContactModule instance, DepartmentContactActivity activity) {
    // The module returns the activity unchanged, so this check fails only if the activity provider
    // itself returned null.
    return Preconditions.checkNotNull(
        instance.provideDepartmentContactView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies CustomFlowApproveContract.View. get() takes the CustomFlowApproveActivity from
 * activityProvider and sends it through the module's provideCustomFlowApproveView, which returns
 * the activity itself as the View. The factory stores only the module and the provider, so the
 * activity is looked up lazily at each get().
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproveActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFlowApproveModule_ProvideCustomFlowApproveViewFactory
    implements Factory<CustomFlowApproveContract.View> {
  private final CustomFlowApproveModule module;

  private final Provider<CustomFlowApproveActivity> activityProvider;

  public CustomFlowApproveModule_ProvideCustomFlowApproveViewFactory(
      CustomFlowApproveModule module, Provider<CustomFlowApproveActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomFlowApproveContract.View get() {
    // The module call goes through the static helper, so the same null check applies whether the
    // binding is invoked here or directly.
    return provideCustomFlowApproveView(module, activityProvider.get());
  }

  public static CustomFlowApproveModule_ProvideCustomFlowApproveViewFactory create(
      CustomFlowApproveModule module, Provider<CustomFlowApproveActivity> activityProvider) {
    return new CustomFlowApproveModule_ProvideCustomFlowApproveViewFactory(module, activityProvider);
  }

  public static CustomFlowApproveContract.View provideCustomFlowApproveView(
      CustomFlowApproveModule instance, CustomFlowApproveActivity activity) {
    return Preconditions.checkNotNull(instance.provideCustomFlowApproveView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

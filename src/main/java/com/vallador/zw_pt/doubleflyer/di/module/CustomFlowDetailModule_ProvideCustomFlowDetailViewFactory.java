/*
 * Wraps the CustomFlowDetailModule view binding as a Factory. The constructor only stores the
 * module and the activity provider. The activity is resolved on each get(), then handed to the
 * static provideCustomFlowDetailView for the module call and null check.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CustomFlowDetailContract.View by returning CustomFlowDetailActivity itself through
 * provideCustomFlowDetailView.
 */
public final class CustomFlowDetailModule_ProvideCustomFlowDetailViewFactory
    implements Factory<CustomFlowDetailContract.View> {
  private final CustomFlowDetailModule module;

  private final Provider<CustomFlowDetailActivity> activityProvider;

  public CustomFlowDetailModule_ProvideCustomFlowDetailViewFactory(
      CustomFlowDetailModule module, Provider<CustomFlowDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomFlowDetailContract.View get() {
    // Resolving activityProvider at request time rather than in the constructor means the factory
    // can be built before the provider is able to supply an activity.
    return provideCustomFlowDetailView(module, activityProvider.get());
  }

  public static CustomFlowDetailModule_ProvideCustomFlowDetailViewFactory create(
      CustomFlowDetailModule module, Provider<CustomFlowDetailActivity> activityProvider) {
    return new CustomFlowDetailModule_ProvideCustomFlowDetailViewFactory(module, activityProvider);
  }

  public static CustomFlowDetailContract.View provideCustomFlowDetailView(
      CustomFlowDetailModule instance, CustomFlowDetailActivity activity) {
    // A null View from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomFlowDetailView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the mine-initiate View for Dagger: get takes the activity from viewProvider and sends it
 * through the module's provide method, returning it as the contract type. create is called once
 * while the graph is wired, and the static provide method also serves callers that already hold
 * the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicMineInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicMineInitiateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMineInitiateModule_ProvideDynamicMineInitiateViewFactory implements Factory<DynamicMineInitiateContract.View> {
  private final DynamicMineInitiateModule module;
  private final Provider<DynamicMineInitiateActivity> viewProvider;

  public DynamicMineInitiateModule_ProvideDynamicMineInitiateViewFactory(
      DynamicMineInitiateModule module, Provider<DynamicMineInitiateActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicMineInitiateContract.View get() {
    // This factory holds no cached value, so every get reaches the provider.
    return provideDynamicMineInitiateView(module, viewProvider.get());
  }

  public static DynamicMineInitiateModule_ProvideDynamicMineInitiateViewFactory create(
      DynamicMineInitiateModule module, Provider<DynamicMineInitiateActivity> viewProvider) {
    return new DynamicMineInitiateModule_ProvideDynamicMineInitiateViewFactory(module, viewProvider);
  }

  public static DynamicMineInitiateContract.View provideDynamicMineInitiateView(
      DynamicMineInitiateModule instance, DynamicMineInitiateActivity view) {
    // The module's result must not be null; otherwise NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideDynamicMineInitiateView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

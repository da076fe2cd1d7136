/*
 * Yields the dynamic-detail View by fetching the activity from viewProvider and passing it through
 * the module's provide method, which returns it as the contract type. create wires one factory
 * into the graph, and get serves each request.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicDetailModule_ProvideDynamicDetailViewFactory implements Factory<DynamicDetailContract.View> {
  private final DynamicDetailModule module;
  private final Provider<DynamicDetailActivity> viewProvider;

  public DynamicDetailModule_ProvideDynamicDetailViewFactory(
      DynamicDetailModule module, Provider<DynamicDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicDetailContract.View get() {
    // No instance is kept here, so every call reaches viewProvider anew.
    return provideDynamicDetailView(module, viewProvider.get());
  }

  public static DynamicDetailModule_ProvideDynamicDetailViewFactory create(
      DynamicDetailModule module, Provider<DynamicDetailActivity> viewProvider) {
    return new DynamicDetailModule_ProvideDynamicDetailViewFactory(module, viewProvider);
  }

  public static DynamicDetailContract.View provideDynamicDetailView(
      DynamicDetailModule instance, DynamicDetailActivity view) {
    // A null from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideDynamicDetailView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

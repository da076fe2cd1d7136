/*
 * Supplies a FriendsCircleContract.View to the dependency graph. get() takes a
 * FriendsCircleActivity from viewProvider and passes it, with the stored FriendsCircleModule, to
 * the static provideFriendsCircleView helper. That helper calls the module's method, which hands
 * back the activity itself, and checks the result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsCircleModule_ProvideFriendsCircleViewFactory implements Factory<FriendsCircleContract.View> {
  private final FriendsCircleModule module;

  private final Provider<FriendsCircleActivity> viewProvider;

  public FriendsCircleModule_ProvideFriendsCircleViewFactory(FriendsCircleModule module,
      Provider<FriendsCircleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FriendsCircleContract.View get() {
    // Each call consults viewProvider afresh, so instance reuse comes from that provider, not from
    // this factory.
    return provideFriendsCircleView(module, viewProvider.get());
  }

  public static FriendsCircleModule_ProvideFriendsCircleViewFactory create(
      FriendsCircleModule module, Provider<FriendsCircleActivity> viewProvider) {
    return new FriendsCircleModule_ProvideFriendsCircleViewFactory(module, viewProvider);
  }

  public static FriendsCircleContract.View provideFriendsCircleView(FriendsCircleModule instance,
      FriendsCircleActivity view) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFriendsCircleView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

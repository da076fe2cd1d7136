/*
 * Supplies the home screen's view contract by pulling a HomeActivity from the held provider on
 * each get() call and passing it through the module's provideHomeView method. A null result from
 * the module becomes an exception rather than being handed on.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeContract.View> {
  private final HomeModule module;

  private final Provider<HomeActivity> viewProvider;

  public HomeModule_ProvideHomeViewFactory(HomeModule module, Provider<HomeActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeContract.View get() {
    return provideHomeView(module, viewProvider.get());
  }

  public static HomeModule_ProvideHomeViewFactory create(
      HomeModule module,
      Provider<HomeActivity> viewProvider) {
    return new HomeModule_ProvideHomeViewFactory(module, viewProvider);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the given message if the module returns
   * null; otherwise it returns the value unchanged.
   */
  public static HomeContract.View provideHomeView(HomeModule instance, HomeActivity view) {
    return Preconditions.checkNotNull(instance.provideHomeView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the Dynamic View on demand: get asks viewProvider for the fragment and passes it through
 * the module's provide method to return it as the contract type, while create builds the factory
 * once at wiring time.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicModule_ProvideDynamicViewFactory implements Factory<DynamicContract.View> {
  private final DynamicModule module;
  private final Provider<DynamicFragment> viewProvider;

  public DynamicModule_ProvideDynamicViewFactory(
      DynamicModule module, Provider<DynamicFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicContract.View get() {
    // No caching happens here; each call goes to viewProvider.
    return provideDynamicView(module, viewProvider.get());
  }

  public static DynamicModule_ProvideDynamicViewFactory create(
      DynamicModule module, Provider<DynamicFragment> viewProvider) {
    return new DynamicModule_ProvideDynamicViewFactory(module, viewProvider);
  }

  public static DynamicContract.View provideDynamicView(
      DynamicModule instance, DynamicFragment view) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDynamicView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

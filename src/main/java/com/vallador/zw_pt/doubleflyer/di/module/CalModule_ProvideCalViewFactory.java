/*
 * Produces CalContract.View by taking the CalFragment from its provider and passing it through
 * CalModule.provideCalView, which hands back the fragment itself, then rejecting null. create()
 * builds the factory for a component; the static provideCalView serves a caller already holding
 * the fragment.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.CalContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CalFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalModule_ProvideCalViewFactory implements Factory<CalContract.View> {
  private final CalModule module;

  private final Provider<CalFragment> fragmentProvider;

  public CalModule_ProvideCalViewFactory(
      CalModule module, Provider<CalFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalContract.View get() {
    // The fragment is fetched anew on each get(); this class holds no fragment between calls.
    return provideCalView(module, fragmentProvider.get());
  }

  public static CalModule_ProvideCalViewFactory create(
      CalModule module, Provider<CalFragment> fragmentProvider) {
    return new CalModule_ProvideCalViewFactory(module, fragmentProvider);
  }

  public static CalContract.View provideCalView(CalModule instance, CalFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideCalView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

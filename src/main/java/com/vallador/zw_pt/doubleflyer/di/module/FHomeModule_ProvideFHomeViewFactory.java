/*
 * Supplies a FHomeContract.View by taking an FHomeFragment from viewProvider and passing it to
 * FHomeModule.provideFHomeView. The static methods let callers build the factory or run the
 * provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FHomeModule_ProvideFHomeViewFactory implements Factory<FHomeContract.View> {
  private final FHomeModule module;

  private final Provider<FHomeFragment> viewProvider;

  public FHomeModule_ProvideFHomeViewFactory(FHomeModule module,
      Provider<FHomeFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FHomeContract.View get() {
    // viewProvider is queried on every get, so reuse depends on the provider passed in.
    return provideFHomeView(module, viewProvider.get());
  }

  public static FHomeModule_ProvideFHomeViewFactory create(FHomeModule module,
      Provider<FHomeFragment> viewProvider) {
    return new FHomeModule_ProvideFHomeViewFactory(module, viewProvider);
  }

  public static FHomeContract.View provideFHomeView(FHomeModule instance, FHomeFragment view) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFHomeView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

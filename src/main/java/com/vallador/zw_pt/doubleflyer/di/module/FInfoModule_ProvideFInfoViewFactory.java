/*
 * Supplies a FInfoContract.View by taking an FInfoFragment from viewProvider and passing it to
 * FInfoModule.provideFInfoView. The static methods let callers build the factory or run the
 * provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FInfoModule_ProvideFInfoViewFactory implements Factory<FInfoContract.View> {
  private final FInfoModule module;

  private final Provider<FInfoFragment> viewProvider;

  public FInfoModule_ProvideFInfoViewFactory(FInfoModule module, Provider<FInfoFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FInfoContract.View get() {
    // viewProvider is asked again on every get, so reuse depends on that provider.
    return provideFInfoView(module, viewProvider.get());
  }

  public static FInfoModule_ProvideFInfoViewFactory create(FInfoModule module, Provider<FInfoFragment> viewProvider) {
    return new FInfoModule_ProvideFInfoViewFactory(module, viewProvider);
  }

  public static FInfoContract.View provideFInfoView(FInfoModule instance, FInfoFragment view) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFInfoView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

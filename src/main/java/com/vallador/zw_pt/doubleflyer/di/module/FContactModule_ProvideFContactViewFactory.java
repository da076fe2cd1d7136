/*
 * Supplies a FContactContract.View by pulling an FContactFragment from viewProvider and passing it
 * to FContactModule.provideFContactView. The static create and provideFContactView methods offer
 * construction and direct provision without an instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FContactFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FContactModule_ProvideFContactViewFactory implements Factory<FContactContract.View> {
  private final FContactModule module;

  private final Provider<FContactFragment> viewProvider;

  public FContactModule_ProvideFContactViewFactory(FContactModule module,
      Provider<FContactFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FContactContract.View get() {
    // Each get calls viewProvider again, so any reuse of the fragment depends on that provider.
    return provideFContactView(module, viewProvider.get());
  }

  public static FContactModule_ProvideFContactViewFactory create(FContactModule module,
      Provider<FContactFragment> viewProvider) {
    return new FContactModule_ProvideFContactViewFactory(module, viewProvider);
  }

  public static FContactContract.View provideFContactView(FContactModule instance,
      FContactFragment view) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFContactView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

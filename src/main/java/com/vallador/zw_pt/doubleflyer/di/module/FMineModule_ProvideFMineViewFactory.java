/*
 * Supplies a FMineContract.View by taking an FMineFragment from viewProvider and passing it to
 * FMineModule.provideFMineView. The static methods let callers build the factory or run the
 * provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FMineContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FMineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FMineModule_ProvideFMineViewFactory implements Factory<FMineContract.View> {
  private final FMineModule module;

  private final Provider<FMineFragment> viewProvider;

  public FMineModule_ProvideFMineViewFactory(FMineModule module, Provider<FMineFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FMineContract.View get() {
    // viewProvider is asked again on every get, so reuse depends on that provider.
    return provideFMineView(module, viewProvider.get());
  }

  public static FMineModule_ProvideFMineViewFactory create(FMineModule module, Provider<FMineFragment> viewProvider) {
    return new FMineModule_ProvideFMineViewFactory(module, viewProvider);
  }

  public static FMineContract.View provideFMineView(FMineModule instance, FMineFragment view) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFMineView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

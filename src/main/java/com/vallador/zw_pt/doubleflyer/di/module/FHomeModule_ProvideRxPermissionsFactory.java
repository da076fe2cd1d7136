/*
 * Supplies an RxPermissions by taking an FHomeFragment from fragmentProvider and passing it to
 * FHomeModule.provideRxPermissions, which wraps that fragment. The static methods let callers
 * build the factory or run the provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FHomeFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FHomeModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final FHomeModule module;

  private final Provider<FHomeFragment> fragmentProvider;

  public FHomeModule_ProvideRxPermissionsFactory(FHomeModule module,
      Provider<FHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RxPermissions get() {
    // On its own, this factory makes a new RxPermissions on every get; reuse only comes from the
    // scoping applied by whoever wraps this factory.
    return provideRxPermissions(module, fragmentProvider.get());
  }

  public static FHomeModule_ProvideRxPermissionsFactory create(FHomeModule module,
      Provider<FHomeFragment> fragmentProvider) {
    return new FHomeModule_ProvideRxPermissionsFactory(module, fragmentProvider);
  }

  public static RxPermissions provideRxPermissions(FHomeModule instance, FHomeFragment fragment) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

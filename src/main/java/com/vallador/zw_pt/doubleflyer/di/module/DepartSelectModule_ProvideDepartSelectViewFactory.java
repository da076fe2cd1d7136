/*
 * Hands Dagger a DepartSelectContract.View: each get() asks the fragment provider for the
 * fragment, passes it through the module's provide method, and returns it typed as the contract's
 * View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DepartSelectFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartSelectModule_ProvideDepartSelectViewFactory
    implements Factory<DepartSelectContract.View> {
  private final DepartSelectModule module;

  /**
   * Source of the fragment; its get() runs once per call to this factory's get().
   */
  private final Provider<DepartSelectFragment> fragmentProvider;

  public DepartSelectModule_ProvideDepartSelectViewFactory(
      DepartSelectModule module, Provider<DepartSelectFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DepartSelectContract.View get() {
    return provideDepartSelectView(module, fragmentProvider.get());
  }

  public static DepartSelectModule_ProvideDepartSelectViewFactory create(
      DepartSelectModule module, Provider<DepartSelectFragment> fragmentProvider) {
    return new DepartSelectModule_ProvideDepartSelectViewFactory(module, fragmentProvider);
  }

  public static DepartSelectContract.View provideDepartSelectView(
      DepartSelectModule instance, DepartSelectFragment fragment) {
    // Throws NullPointerException with this message if the module returns null, which here happens
    // only when the fragment provider yields null, since the module returns its argument.
    return Preconditions.checkNotNull(
        instance.provideDepartSelectView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces MineInformationContract.View on demand: get() retrieves the MineInformationActivity
 * from viewProvider, passes it to MineInformationModule.provideMineInformationView, and checks the
 * result is non-null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineInformationContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineInformationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineInformationModule_ProvideMineInformationViewFactory implements Factory<MineInformationContract.View> {
  /**
   * get() dereferences this on every call through the static proxy, so it must not be null.
   */
  private final MineInformationModule module;

  /**
   * Consulted on each get(); nothing is cached here.
   */
  private final Provider<MineInformationActivity> viewProvider;

  public MineInformationModule_ProvideMineInformationViewFactory(
      MineInformationModule module, Provider<MineInformationActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MineInformationContract.View get() {
    return provideMineInformationView(module, viewProvider.get());
  }

  /**
   * Builds an instance exactly as the constructor does.
   */
  public static MineInformationModule_ProvideMineInformationViewFactory create(
      MineInformationModule module, Provider<MineInformationActivity> viewProvider) {
    return new MineInformationModule_ProvideMineInformationViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link MineInformationModule#provideMineInformationView(MineInformationActivity)}.
   */
  public static MineInformationContract.View provideMineInformationView(MineInformationModule instance, MineInformationActivity view) {
    // Since the module returns the activity unchanged, this check fails only when the provider
    // itself yielded null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMineInformationView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces WaitRepairContract.View by fetching the WaitRepairActivity from viewProvider and
 * passing it through the module method, which returns the activity itself, then checking the
 * result for null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WaitRepairContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WaitRepairActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaitRepairModule_ProvideWaitRepairViewFactory implements Factory<WaitRepairContract.View> {
  private final WaitRepairModule module;

  private final Provider<WaitRepairActivity> viewProvider;

  public WaitRepairModule_ProvideWaitRepairViewFactory(
      WaitRepairModule module, Provider<WaitRepairActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call re-reads viewProvider and re-runs the module method, because this class keeps no
   * instance between calls.
   */
  @Override
  public WaitRepairContract.View get() {
    return provideWaitRepairView(module, viewProvider.get());
  }

  public static WaitRepairModule_ProvideWaitRepairViewFactory create(
      WaitRepairModule module, Provider<WaitRepairActivity> viewProvider) {
    return new WaitRepairModule_ProvideWaitRepairViewFactory(module, viewProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException with the message below if the
   * module yields null.
   */
  public static WaitRepairContract.View provideWaitRepairView(
      WaitRepairModule instance, WaitRepairActivity view) {
    return Preconditions.checkNotNull(
        instance.provideWaitRepairView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

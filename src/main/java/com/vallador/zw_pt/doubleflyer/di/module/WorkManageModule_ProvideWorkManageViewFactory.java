/*
 * Supplies WorkManageContract.View by taking a WorkManageActivity from a provider and passing it
 * to WorkManageModule.provideWorkManageView, which returns that activity. get and the static
 * provideWorkManageView share the call and null check, and create only wraps the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManageModule_ProvideWorkManageViewFactory
    implements Factory<WorkManageContract.View> {
  private final WorkManageModule module;

  /**
   * Queried afresh on each get; nothing here caches the activity.
   */
  private final Provider<WorkManageActivity> viewProvider;

  public WorkManageModule_ProvideWorkManageViewFactory(
      WorkManageModule module, Provider<WorkManageActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkManageContract.View get() {
    // Because the module returns its argument, a NullPointerException here means the provider
    // yielded null.
    return Preconditions.checkNotNull(
        module.provideWorkManageView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkManageModule_ProvideWorkManageViewFactory create(
      WorkManageModule module, Provider<WorkManageActivity> viewProvider) {
    return new WorkManageModule_ProvideWorkManageViewFactory(module, viewProvider);
  }

  /** Proxies {@link WorkManageModule#provideWorkManageView(WorkManageActivity)}. */
  public static WorkManageContract.View provideWorkManageView(
      WorkManageModule instance, WorkManageActivity view) {
    return Preconditions.checkNotNull(
        instance.provideWorkManageView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

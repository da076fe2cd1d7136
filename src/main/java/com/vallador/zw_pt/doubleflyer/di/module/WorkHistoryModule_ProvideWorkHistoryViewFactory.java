/*
 * Supplies WorkHistoryContract.View by taking a WorkHistoryActivity from a provider and passing it
 * through WorkHistoryModule.provideWorkHistoryView, which returns that activity. get and the
 * static provideWorkHistoryView run the same call and null check. The static form is for callers
 * already holding the module and the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHistoryModule_ProvideWorkHistoryViewFactory
    implements Factory<WorkHistoryContract.View> {
  private final WorkHistoryModule module;

  /**
   * Asked again on each get call; no result is stored here.
   */
  private final Provider<WorkHistoryActivity> viewProvider;

  public WorkHistoryModule_ProvideWorkHistoryViewFactory(
      WorkHistoryModule module, Provider<WorkHistoryActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkHistoryContract.View get() {
    // A null activity from the provider turns into a NullPointerException instead of a null View.
    return Preconditions.checkNotNull(
        module.provideWorkHistoryView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkHistoryModule_ProvideWorkHistoryViewFactory create(
      WorkHistoryModule module, Provider<WorkHistoryActivity> viewProvider) {
    return new WorkHistoryModule_ProvideWorkHistoryViewFactory(module, viewProvider);
  }

  /** Proxies {@link WorkHistoryModule#provideWorkHistoryView(WorkHistoryActivity)}. */
  public static WorkHistoryContract.View provideWorkHistoryView(
      WorkHistoryModule instance, WorkHistoryActivity view) {
    return Preconditions.checkNotNull(
        instance.provideWorkHistoryView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

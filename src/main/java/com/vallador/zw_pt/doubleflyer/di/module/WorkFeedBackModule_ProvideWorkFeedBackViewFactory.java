/*
 * Supplies a WorkFeedBackContract.View by taking a WorkFeedBackActivity from a provider and
 * handing it to WorkFeedBackModule.provideWorkFeedBackView, failing fast on a null result. get and
 * the static provideWorkFeedBackView run the same module call and null check. The static form
 * serves callers that already hold both the module and the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkFeedBackContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkFeedBackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkFeedBackModule_ProvideWorkFeedBackViewFactory
    implements Factory<WorkFeedBackContract.View> {
  private final WorkFeedBackModule module;

  /**
   * Read anew on each get call; nothing is stored here between calls.
   */
  private final Provider<WorkFeedBackActivity> viewProvider;

  public WorkFeedBackModule_ProvideWorkFeedBackViewFactory(
      WorkFeedBackModule module, Provider<WorkFeedBackActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkFeedBackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWorkFeedBackView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkFeedBackModule_ProvideWorkFeedBackViewFactory create(
      WorkFeedBackModule module, Provider<WorkFeedBackActivity> viewProvider) {
    return new WorkFeedBackModule_ProvideWorkFeedBackViewFactory(module, viewProvider);
  }

  /** Proxies {@link WorkFeedBackModule#provideWorkFeedBackView(WorkFeedBackActivity)}. */
  public static WorkFeedBackContract.View provideWorkFeedBackView(
      WorkFeedBackModule instance, WorkFeedBackActivity view) {
    // A null from the module method becomes a NullPointerException rather than a null View.
    return Preconditions.checkNotNull(
        instance.provideWorkFeedBackView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

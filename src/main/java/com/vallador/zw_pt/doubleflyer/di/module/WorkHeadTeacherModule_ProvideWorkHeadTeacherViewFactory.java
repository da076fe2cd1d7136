/*
 * Supplies WorkHeadTeacherContract.View by taking a WorkHeadTeacherActivity from a provider and
 * passing it to WorkHeadTeacherModule.provideWorkHeadTeacherView, which hands back that same
 * activity. get and the static provideWorkHeadTeacherView share the same module call and null
 * check. The static form needs no provider, only a module and an activity already in hand.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHeadTeacherActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHeadTeacherModule_ProvideWorkHeadTeacherViewFactory
    implements Factory<WorkHeadTeacherContract.View> {
  private final WorkHeadTeacherModule module;

  /**
   * Queried on every get call.
   */
  private final Provider<WorkHeadTeacherActivity> viewProvider;

  public WorkHeadTeacherModule_ProvideWorkHeadTeacherViewFactory(
      WorkHeadTeacherModule module, Provider<WorkHeadTeacherActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkHeadTeacherContract.View get() {
    // Because the module returns its argument, this throws NullPointerException only if the
    // provider yields a null activity.
    return Preconditions.checkNotNull(
        module.provideWorkHeadTeacherView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkHeadTeacherModule_ProvideWorkHeadTeacherViewFactory create(
      WorkHeadTeacherModule module, Provider<WorkHeadTeacherActivity> viewProvider) {
    return new WorkHeadTeacherModule_ProvideWorkHeadTeacherViewFactory(module, viewProvider);
  }

  /** Proxies {@link WorkHeadTeacherModule#provideWorkHeadTeacherView(WorkHeadTeacherActivity)}. */
  public static WorkHeadTeacherContract.View provideWorkHeadTeacherView(
      WorkHeadTeacherModule instance, WorkHeadTeacherActivity view) {
    return Preconditions.checkNotNull(
        instance.provideWorkHeadTeacherView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

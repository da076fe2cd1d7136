/*
 * Supplies WorkHeadTeacherTabContract.View by fetching a WorkHeadTeacherTabFragment from a
 * provider and routing it through WorkHeadTeacherTabModule.provideWorkHeadTeacherTabView, which
 * returns the fragment as is. get and the static provideWorkHeadTeacherTabView apply the same call
 * and null check. The static form suits callers that hold the module and fragment directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkHeadTeacherTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabViewFactory
    implements Factory<WorkHeadTeacherTabContract.View> {
  private final WorkHeadTeacherTabModule module;

  /**
   * Read on each get. Nothing is cached here, so reuse of one fragment rests on this provider.
   */
  private final Provider<WorkHeadTeacherTabFragment> viewProvider;

  public WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabViewFactory(
      WorkHeadTeacherTabModule module, Provider<WorkHeadTeacherTabFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkHeadTeacherTabContract.View get() {
    // Throws NullPointerException with the message below if the provider returns null, since the
    // module passes its argument straight back.
    return Preconditions.checkNotNull(
        module.provideWorkHeadTeacherTabView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabViewFactory create(
      WorkHeadTeacherTabModule module, Provider<WorkHeadTeacherTabFragment> viewProvider) {
    return new WorkHeadTeacherTabModule_ProvideWorkHeadTeacherTabViewFactory(module, viewProvider);
  }

  /**
   * Proxies {@link WorkHeadTeacherTabModule#provideWorkHeadTeacherTabView(WorkHeadTeacherTabFragment)}.
   */
  public static WorkHeadTeacherTabContract.View provideWorkHeadTeacherTabView(
      WorkHeadTeacherTabModule instance, WorkHeadTeacherTabFragment view) {
    return Preconditions.checkNotNull(
        instance.provideWorkHeadTeacherTabView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

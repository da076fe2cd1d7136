/*
 * Supplies the WorkTab view for Dagger injection by asking the module to turn a fragment into a
 * WorkTabContract.View. get() pulls a fragment from viewProvider on each call and passes it, with
 * the held module, to the static provideWorkTabView, which rejects a null result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkTabContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.WorkTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTabModule_ProvideWorkTabViewFactory implements Factory<WorkTabContract.View> {
  private final WorkTabModule module;

  private final Provider<WorkTabFragment> viewProvider;

  public WorkTabModule_ProvideWorkTabViewFactory(
      WorkTabModule module, Provider<WorkTabFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkTabContract.View get() {
    // The fragment is fetched at call time, not at construction, so a provider bound later still
    // gets used.
    return provideWorkTabView(module, viewProvider.get());
  }

  public static WorkTabModule_ProvideWorkTabViewFactory create(
      WorkTabModule module, Provider<WorkTabFragment> viewProvider) {
    return new WorkTabModule_ProvideWorkTabViewFactory(module, viewProvider);
  }

  public static WorkTabContract.View provideWorkTabView(
      WorkTabModule instance, WorkTabFragment view) {
    // Dagger's checkNotNull throws NullPointerException with this message, so a null from the
    // module fails here instead of reaching an injected field.
    return Preconditions.checkNotNull(
        instance.provideWorkTabView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

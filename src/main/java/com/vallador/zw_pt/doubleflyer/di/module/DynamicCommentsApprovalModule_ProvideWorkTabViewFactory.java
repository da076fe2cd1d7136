package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicCommentsApprovalFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the contract View by running the approval fragment through the module's provide method.
 */
public final class DynamicCommentsApprovalModule_ProvideWorkTabViewFactory implements Factory<DynamicCommentsApprovalContract.View> {
  private final DynamicCommentsApprovalModule module;
  private final Provider<DynamicCommentsApprovalFragment> viewProvider;

  public DynamicCommentsApprovalModule_ProvideWorkTabViewFactory(
      DynamicCommentsApprovalModule module, Provider<DynamicCommentsApprovalFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicCommentsApprovalContract.View get() {
    // Each call fetches the fragment from the provider again. This factory keeps no instance of
    // its own.
    return provideWorkTabView(module, viewProvider.get());
  }

  public static DynamicCommentsApprovalModule_ProvideWorkTabViewFactory create(
      DynamicCommentsApprovalModule module, Provider<DynamicCommentsApprovalFragment> viewProvider) {
    return new DynamicCommentsApprovalModule_ProvideWorkTabViewFactory(module, viewProvider);
  }

  public static DynamicCommentsApprovalContract.View provideWorkTabView(
      DynamicCommentsApprovalModule instance, DynamicCommentsApprovalFragment view) {
    // A null view fails fast with a NullPointerException here, rather than surfacing later in a
    // consumer.
    return Preconditions.checkNotNull(instance.provideWorkTabView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

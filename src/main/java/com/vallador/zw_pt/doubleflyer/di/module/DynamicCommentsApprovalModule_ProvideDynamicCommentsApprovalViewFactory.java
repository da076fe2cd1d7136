/*
 * Produces the comments-approval View on request by taking the fragment from viewProvider and
 * handing it to the module's provide method, which returns it as the contract type. create builds
 * one factory when the graph is wired, get runs on each request, and the static provide method
 * lets callers that already hold a fragment skip the factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicCommentsApprovalFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalViewFactory implements Factory<DynamicCommentsApprovalContract.View> {
  private final DynamicCommentsApprovalModule module;
  private final Provider<DynamicCommentsApprovalFragment> viewProvider;

  public DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalViewFactory(
      DynamicCommentsApprovalModule module, Provider<DynamicCommentsApprovalFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DynamicCommentsApprovalContract.View get() {
    // Nothing is cached in this factory, so each call asks viewProvider again.
    return provideDynamicCommentsApprovalView(module, viewProvider.get());
  }

  public static DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalViewFactory create(
      DynamicCommentsApprovalModule module, Provider<DynamicCommentsApprovalFragment> viewProvider) {
    return new DynamicCommentsApprovalModule_ProvideDynamicCommentsApprovalViewFactory(module, viewProvider);
  }

  public static DynamicCommentsApprovalContract.View provideDynamicCommentsApprovalView(
      DynamicCommentsApprovalModule instance, DynamicCommentsApprovalFragment view) {
    // Throws NullPointerException with this message if the module's provide method returns null.
    return Preconditions.checkNotNull(instance.provideDynamicCommentsApprovalView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ParentGroupContract.View by passing a ParentGroupFragment from viewProvider through
 * ParentGroupModule.provideParentGroupView. get performs that lookup on each call. The static
 * provideParentGroupView does the same with explicit arguments, and throws NullPointerException if
 * the module yields null instead of letting null reach the caller. create just calls the
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentGroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentGroupModule_ProvideParentGroupViewFactory implements Factory<ParentGroupContract.View> {
  private final ParentGroupModule module;

  private final Provider<ParentGroupFragment> viewProvider;

  public ParentGroupModule_ProvideParentGroupViewFactory(ParentGroupModule module,
      Provider<ParentGroupFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentGroupContract.View get() {
    // Nothing is cached here, so a second get asks viewProvider again.
    return provideParentGroupView(module, viewProvider.get());
  }

  public static ParentGroupModule_ProvideParentGroupViewFactory create(ParentGroupModule module,
      Provider<ParentGroupFragment> viewProvider) {
    return new ParentGroupModule_ProvideParentGroupViewFactory(module, viewProvider);
  }

  public static ParentGroupContract.View provideParentGroupView(ParentGroupModule instance,
      ParentGroupFragment view) {
    return Preconditions.checkNotNull(instance.provideParentGroupView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

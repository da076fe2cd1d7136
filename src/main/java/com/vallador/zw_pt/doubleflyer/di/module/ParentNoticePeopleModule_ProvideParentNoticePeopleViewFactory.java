/*
 * Supplies ParentNoticePeopleContract.View: get asks viewProvider for a ParentNoticePeopleActivity
 * and forwards it to the static provideParentNoticePeopleView. That method calls
 * ParentNoticePeopleModule.provideParentNoticePeopleView and turns a null result into a
 * NullPointerException. create wraps a module and provider in a new instance, and the static
 * helper also serves callers that already hold the activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ParentNoticePeopleActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticePeopleModule_ProvideParentNoticePeopleViewFactory implements Factory<ParentNoticePeopleContract.View> {
  private final ParentNoticePeopleModule module;

  private final Provider<ParentNoticePeopleActivity> viewProvider;

  public ParentNoticePeopleModule_ProvideParentNoticePeopleViewFactory(
      ParentNoticePeopleModule module, Provider<ParentNoticePeopleActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentNoticePeopleContract.View get() {
    // Each call repeats the provider lookup, so consecutive calls return the same View only if
    // viewProvider returns the same activity.
    return provideParentNoticePeopleView(module, viewProvider.get());
  }

  public static ParentNoticePeopleModule_ProvideParentNoticePeopleViewFactory create(
      ParentNoticePeopleModule module, Provider<ParentNoticePeopleActivity> viewProvider) {
    return new ParentNoticePeopleModule_ProvideParentNoticePeopleViewFactory(module, viewProvider);
  }

  public static ParentNoticePeopleContract.View provideParentNoticePeopleView(
      ParentNoticePeopleModule instance, ParentNoticePeopleActivity view) {
    return Preconditions.checkNotNull(instance.provideParentNoticePeopleView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

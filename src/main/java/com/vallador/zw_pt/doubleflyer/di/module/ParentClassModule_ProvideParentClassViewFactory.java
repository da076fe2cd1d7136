/*
 * Supplies the ParentClassContract.View binding by running
 * ParentClassModule.provideParentClassView on a fragment obtained from a provider. get fetches a
 * ParentClassFragment and passes it, with the held module, to the static provideParentClassView.
 * That method throws NullPointerException if the module hands back null. create is a static
 * shortcut to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ParentClassFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentClassModule_ProvideParentClassViewFactory implements Factory<ParentClassContract.View> {
  private final ParentClassModule module;

  private final Provider<ParentClassFragment> viewProvider;

  public ParentClassModule_ProvideParentClassViewFactory(ParentClassModule module,
      Provider<ParentClassFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ParentClassContract.View get() {
    // A fresh provider lookup happens on each call, and this class keeps no result of its own.
    return provideParentClassView(module, viewProvider.get());
  }

  public static ParentClassModule_ProvideParentClassViewFactory create(ParentClassModule module,
      Provider<ParentClassFragment> viewProvider) {
    return new ParentClassModule_ProvideParentClassViewFactory(module, viewProvider);
  }

  public static ParentClassContract.View provideParentClassView(ParentClassModule instance,
      ParentClassFragment view) {
    return Preconditions.checkNotNull(instance.provideParentClassView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands UnbindContract.View to Dagger by taking an UnbindActivity from viewProvider, passing it
 * through UnbindModule.provideUnbindView and rejecting a null result. The static create() builds
 * this factory, and the static provideUnbindView offers the same checked call for direct use.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UnbindContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UnbindActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link UnbindContract.View}s
 * and setting them into the Dagger graph.
 */
public final class UnbindModule_ProvideUnbindViewFactory
    implements Factory<UnbindContract.View> {
  private final UnbindModule module;

  private final Provider<UnbindActivity> viewProvider;

  public UnbindModule_ProvideUnbindViewFactory(
      UnbindModule module, Provider<UnbindActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public UnbindContract.View get() {
    // The module returns the activity unchanged, so a null from viewProvider surfaces here as a
    // NullPointerException carrying the message below, rather than at the injection site.
    return Preconditions.checkNotNull(
        module.provideUnbindView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnbindModule_ProvideUnbindViewFactory create(
      UnbindModule module, Provider<UnbindActivity> viewProvider) {
    return new UnbindModule_ProvideUnbindViewFactory(module, viewProvider);
  }

  public static UnbindContract.View provideUnbindView(
      UnbindModule instance, UnbindActivity view) {
    return Preconditions.checkNotNull(instance.provideUnbindView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies VersionUpdateContract.View to Dagger: each get() obtains a VersionUpdateActivity from
 * viewProvider and returns it through the module's provideVersionUpdateView after a null check.
 * The factory holds only the module and the provider, so any single shared view comes from scoping
 * outside it.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VersionUpdateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VersionUpdateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionUpdateModule_ProvideVersionUpdateViewFactory implements Factory<VersionUpdateContract.View> {
  private final VersionUpdateModule module;

  private final Provider<VersionUpdateActivity> viewProvider;

  public VersionUpdateModule_ProvideVersionUpdateViewFactory(VersionUpdateModule module, Provider<VersionUpdateActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public VersionUpdateContract.View get() {
    return provideVersionUpdateView(module, viewProvider.get());
  }

  /**
   * Wraps the constructor; no activity is requested here.
   */
  public static VersionUpdateModule_ProvideVersionUpdateViewFactory create(
      VersionUpdateModule module, Provider<VersionUpdateActivity> viewProvider) {
    return new VersionUpdateModule_ProvideVersionUpdateViewFactory(module, viewProvider);
  }

  public static VersionUpdateContract.View provideVersionUpdateView(
      VersionUpdateModule instance, VersionUpdateActivity view) {
    // A null from provideVersionUpdateView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVersionUpdateView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

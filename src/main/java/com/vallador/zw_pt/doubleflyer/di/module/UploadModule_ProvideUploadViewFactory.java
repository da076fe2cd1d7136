/*
 * Hands UploadContract.View to Dagger by taking an UploadActivity from viewProvider, passing it
 * through UploadModule.provideUploadView and rejecting a null result. The static create() builds
 * this factory, and the static provideUploadView offers the same checked call for direct use.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link UploadContract.View}s
 * and setting them into the Dagger graph.
 */
public final class UploadModule_ProvideUploadViewFactory
    implements Factory<UploadContract.View> {
  private final UploadModule module;

  private final Provider<UploadActivity> viewProvider;

  public UploadModule_ProvideUploadViewFactory(
      UploadModule module, Provider<UploadActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadContract.View get() {
    // The module returns the activity unchanged, so a null from viewProvider surfaces here as a
    // NullPointerException carrying the message below, rather than at the injection site.
    return Preconditions.checkNotNull(
        module.provideUploadView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadModule_ProvideUploadViewFactory create(
      UploadModule module, Provider<UploadActivity> viewProvider) {
    return new UploadModule_ProvideUploadViewFactory(module, viewProvider);
  }

  public static UploadContract.View provideUploadView(
      UploadModule instance, UploadActivity view) {
    return Preconditions.checkNotNull(instance.provideUploadView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

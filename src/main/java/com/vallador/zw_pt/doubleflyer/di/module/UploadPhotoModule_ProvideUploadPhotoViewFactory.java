/*
 * Supplies UploadPhotoContract.View to Dagger: each get() takes an UploadPhotoActivity from
 * viewProvider and passes it through the module's provideUploadPhotoView, which must not return
 * null. No result is kept here, so reuse of one view depends on how the provider is scoped.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPhotoModule_ProvideUploadPhotoViewFactory implements Factory<UploadPhotoContract.View> {
  private final UploadPhotoModule module;

  private final Provider<UploadPhotoActivity> viewProvider;

  public UploadPhotoModule_ProvideUploadPhotoViewFactory(UploadPhotoModule module, Provider<UploadPhotoActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadPhotoContract.View get() {
    return provideUploadPhotoView(module, viewProvider.get());
  }

  /**
   * Only stores its arguments; viewProvider is first asked for an activity when get() runs.
   */
  public static UploadPhotoModule_ProvideUploadPhotoViewFactory create(
      UploadPhotoModule module, Provider<UploadPhotoActivity> viewProvider) {
    return new UploadPhotoModule_ProvideUploadPhotoViewFactory(module, viewProvider);
  }

  public static UploadPhotoContract.View provideUploadPhotoView(
      UploadPhotoModule instance, UploadPhotoActivity view) {
    // A null from provideUploadPhotoView throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.provideUploadPhotoView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

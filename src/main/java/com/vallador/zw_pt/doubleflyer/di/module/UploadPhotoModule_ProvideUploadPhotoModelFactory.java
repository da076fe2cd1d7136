/*
 * Supplies UploadPhotoContract.Model to Dagger: each get() takes an UploadPhotoModel from
 * modelProvider and passes it through the module's provideUploadPhotoModel, whose result must not
 * be null. This factory caches nothing, so any reuse of one model comes from how the provider or
 * the component is scoped.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.UploadPhotoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPhotoModule_ProvideUploadPhotoModelFactory implements Factory<UploadPhotoContract.Model> {
  private final UploadPhotoModule module;

  private final Provider<UploadPhotoModel> modelProvider;

  public UploadPhotoModule_ProvideUploadPhotoModelFactory(UploadPhotoModule module, Provider<UploadPhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadPhotoContract.Model get() {
    return provideUploadPhotoModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; modelProvider is not asked for a value until get() runs.
   */
  public static UploadPhotoModule_ProvideUploadPhotoModelFactory create(
      UploadPhotoModule module, Provider<UploadPhotoModel> modelProvider) {
    return new UploadPhotoModule_ProvideUploadPhotoModelFactory(module, modelProvider);
  }

  public static UploadPhotoContract.Model provideUploadPhotoModel(
      UploadPhotoModule instance, UploadPhotoModel model) {
    // A null from provideUploadPhotoModel throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.provideUploadPhotoModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands UploadContract.Model to Dagger: get() fetches an UploadModel from modelProvider, passes it
 * to UploadModule.provideUploadModel and throws if the result is null. create() builds the factory
 * for a component, and the static provideUploadModel does the same check when the caller already
 * holds the module and model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.UploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract.Model}s
 * and setting them into the Dagger graph.
 */
public final class UploadModule_ProvideUploadModelFactory
    implements Factory<UploadContract.Model> {
  private final UploadModule module;

  private final Provider<UploadModel> modelProvider;

  public UploadModule_ProvideUploadModelFactory(
      UploadModule module, Provider<UploadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadContract.Model get() {
    // provideUploadModel returns its argument, so this is in effect a null check on
    // modelProvider's output; the factory keeps no instance between calls.
    return Preconditions.checkNotNull(
        module.provideUploadModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UploadModule_ProvideUploadModelFactory create(
      UploadModule module, Provider<UploadModel> modelProvider) {
    return new UploadModule_ProvideUploadModelFactory(module, modelProvider);
  }

  public static UploadContract.Model provideUploadModel(
      UploadModule instance, UploadModel model) {
    return Preconditions.checkNotNull(
        instance.provideUploadModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

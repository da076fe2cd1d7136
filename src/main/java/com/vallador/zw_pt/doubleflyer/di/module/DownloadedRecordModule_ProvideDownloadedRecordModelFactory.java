/*
 * Provides DownloadedRecordContract.Model by asking modelProvider for a DownloadedRecordModel and
 * routing it through the module's provideDownloadedRecordModel. The static helpers build the
 * factory or perform the provision without a factory instance, and a null result is refused.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadedRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedRecordModule_ProvideDownloadedRecordModelFactory implements Factory<DownloadedRecordContract.Model> {
  private final DownloadedRecordModule module;

  private final Provider<DownloadedRecordModel> modelProvider;

  public DownloadedRecordModule_ProvideDownloadedRecordModelFactory(
      DownloadedRecordModule module, Provider<DownloadedRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadedRecordContract.Model get() {
    // Each call obtains the model from the provider at that moment; caching, if any, comes from
    // the provider passed to the constructor.
    return provideDownloadedRecordModel(module, modelProvider.get());
  }

  public static DownloadedRecordModule_ProvideDownloadedRecordModelFactory create(
      DownloadedRecordModule module, Provider<DownloadedRecordModel> modelProvider) {
    return new DownloadedRecordModule_ProvideDownloadedRecordModelFactory(module, modelProvider);
  }

  public static DownloadedRecordContract.Model provideDownloadedRecordModel(
      DownloadedRecordModule instance, DownloadedRecordModel model) {
    // The module returns its argument as is, so this check fails only if the provider yielded
    // null; it then throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDownloadedRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

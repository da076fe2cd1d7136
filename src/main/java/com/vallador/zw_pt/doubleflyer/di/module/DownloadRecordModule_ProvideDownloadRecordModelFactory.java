/*
 * Makes DownloadRecordContract.Model available to Dagger: create() or the constructor stores a
 * module and a model provider, and each get() combines them by calling the module's provide method
 * and null-checking the result.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadRecordModule_ProvideDownloadRecordModelFactory
    implements Factory<DownloadRecordContract.Model> {
  private final DownloadRecordModule module;

  /**
   * Not cached here: every get() calls this provider again, so reuse of one model depends on how
   * the provider was built.
   */
  private final Provider<DownloadRecordModel> modelProvider;

  public DownloadRecordModule_ProvideDownloadRecordModelFactory(
      DownloadRecordModule module, Provider<DownloadRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadRecordContract.Model get() {
    return provideDownloadRecordModel(module, modelProvider.get());
  }

  public static DownloadRecordModule_ProvideDownloadRecordModelFactory create(
      DownloadRecordModule module, Provider<DownloadRecordModel> modelProvider) {
    return new DownloadRecordModule_ProvideDownloadRecordModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that skips the stored fields; given a non-null module and model it returns
   * that model as the contract type.
   */
  public static DownloadRecordContract.Model provideDownloadRecordModel(
      DownloadRecordModule instance, DownloadRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideDownloadRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates DownloadContract.Model instances for Dagger: get() obtains a DownloadModel from its
 * provider, runs it through the module, and null-checks what comes back.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadModelFactory implements Factory<DownloadContract.Model> {
  private final DownloadModule module;

  /**
   * Queried on every get(); this factory stores no result itself.
   */
  private final Provider<DownloadModel> modelProvider;

  public DownloadModule_ProvideDownloadModelFactory(
      DownloadModule module, Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadContract.Model get() {
    return provideDownloadModel(module, modelProvider.get());
  }

  public static DownloadModule_ProvideDownloadModelFactory create(
      DownloadModule module, Provider<DownloadModel> modelProvider) {
    return new DownloadModule_ProvideDownloadModelFactory(module, modelProvider);
  }

  public static DownloadContract.Model provideDownloadModel(
      DownloadModule instance, DownloadModel model) {
    // Preconditions.checkNotNull throws NullPointerException carrying this message when the module
    // method returns null; otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(
            instance.provideDownloadModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}

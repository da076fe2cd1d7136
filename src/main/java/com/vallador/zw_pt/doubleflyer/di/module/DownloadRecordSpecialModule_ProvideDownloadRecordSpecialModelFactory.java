/*
 * Supplies the DownloadRecordSpecialContract.Model binding. get pulls a DownloadRecordSpecialModel
 * from modelProvider, passes it through the module's provideDownloadRecordSpecialModel and rejects
 * a null result. The static create and provideDownloadRecordSpecialModel let callers build the
 * factory, or run the provision directly from a module and a model.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordSpecialContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.DownloadRecordSpecialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadRecordSpecialModule_ProvideDownloadRecordSpecialModelFactory implements Factory<DownloadRecordSpecialContract.Model> {
  private final DownloadRecordSpecialModule module;

  private final Provider<DownloadRecordSpecialModel> modelProvider;

  public DownloadRecordSpecialModule_ProvideDownloadRecordSpecialModelFactory(
      DownloadRecordSpecialModule module, Provider<DownloadRecordSpecialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadRecordSpecialContract.Model get() {
    // A model is requested from modelProvider on each get call, so whether callers share one
    // instance depends on how that provider is scoped.
    return provideDownloadRecordSpecialModel(module, modelProvider.get());
  }

  public static DownloadRecordSpecialModule_ProvideDownloadRecordSpecialModelFactory create(
      DownloadRecordSpecialModule module, Provider<DownloadRecordSpecialModel> modelProvider) {
    return new DownloadRecordSpecialModule_ProvideDownloadRecordSpecialModelFactory(
        module, modelProvider);
  }

  public static DownloadRecordSpecialContract.Model provideDownloadRecordSpecialModel(
      DownloadRecordSpecialModule instance, DownloadRecordSpecialModel model) {
    // If the module method returns null, this throws NullPointerException with the message below,
    // so null is never handed to an injection site.
    return Preconditions.checkNotNull(
        instance.provideDownloadRecordSpecialModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

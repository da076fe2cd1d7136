/*
 * Produces NotDownloadRecordContract.Model for Dagger: get asks modelProvider for a
 * NotDownloadRecordModel and routes it through
 * NotDownloadRecordModule.provideNotDownloadRecordModel. The module and the provider are fixed at
 * construction, through either create or the constructor, and nothing is cached between get calls.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NotDownloadRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotDownloadRecordModule_ProvideNotDownloadRecordModelFactory implements Factory<NotDownloadRecordContract.Model> {
  private final NotDownloadRecordModule module;

  private final Provider<NotDownloadRecordModel> modelProvider;

  public NotDownloadRecordModule_ProvideNotDownloadRecordModelFactory(
      NotDownloadRecordModule module, Provider<NotDownloadRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotDownloadRecordContract.Model get() {
    // Each call takes a new value from modelProvider, so whether it is a new model depends on the
    // provider passed in.
    return provideNotDownloadRecordModel(module, modelProvider.get());
  }

  public static NotDownloadRecordModule_ProvideNotDownloadRecordModelFactory create(
      NotDownloadRecordModule module, Provider<NotDownloadRecordModel> modelProvider) {
    return new NotDownloadRecordModule_ProvideNotDownloadRecordModelFactory(module, modelProvider);
  }

  public static NotDownloadRecordContract.Model provideNotDownloadRecordModel(
      NotDownloadRecordModule instance, NotDownloadRecordModel model) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNotDownloadRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

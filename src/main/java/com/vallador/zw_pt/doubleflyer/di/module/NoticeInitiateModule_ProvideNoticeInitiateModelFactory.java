/*
 * Supplies NoticeInitiateContract.Model by reading a NoticeInitiateModel from modelProvider and
 * passing it through NoticeInitiateModule.provideNoticeInitiateModel, which returns it unchanged.
 * create and the constructor only store the module and the provider, and all the work happens in
 * get, which runs the lookup and the null check on every call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeInitiateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeInitiateModule_ProvideNoticeInitiateModelFactory implements Factory<NoticeInitiateContract.Model> {
  private final NoticeInitiateModule module;

  private final Provider<NoticeInitiateModel> modelProvider;

  public NoticeInitiateModule_ProvideNoticeInitiateModelFactory(
      NoticeInitiateModule module, Provider<NoticeInitiateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeInitiateContract.Model get() {
    return provideNoticeInitiateModel(module, modelProvider.get());
  }

  public static NoticeInitiateModule_ProvideNoticeInitiateModelFactory create(
      NoticeInitiateModule module, Provider<NoticeInitiateModel> modelProvider) {
    return new NoticeInitiateModule_ProvideNoticeInitiateModelFactory(module, modelProvider);
  }

  public static NoticeInitiateContract.Model provideNoticeInitiateModel(
      NoticeInitiateModule instance, NoticeInitiateModel model) {
    // Throws NullPointerException with this message if the module returns null; a non-null model
    // passes through as is.
    return Preconditions.checkNotNull(instance.provideNoticeInitiateModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

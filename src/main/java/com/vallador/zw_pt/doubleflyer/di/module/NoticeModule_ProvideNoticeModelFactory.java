/*
 * Feeds NoticeContract.Model into the Dagger graph: get takes a NoticeModel from modelProvider and
 * returns the result of NoticeModule.provideNoticeModel on it. create and the constructor only
 * store the module and the provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeModule_ProvideNoticeModelFactory implements Factory<NoticeContract.Model> {
  private final NoticeModule module;

  private final Provider<NoticeModel> modelProvider;

  public NoticeModule_ProvideNoticeModelFactory(
      NoticeModule module, Provider<NoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeContract.Model get() {
    return provideNoticeModel(module, modelProvider.get());
  }

  public static NoticeModule_ProvideNoticeModelFactory create(
      NoticeModule module, Provider<NoticeModel> modelProvider) {
    return new NoticeModule_ProvideNoticeModelFactory(module, modelProvider);
  }

  public static NoticeContract.Model provideNoticeModel(
      NoticeModule instance, NoticeModel model) {
    // A null from the module method becomes a NullPointerException with this message, so injection
    // fails at the point where the value is provided.
    return Preconditions.checkNotNull(instance.provideNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

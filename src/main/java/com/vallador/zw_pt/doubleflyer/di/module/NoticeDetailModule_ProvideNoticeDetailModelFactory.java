/*
 * Turns a Provider of NoticeDetailModel into a Factory of NoticeDetailContract.Model: get fetches
 * the model, hands it to NoticeDetailModule.provideNoticeDetailModel and returns the non-null
 * result. create is a static shortcut for the constructor, and the static provideNoticeDetailModel
 * lets callers make the module call without a factory.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeDetailModule_ProvideNoticeDetailModelFactory implements Factory<NoticeDetailContract.Model> {
  private final NoticeDetailModule module;

  private final Provider<NoticeDetailModel> modelProvider;

  public NoticeDetailModule_ProvideNoticeDetailModelFactory(
      NoticeDetailModule module, Provider<NoticeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeDetailContract.Model get() {
    return provideNoticeDetailModel(module, modelProvider.get());
  }

  public static NoticeDetailModule_ProvideNoticeDetailModelFactory create(
      NoticeDetailModule module, Provider<NoticeDetailModel> modelProvider) {
    return new NoticeDetailModule_ProvideNoticeDetailModelFactory(module, modelProvider);
  }

  public static NoticeDetailContract.Model provideNoticeDetailModel(
      NoticeDetailModule instance, NoticeDetailModel model) {
    // A null from the module throws NullPointerException with this message instead of producing a
    // null binding.
    return Preconditions.checkNotNull(instance.provideNoticeDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

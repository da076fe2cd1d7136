/*
 * Produces the contract Model: get pulls a NoticeReceivePeopleModel from its provider, routes it
 * through the module's provide method and refuses a null return. The module and provider are fixed
 * at construction, by create or the public constructor, and reused on every call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeReceivePeopleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeReceivePeopleModule_ProvideNoticeReceivePeopleModelFactory
    implements Factory<NoticeReceivePeopleContract.Model> {
  private final NoticeReceivePeopleModule module;

  private final Provider<NoticeReceivePeopleModel> modelProvider;

  public NoticeReceivePeopleModule_ProvideNoticeReceivePeopleModelFactory(
      NoticeReceivePeopleModule module, Provider<NoticeReceivePeopleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeReceivePeopleContract.Model get() {
    // Each get triggers a new provider lookup, so instance reuse is decided by that provider's
    // scope, not here.
    return provideNoticeReceivePeopleModel(module, modelProvider.get());
  }

  public static NoticeReceivePeopleModule_ProvideNoticeReceivePeopleModelFactory create(
      NoticeReceivePeopleModule module, Provider<NoticeReceivePeopleModel> modelProvider) {
    return new NoticeReceivePeopleModule_ProvideNoticeReceivePeopleModelFactory(
        module, modelProvider);
  }

  public static NoticeReceivePeopleContract.Model provideNoticeReceivePeopleModel(
      NoticeReceivePeopleModule instance, NoticeReceivePeopleModel model) {
    // If the module hands back null, checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideNoticeReceivePeopleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

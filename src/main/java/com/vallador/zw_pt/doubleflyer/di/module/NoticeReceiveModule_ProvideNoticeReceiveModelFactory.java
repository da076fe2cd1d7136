/*
 * Yields the contract Model on demand: get asks the provider for a NoticeReceiveModel, hands it to
 * the module's provide method, and fails if that method returns null.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeReceiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeReceiveModule_ProvideNoticeReceiveModelFactory
    implements Factory<NoticeReceiveContract.Model> {
  private final NoticeReceiveModule module;

  private final Provider<NoticeReceiveModel> modelProvider;

  public NoticeReceiveModule_ProvideNoticeReceiveModelFactory(
      NoticeReceiveModule module, Provider<NoticeReceiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeReceiveContract.Model get() {
    // Each get calls the provider again, so whether the same model is reused depends on that
    // provider's own scoping, not on this factory.
    return provideNoticeReceiveModel(module, modelProvider.get());
  }

  public static NoticeReceiveModule_ProvideNoticeReceiveModelFactory create(
      NoticeReceiveModule module, Provider<NoticeReceiveModel> modelProvider) {
    return new NoticeReceiveModule_ProvideNoticeReceiveModelFactory(module, modelProvider);
  }

  public static NoticeReceiveContract.Model provideNoticeReceiveModel(
      NoticeReceiveModule instance, NoticeReceiveModel model) {
    // A null result throws NullPointerException with this message rather than letting null into
    // the graph.
    return Preconditions.checkNotNull(
        instance.provideNoticeReceiveModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

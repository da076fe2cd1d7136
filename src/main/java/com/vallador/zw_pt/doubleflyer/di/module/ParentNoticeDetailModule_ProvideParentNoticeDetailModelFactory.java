/*
 * Supplies ParentNoticeDetailContract.Model: get takes a ParentNoticeDetailModel from
 * modelProvider and hands it, with the held module, to the static provideParentNoticeDetailModel.
 * That method calls ParentNoticeDetailModule.provideParentNoticeDetailModel and throws
 * NullPointerException on a null result, so callers of get never see null. create is a static
 * route to the constructor for code that has a module and provider ready.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeDetailModule_ProvideParentNoticeDetailModelFactory implements Factory<ParentNoticeDetailContract.Model> {
  private final ParentNoticeDetailModule module;

  private final Provider<ParentNoticeDetailModel> modelProvider;

  public ParentNoticeDetailModule_ProvideParentNoticeDetailModelFactory(
      ParentNoticeDetailModule module, Provider<ParentNoticeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentNoticeDetailContract.Model get() {
    // The provider is asked on every call, so this factory alone does not keep one model instance.
    return provideParentNoticeDetailModel(module, modelProvider.get());
  }

  public static ParentNoticeDetailModule_ProvideParentNoticeDetailModelFactory create(
      ParentNoticeDetailModule module, Provider<ParentNoticeDetailModel> modelProvider) {
    return new ParentNoticeDetailModule_ProvideParentNoticeDetailModelFactory(module, modelProvider);
  }

  public static ParentNoticeDetailContract.Model provideParentNoticeDetailModel(
      ParentNoticeDetailModule instance, ParentNoticeDetailModel model) {
    return Preconditions.checkNotNull(instance.provideParentNoticeDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

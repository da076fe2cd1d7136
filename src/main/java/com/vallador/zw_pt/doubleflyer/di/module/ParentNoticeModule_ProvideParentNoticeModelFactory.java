/*
 * Supplies ParentNoticeContract.Model by taking a ParentNoticeModel from modelProvider and passing
 * it through ParentNoticeModule.provideParentNoticeModel via the static helper of the same name. A
 * null from the module method causes NullPointerException rather than a null binding. create
 * builds an instance from a module and provider, and the static helper serves callers that already
 * hold both arguments.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeModule_ProvideParentNoticeModelFactory implements Factory<ParentNoticeContract.Model> {
  private final ParentNoticeModule module;

  private final Provider<ParentNoticeModel> modelProvider;

  public ParentNoticeModule_ProvideParentNoticeModelFactory(ParentNoticeModule module,
      Provider<ParentNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentNoticeContract.Model get() {
    // A new provider lookup occurs on every call, and no result is stored here.
    return provideParentNoticeModel(module, modelProvider.get());
  }

  public static ParentNoticeModule_ProvideParentNoticeModelFactory create(ParentNoticeModule module,
      Provider<ParentNoticeModel> modelProvider) {
    return new ParentNoticeModule_ProvideParentNoticeModelFactory(module, modelProvider);
  }

  public static ParentNoticeContract.Model provideParentNoticeModel(ParentNoticeModule instance,
      ParentNoticeModel model) {
    return Preconditions.checkNotNull(instance.provideParentNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

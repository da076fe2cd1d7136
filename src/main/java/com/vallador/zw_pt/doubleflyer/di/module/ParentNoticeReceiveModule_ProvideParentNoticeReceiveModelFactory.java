/*
 * Supplies the ParentNoticeReceiveContract.Model binding. get() obtains a ParentNoticeReceiveModel
 * from modelProvider, passes it through the module's provideParentNoticeReceiveModel and refuses a
 * null result. The static create and provideParentNoticeReceiveModel methods let a component build
 * the factory, or run the same provision without holding a factory instance.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticeReceiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticeReceiveModule_ProvideParentNoticeReceiveModelFactory implements Factory<ParentNoticeReceiveContract.Model> {
  private final ParentNoticeReceiveModule module;

  private final Provider<ParentNoticeReceiveModel> modelProvider;

  public ParentNoticeReceiveModule_ProvideParentNoticeReceiveModelFactory(ParentNoticeReceiveModule module, Provider<ParentNoticeReceiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentNoticeReceiveContract.Model get() {
    // Nothing is cached here: each get() asks modelProvider again and reruns the module method on
    // what it returns.
    return provideParentNoticeReceiveModel(module, modelProvider.get());
  }

  public static ParentNoticeReceiveModule_ProvideParentNoticeReceiveModelFactory create(ParentNoticeReceiveModule module, Provider<ParentNoticeReceiveModel> modelProvider) {
    return new ParentNoticeReceiveModule_ProvideParentNoticeReceiveModelFactory(module, modelProvider);
  }

  public static ParentNoticeReceiveContract.Model provideParentNoticeReceiveModel(ParentNoticeReceiveModule instance, ParentNoticeReceiveModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null is never handed out as the Model.
    return Preconditions.checkNotNull(instance.provideParentNoticeReceiveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

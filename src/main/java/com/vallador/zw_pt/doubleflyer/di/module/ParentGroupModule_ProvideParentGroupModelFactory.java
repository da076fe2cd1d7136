/*
 * Supplies ParentGroupContract.Model by feeding a ParentGroupModel from modelProvider into
 * ParentGroupModule.provideParentGroupModel. get does one such lookup per call. The static
 * provideParentGroupModel does the same work with both arguments given directly, and throws
 * NullPointerException when the module returns null. create only forwards to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentGroupContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentGroupModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentGroupModule_ProvideParentGroupModelFactory implements Factory<ParentGroupContract.Model> {
  private final ParentGroupModule module;

  /**
   * Consulted on every get, so reuse of one ParentGroupModel depends entirely on this provider.
   */
  private final Provider<ParentGroupModel> modelProvider;

  public ParentGroupModule_ProvideParentGroupModelFactory(ParentGroupModule module,
      Provider<ParentGroupModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentGroupContract.Model get() {
    return provideParentGroupModel(module, modelProvider.get());
  }

  public static ParentGroupModule_ProvideParentGroupModelFactory create(ParentGroupModule module,
      Provider<ParentGroupModel> modelProvider) {
    return new ParentGroupModule_ProvideParentGroupModelFactory(module, modelProvider);
  }

  public static ParentGroupContract.Model provideParentGroupModel(ParentGroupModule instance,
      ParentGroupModel model) {
    return Preconditions.checkNotNull(instance.provideParentGroupModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

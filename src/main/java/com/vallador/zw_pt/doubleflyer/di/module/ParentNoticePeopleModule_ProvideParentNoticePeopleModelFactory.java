/*
 * Supplies ParentNoticePeopleContract.Model: get pulls a ParentNoticePeopleModel from
 * modelProvider and hands it, with the held module, to the static provideParentNoticePeopleModel.
 * That helper calls ParentNoticePeopleModule.provideParentNoticePeopleModel and throws
 * NullPointerException if the module returns null, so get never yields null. create is a static
 * way to build the factory from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentNoticePeopleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentNoticePeopleModule_ProvideParentNoticePeopleModelFactory implements Factory<ParentNoticePeopleContract.Model> {
  private final ParentNoticePeopleModule module;

  private final Provider<ParentNoticePeopleModel> modelProvider;

  public ParentNoticePeopleModule_ProvideParentNoticePeopleModelFactory(
      ParentNoticePeopleModule module, Provider<ParentNoticePeopleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ParentNoticePeopleContract.Model get() {
    // No result is kept between calls: a repeated get asks modelProvider again, so reuse of one
    // model depends on that provider.
    return provideParentNoticePeopleModel(module, modelProvider.get());
  }

  public static ParentNoticePeopleModule_ProvideParentNoticePeopleModelFactory create(
      ParentNoticePeopleModule module, Provider<ParentNoticePeopleModel> modelProvider) {
    return new ParentNoticePeopleModule_ProvideParentNoticePeopleModelFactory(module, modelProvider);
  }

  public static ParentNoticePeopleContract.Model provideParentNoticePeopleModel(
      ParentNoticePeopleModule instance, ParentNoticePeopleModel model) {
    return Preconditions.checkNotNull(instance.provideParentNoticePeopleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

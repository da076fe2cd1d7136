/*
 * Wraps SiteMyApplyModule's model method as a Factory for SiteMyApplyContract.Model. Each get()
 * pulls a SiteMyApplyModel from modelProvider and passes it with the module to the static
 * provideSiteMyApplyModel, which returns the module's answer. The factory holds only the two
 * constructor arguments, and create() is a static alternative to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteMyApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SiteMyApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteMyApplyModule_ProvideSiteMyApplyModelFactory implements Factory<SiteMyApplyContract.Model> {
  private final SiteMyApplyModule module;

  private final Provider<SiteMyApplyModel> modelProvider;

  public SiteMyApplyModule_ProvideSiteMyApplyModelFactory(
      SiteMyApplyModule module, Provider<SiteMyApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SiteMyApplyContract.Model get() {
    return provideSiteMyApplyModel(module, modelProvider.get());
  }

  public static SiteMyApplyModule_ProvideSiteMyApplyModelFactory create(
      SiteMyApplyModule module, Provider<SiteMyApplyModel> modelProvider) {
    return new SiteMyApplyModule_ProvideSiteMyApplyModelFactory(module, modelProvider);
  }

  public static SiteMyApplyContract.Model provideSiteMyApplyModel(
      SiteMyApplyModule instance, SiteMyApplyModel model) {
    // A null from the module is turned into a NullPointerException carrying this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideSiteMyApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

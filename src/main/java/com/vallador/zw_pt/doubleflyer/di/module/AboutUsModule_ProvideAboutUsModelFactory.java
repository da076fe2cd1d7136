/*
 * Produces the About Us contract Model on demand by taking an AboutUsModel from its provider and
 * passing it through AboutUsModule.provideAboutUsModel. The constructor and create only store the
 * module and provider; all work happens on each get call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AboutUsContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // Pulls a model from the provider on each call and routes it through the static helper, so
    // both paths share the same null check.
    return provideAboutUsModel(module, modelProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  public static AboutUsContract.Model provideAboutUsModel(AboutUsModule instance, AboutUsModel model) {
    // Throws a NullPointerException with this message if the module returns null; since the module
    // hands back its argument unchanged, this fails only when the provider gave null.
    return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

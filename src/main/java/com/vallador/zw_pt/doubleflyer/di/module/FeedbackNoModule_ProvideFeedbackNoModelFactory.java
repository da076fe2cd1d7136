/*
 * Dagger factory for FeedbackNoContract.Model. get() takes a FeedbackNoModel from the held
 * provider and passes it, with the module, to the static provideFeedbackNoModel, which calls the
 * module method and checks the result. Instances come from create with a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackNoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackNoModule_ProvideFeedbackNoModelFactory implements Factory<FeedbackNoContract.Model> {
  private final FeedbackNoModule module;

  private final Provider<FeedbackNoModel> modelProvider;

  public FeedbackNoModule_ProvideFeedbackNoModelFactory(FeedbackNoModule module,
      Provider<FeedbackNoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackNoContract.Model get() {
    // Nothing is cached, so each call asks the provider again and any reuse depends on that
    // provider.
    return provideFeedbackNoModel(module, modelProvider.get());
  }

  public static FeedbackNoModule_ProvideFeedbackNoModelFactory create(FeedbackNoModule module,
      Provider<FeedbackNoModel> modelProvider) {
    return new FeedbackNoModule_ProvideFeedbackNoModelFactory(module, modelProvider);
  }

  public static FeedbackNoContract.Model provideFeedbackNoModel(FeedbackNoModule instance,
      FeedbackNoModel model) {
    // A null from the module throws NullPointerException with this message, since the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackNoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

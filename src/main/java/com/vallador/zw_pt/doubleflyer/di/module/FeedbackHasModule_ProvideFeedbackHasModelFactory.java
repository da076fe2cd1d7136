/*
 * Dagger factory for FeedbackHasContract.Model. get() takes a FeedbackHasModel from the held
 * provider and passes it, with the module, to the static provideFeedbackHasModel, which calls the
 * module method and checks the result. Instances are built through create with a module and a
 * provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackHasModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHasModule_ProvideFeedbackHasModelFactory implements Factory<FeedbackHasContract.Model> {
  private final FeedbackHasModule module;

  private final Provider<FeedbackHasModel> modelProvider;

  public FeedbackHasModule_ProvideFeedbackHasModelFactory(FeedbackHasModule module,
      Provider<FeedbackHasModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackHasContract.Model get() {
    // Nothing is cached here, so each call asks the provider again and any reuse depends on that
    // provider.
    return provideFeedbackHasModel(module, modelProvider.get());
  }

  public static FeedbackHasModule_ProvideFeedbackHasModelFactory create(FeedbackHasModule module,
      Provider<FeedbackHasModel> modelProvider) {
    return new FeedbackHasModule_ProvideFeedbackHasModelFactory(module, modelProvider);
  }

  public static FeedbackHasContract.Model provideFeedbackHasModel(FeedbackHasModule instance,
      FeedbackHasModel model) {
    // A null from the module throws NullPointerException with this message, since the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackHasModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that yields FeedbackHistoryContract.Model. Its get() takes a FeedbackHistoryModel
 * from the stored provider and sends it, with the stored module, through the static
 * provideFeedbackHistoryModel, which calls the module's provide method and checks the result for
 * null. The static create builds an instance from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.FeedbackHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHistoryModule_ProvideFeedbackHistoryModelFactory implements Factory<FeedbackHistoryContract.Model> {
  private final FeedbackHistoryModule module;

  private final Provider<FeedbackHistoryModel> modelProvider;

  public FeedbackHistoryModule_ProvideFeedbackHistoryModelFactory(FeedbackHistoryModule module,
      Provider<FeedbackHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackHistoryContract.Model get() {
    // The factory holds no instance of its own; every call goes back to the provider, so any reuse
    // depends on that provider.
    return provideFeedbackHistoryModel(module, modelProvider.get());
  }

  public static FeedbackHistoryModule_ProvideFeedbackHistoryModelFactory create(
      FeedbackHistoryModule module, Provider<FeedbackHistoryModel> modelProvider) {
    return new FeedbackHistoryModule_ProvideFeedbackHistoryModelFactory(module, modelProvider);
  }

  public static FeedbackHistoryContract.Model provideFeedbackHistoryModel(
      FeedbackHistoryModule instance, FeedbackHistoryModel model) {
    // A null from the module method is rejected with NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

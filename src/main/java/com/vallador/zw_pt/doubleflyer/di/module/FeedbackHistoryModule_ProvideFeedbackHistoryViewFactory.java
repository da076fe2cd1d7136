/*
 * Dagger factory that yields FeedbackHistoryContract.View. Its get() takes a
 * FeedbackHistoryActivity from the stored provider and sends it, with the stored module, through
 * the static provideFeedbackHistoryView, which calls the module's provide method and checks the
 * result for null. The static create builds an instance from a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FeedbackHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHistoryModule_ProvideFeedbackHistoryViewFactory implements Factory<FeedbackHistoryContract.View> {
  private final FeedbackHistoryModule module;

  private final Provider<FeedbackHistoryActivity> viewProvider;

  public FeedbackHistoryModule_ProvideFeedbackHistoryViewFactory(FeedbackHistoryModule module,
      Provider<FeedbackHistoryActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackHistoryContract.View get() {
    // The factory holds no instance of its own; every call goes back to the provider, so any reuse
    // depends on that provider.
    return provideFeedbackHistoryView(module, viewProvider.get());
  }

  public static FeedbackHistoryModule_ProvideFeedbackHistoryViewFactory create(
      FeedbackHistoryModule module, Provider<FeedbackHistoryActivity> viewProvider) {
    return new FeedbackHistoryModule_ProvideFeedbackHistoryViewFactory(module, viewProvider);
  }

  public static FeedbackHistoryContract.View provideFeedbackHistoryView(
      FeedbackHistoryModule instance, FeedbackHistoryActivity view) {
    // A null from the module method is rejected with NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackHistoryView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

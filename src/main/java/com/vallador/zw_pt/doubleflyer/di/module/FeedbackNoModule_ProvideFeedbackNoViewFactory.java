/*
 * Dagger factory for FeedbackNoContract.View. get() takes a FeedbackNoFragment from the held
 * provider and passes it, with the module, to the static provideFeedbackNoView, which calls the
 * module method and checks the result. Instances come from create with a module and a provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackNoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackNoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackNoModule_ProvideFeedbackNoViewFactory implements Factory<FeedbackNoContract.View> {
  private final FeedbackNoModule module;

  private final Provider<FeedbackNoFragment> viewProvider;

  public FeedbackNoModule_ProvideFeedbackNoViewFactory(FeedbackNoModule module,
      Provider<FeedbackNoFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackNoContract.View get() {
    // Nothing is cached, so each call asks the provider again and any reuse depends on that
    // provider.
    return provideFeedbackNoView(module, viewProvider.get());
  }

  public static FeedbackNoModule_ProvideFeedbackNoViewFactory create(FeedbackNoModule module,
      Provider<FeedbackNoFragment> viewProvider) {
    return new FeedbackNoModule_ProvideFeedbackNoViewFactory(module, viewProvider);
  }

  public static FeedbackNoContract.View provideFeedbackNoView(FeedbackNoModule instance,
      FeedbackNoFragment view) {
    // A null from the module throws NullPointerException with this message, since the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackNoView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

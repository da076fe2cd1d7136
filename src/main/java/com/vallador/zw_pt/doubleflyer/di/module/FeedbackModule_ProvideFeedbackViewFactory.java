/*
 * Dagger factory for FeedbackContract.View. get() takes a FeedbackFragment from the held provider
 * and passes it, with the module, to the static provideFeedbackView, which calls the module method
 * and checks the result. Instances are built through create.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  private final Provider<FeedbackFragment> viewProvider;

  public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module,
      Provider<FeedbackFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackContract.View get() {
    // Nothing is cached, so each call asks the provider again and any reuse depends on that
    // provider.
    return provideFeedbackView(module, viewProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackViewFactory create(FeedbackModule module,
      Provider<FeedbackFragment> viewProvider) {
    return new FeedbackModule_ProvideFeedbackViewFactory(module, viewProvider);
  }

  public static FeedbackContract.View provideFeedbackView(FeedbackModule instance,
      FeedbackFragment view) {
    // A null from the module throws NullPointerException with this message, since the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

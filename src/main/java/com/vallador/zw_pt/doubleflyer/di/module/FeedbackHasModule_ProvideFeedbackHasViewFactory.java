/*
 * Dagger factory for FeedbackHasContract.View. get() takes a FeedbackHasFragment from the held
 * provider and passes it, with the module, to the static provideFeedbackHasView, which calls the
 * module method and checks the result. Instances are built through create with a module and a
 * provider.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FeedbackHasContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FeedbackHasFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackHasModule_ProvideFeedbackHasViewFactory implements Factory<FeedbackHasContract.View> {
  private final FeedbackHasModule module;

  private final Provider<FeedbackHasFragment> viewProvider;

  public FeedbackHasModule_ProvideFeedbackHasViewFactory(FeedbackHasModule module,
      Provider<FeedbackHasFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackHasContract.View get() {
    // Nothing is cached here, so each call asks the provider again and any reuse depends on that
    // provider.
    return provideFeedbackHasView(module, viewProvider.get());
  }

  public static FeedbackHasModule_ProvideFeedbackHasViewFactory create(FeedbackHasModule module,
      Provider<FeedbackHasFragment> viewProvider) {
    return new FeedbackHasModule_ProvideFeedbackHasViewFactory(module, viewProvider);
  }

  public static FeedbackHasContract.View provideFeedbackHasView(FeedbackHasModule instance,
      FeedbackHasFragment view) {
    // A null from the module throws NullPointerException with this message, since the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFeedbackHasView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

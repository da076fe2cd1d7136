/*
 * Provides DownloadedRecordContract.View by taking the DownloadedRecordFragment from viewProvider
 * and passing it through the module's provideDownloadedRecordView. create and the static provide
 * method let the same binding be built or evaluated without a factory object, and null is
 * rejected.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DownloadedRecordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedRecordModule_ProvideDownloadedRecordViewFactory implements Factory<DownloadedRecordContract.View> {
  private final DownloadedRecordModule module;

  private final Provider<DownloadedRecordFragment> viewProvider;

  public DownloadedRecordModule_ProvideDownloadedRecordViewFactory(
      DownloadedRecordModule module, Provider<DownloadedRecordFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DownloadedRecordContract.View get() {
    // The fragment is looked up at every get, so the binding always reflects what viewProvider
    // currently supplies.
    return provideDownloadedRecordView(module, viewProvider.get());
  }

  public static DownloadedRecordModule_ProvideDownloadedRecordViewFactory create(
      DownloadedRecordModule module, Provider<DownloadedRecordFragment> viewProvider) {
    return new DownloadedRecordModule_ProvideDownloadedRecordViewFactory(module, viewProvider);
  }

  public static DownloadedRecordContract.View provideDownloadedRecordView(
      DownloadedRecordModule instance, DownloadedRecordFragment view) {
    // Because the module hands back the fragment unchanged, a null fragment from the provider
    // surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDownloadedRecordView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

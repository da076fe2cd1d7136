/*
 * Produces NotDownloadRecordContract.View for Dagger from a NotDownloadRecordFragment: get pulls
 * the fragment from fragmentProvider and passes it to
 * NotDownloadRecordModule.provideNotDownloadRecordView, which returns it unchanged. create and the
 * constructor bind the module and the provider once, and no result is kept between calls.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NotDownloadRecordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotDownloadRecordModule_ProvideNotDownloadRecordViewFactory implements Factory<NotDownloadRecordContract.View> {
  private final NotDownloadRecordModule module;

  private final Provider<NotDownloadRecordFragment> fragmentProvider;

  public NotDownloadRecordModule_ProvideNotDownloadRecordViewFactory(
      NotDownloadRecordModule module, Provider<NotDownloadRecordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotDownloadRecordContract.View get() {
    // The fragment is fetched when get is called, not at construction, so the provider has to be
    // able to supply it whenever get runs.
    return provideNotDownloadRecordView(module, fragmentProvider.get());
  }

  public static NotDownloadRecordModule_ProvideNotDownloadRecordViewFactory create(
      NotDownloadRecordModule module, Provider<NotDownloadRecordFragment> fragmentProvider) {
    return new NotDownloadRecordModule_ProvideNotDownloadRecordViewFactory(module, fragmentProvider);
  }

  public static NotDownloadRecordContract.View provideNotDownloadRecordView(
      NotDownloadRecordModule instance, NotDownloadRecordFragment fragment) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideNotDownloadRecordView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

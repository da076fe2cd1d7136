/*
 * Builds NoticeClassPresenter's sibling, NotDownloadRecordPresenter, from three Providers held at
 * construction. get() pulls one value from each provider, in the order model, view, application,
 * and passes them to newInstance. create() only wraps the providers. newInstance is the single
 * place the presenter's constructor is called, so a change to that constructor's parameters must
 * be made there too.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NotDownloadRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotDownloadRecordPresenter_Factory implements Factory<NotDownloadRecordPresenter> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get() is called.
   */
  private final Provider<NotDownloadRecordContract.Model> mModelProvider;

  private final Provider<NotDownloadRecordContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public NotDownloadRecordPresenter_Factory(
      Provider<NotDownloadRecordContract.Model> mModelProvider,
      Provider<NotDownloadRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotDownloadRecordPresenter get() {
    // Nothing is cached, so every call builds a new presenter from fresh provider values.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static NotDownloadRecordPresenter_Factory create(
      Provider<NotDownloadRecordContract.Model> mModelProvider,
      Provider<NotDownloadRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new NotDownloadRecordPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without providers.
   */
  public static NotDownloadRecordPresenter newInstance(
      NotDownloadRecordContract.Model model, NotDownloadRecordContract.View rootView, Application application) {
    return new NotDownloadRecordPresenter(model, rootView, application);
  }
}

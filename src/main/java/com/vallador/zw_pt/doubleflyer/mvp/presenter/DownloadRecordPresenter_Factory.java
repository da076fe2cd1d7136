/*
 * Builds DownloadRecordPresenter instances for Dagger from four providers. get() asks the model,
 * view and Application providers once each and passes them to the constructor through newInstance.
 * It then sets the Gson field through DownloadRecordPresenter_MembersInjector.injectMGson. Because
 * that field is set only after construction, mGson is still null while the presenter's constructor
 * runs. create is the static entry point that wraps the providers, and newInstance constructs a
 * presenter without any field injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRecordPresenter_Factory
    implements Factory<DownloadRecordPresenter> {
  private final Provider<DownloadRecordContract.Model> mModelProvider;

  private final Provider<DownloadRecordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public DownloadRecordPresenter_Factory(
      Provider<DownloadRecordContract.Model> mModelProvider,
      Provider<DownloadRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public DownloadRecordPresenter get() {
    DownloadRecordPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Gson enters as a field, not as a constructor argument, so it must be written here after
    // newInstance returns.
    DownloadRecordPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static DownloadRecordPresenter_Factory create(
      Provider<DownloadRecordContract.Model> mModelProvider,
      Provider<DownloadRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider) {
    return new DownloadRecordPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  public static DownloadRecordPresenter newInstance(DownloadRecordContract.Model mModel,
      DownloadRecordContract.View mBaseView, Application mApplication) {
    return new DownloadRecordPresenter(mModel, mBaseView, mApplication);
  }
}

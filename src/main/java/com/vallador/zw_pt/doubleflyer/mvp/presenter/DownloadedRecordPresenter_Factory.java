/*
 * Builds DownloadedRecordPresenter instances for Dagger. get() asks the model, view and
 * Application providers once each and constructs the presenter through newInstance. It then writes
 * the Gson field through DownloadedRecordPresenter_MembersInjector.injectMGson before returning
 * the presenter. Since mGson is assigned after construction, the constructor cannot use it, while
 * getDownloadDetail relies on it being set. create wraps the four providers, and newInstance only
 * runs the constructor and leaves mGson unset.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadedRecordContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedRecordPresenter_Factory
    implements Factory<DownloadedRecordPresenter> {
  private final Provider<DownloadedRecordContract.Model> mModelProvider;

  private final Provider<DownloadedRecordContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  public DownloadedRecordPresenter_Factory(Provider<DownloadedRecordContract.Model> mModelProvider,
      Provider<DownloadedRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public DownloadedRecordPresenter get() {
    DownloadedRecordPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    // Field injection has to follow construction; without this step the JSON serialisation in
    // getDownloadDetail has no Gson instance.
    DownloadedRecordPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static DownloadedRecordPresenter_Factory create(
      Provider<DownloadedRecordContract.Model> mModelProvider,
      Provider<DownloadedRecordContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider) {
    return new DownloadedRecordPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  public static DownloadedRecordPresenter newInstance(DownloadedRecordContract.Model mModel,
      DownloadedRecordContract.View mBaseView, Application application) {
    return new DownloadedRecordPresenter(mModel, mBaseView, application);
  }
}

/*
 * Creates NoticeReadPresenter instances for dependency injection from providers of the model, the
 * view and the Application. get reads a value from each provider on every call and builds a new
 * presenter through newInstance, which calls the injected constructor. create only wraps the three
 * providers, and newInstance serves callers that already hold the three values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReadPresenter_Factory implements Factory<NoticeReadPresenter> {
  private final Provider<NoticeReadContract.Model> mModelProvider;

  private final Provider<NoticeReadContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public NoticeReadPresenter_Factory(
      Provider<NoticeReadContract.Model> mModelProvider,
      Provider<NoticeReadContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoticeReadPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static NoticeReadPresenter_Factory create(
      Provider<NoticeReadContract.Model> mModelProvider,
      Provider<NoticeReadContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new NoticeReadPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static NoticeReadPresenter newInstance(
      NoticeReadContract.Model mModel, NoticeReadContract.View mBaseView, Application application) {
    return new NoticeReadPresenter(mModel, mBaseView, application);
  }
}

/*
 * Creates NoticeReceivePeoplePresenter instances for dependency injection from providers of the
 * model, the view and the Application. Each get call reads a current value from all three
 * providers and passes them to newInstance, which calls the injected constructor, so every call
 * yields a new presenter. create only stores the providers in a new factory, and newInstance can
 * be called directly when the model, view and Application are already available.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReceivePeoplePresenter_Factory implements Factory<NoticeReceivePeoplePresenter> {
  private final Provider<NoticeReceivePeopleContract.Model> mModelProvider;

  private final Provider<NoticeReceivePeopleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeReceivePeoplePresenter_Factory(
      Provider<NoticeReceivePeopleContract.Model> mModelProvider,
      Provider<NoticeReceivePeopleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeReceivePeoplePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static NoticeReceivePeoplePresenter_Factory create(
      Provider<NoticeReceivePeopleContract.Model> mModelProvider,
      Provider<NoticeReceivePeopleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeReceivePeoplePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static NoticeReceivePeoplePresenter newInstance(
      NoticeReceivePeopleContract.Model mModel, NoticeReceivePeopleContract.View mBaseView, Application mApplication) {
    return new NoticeReceivePeoplePresenter(mModel, mBaseView, mApplication);
  }
}

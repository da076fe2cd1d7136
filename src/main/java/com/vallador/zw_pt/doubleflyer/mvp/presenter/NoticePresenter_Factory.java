/*
 * Creates NoticePresenter instances for dependency injection from three providers: the model, the
 * view and the Application. get reads a current value from each provider on every call and passes
 * them to newInstance, which calls the injected constructor, so each call returns a new presenter.
 * create only wraps the providers, and newInstance can be called directly when the three values
 * are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<NoticeContract.Model> mModelProvider;

  private final Provider<NoticeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticePresenter_Factory(
      Provider<NoticeContract.Model> mModelProvider,
      Provider<NoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static NoticePresenter_Factory create(
      Provider<NoticeContract.Model> mModelProvider,
      Provider<NoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static NoticePresenter newInstance(
      NoticeContract.Model mModel, NoticeContract.View mBaseView, Application mApplication) {
    return new NoticePresenter(mModel, mBaseView, mApplication);
  }
}

/*
 * Builds NoticeDetailPresenter instances for Dagger from three providers: the model, the view and
 * the Application.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
  private final Provider<NoticeDetailContract.Model> mModelProvider;

  private final Provider<NoticeDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeDetailPresenter_Factory(Provider<NoticeDetailContract.Model> mModelProvider,
      Provider<NoticeDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeDetailPresenter get() {
    // Each get() asks all three providers again and constructs a new presenter; this factory does
    // no caching of its own.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * create wraps the three providers in a factory.
   */
  public static NoticeDetailPresenter_Factory create(
      Provider<NoticeDetailContract.Model> mModelProvider,
      Provider<NoticeDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeDetailPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * newInstance skips the providers and calls the constructor directly with values the caller
   * already holds.
   */
  public static NoticeDetailPresenter newInstance(NoticeDetailContract.Model model,
      NoticeDetailContract.View rootView, Application mApplication) {
    return new NoticeDetailPresenter(model, rootView, mApplication);
  }
}

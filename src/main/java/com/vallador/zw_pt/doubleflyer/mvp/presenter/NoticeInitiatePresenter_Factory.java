/*
 * Builds NoticeInitiatePresenter instances for Dagger from providers of the model, the view and
 * the Application.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeInitiateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeInitiatePresenter_Factory implements Factory<NoticeInitiatePresenter> {
  private final Provider<NoticeInitiateContract.Model> mModelProvider;

  private final Provider<NoticeInitiateContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeInitiatePresenter_Factory(Provider<NoticeInitiateContract.Model> mModelProvider,
      Provider<NoticeInitiateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeInitiatePresenter get() {
    // Pulls fresh values from all three providers on every call and builds a new presenter. The
    // presenter's constructor then reads the teacher name from that model.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * create wraps the providers in a factory.
   */
  public static NoticeInitiatePresenter_Factory create(
      Provider<NoticeInitiateContract.Model> mModelProvider,
      Provider<NoticeInitiateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeInitiatePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * newInstance calls the constructor directly for callers that already hold the model, view and
   * Application.
   */
  public static NoticeInitiatePresenter newInstance(NoticeInitiateContract.Model model,
      NoticeInitiateContract.View rootView, Application mApplication) {
    return new NoticeInitiatePresenter(model, rootView, mApplication);
  }
}

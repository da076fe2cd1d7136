/*
 * Supplies ClassNoticeDetailPresenter instances to Dagger. The factory keeps providers for the
 * model, the view and the Application, and get() reads one value from each and passes them through
 * newInstance to the presenter's constructor. create wraps the three providers in a new factory,
 * and newInstance serves callers that already hold the dependencies.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassNoticeDetailPresenter_Factory
    implements Factory<ClassNoticeDetailPresenter> {
  private final Provider<ClassNoticeDetailContract.Model> mModelProvider;

  private final Provider<ClassNoticeDetailContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassNoticeDetailPresenter_Factory(
      Provider<ClassNoticeDetailContract.Model> mModelProvider,
      Provider<ClassNoticeDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is stored between calls, so every call builds a separate presenter.
   */
  @Override
  public ClassNoticeDetailPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ClassNoticeDetailPresenter_Factory create(
      Provider<ClassNoticeDetailContract.Model> mModelProvider,
      Provider<ClassNoticeDetailContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassNoticeDetailPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ClassNoticeDetailPresenter newInstance(
      ClassNoticeDetailContract.Model mModel,
      ClassNoticeDetailContract.View mBaseView,
      Application mApplication) {
    return new ClassNoticeDetailPresenter(mModel, mBaseView, mApplication);
  }
}

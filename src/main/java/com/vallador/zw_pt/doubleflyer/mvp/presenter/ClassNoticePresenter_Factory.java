/*
 * Builds ClassNoticePresenter instances from three providers: the model, the view and the
 * Application. Each get() resolves all three at that moment and passes them to newInstance, which
 * calls the presenter's constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassNoticePresenter_Factory implements Factory<ClassNoticePresenter> {
  /**
   * Holding providers defers resolving each dependency until a presenter is requested.
   */
  private final Provider<ClassNoticeContract.Model> mModelProvider;

  private final Provider<ClassNoticeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassNoticePresenter_Factory(
      Provider<ClassNoticeContract.Model> mModelProvider,
      Provider<ClassNoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassNoticePresenter get() {
    // The providers are queried again on every call, so each get() yields a separate presenter
    // built from whatever they return then.
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ClassNoticePresenter_Factory create(
      Provider<ClassNoticeContract.Model> mModelProvider,
      Provider<ClassNoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassNoticePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Shared by get() and by callers that already hold the model, view and Application, so both
   * paths construct the presenter identically.
   */
  public static ClassNoticePresenter newInstance(
      ClassNoticeContract.Model mModel,
      ClassNoticeContract.View mBaseView,
      Application mApplication) {
    return new ClassNoticePresenter(mModel, mBaseView, mApplication);
  }
}

/*
 * Creates HeadTeacherRemarkPresenter objects for Dagger. get() reads the model, view and
 * Application from the three providers and passes them in that order to newInstance, which calls
 * the @Inject constructor. Every get() returns a new presenter, so keeping a single instance is
 * left to the component's scoping.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HeadTeacherRemarkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadTeacherRemarkPresenter_Factory implements Factory<HeadTeacherRemarkPresenter> {
  private final Provider<HeadTeacherRemarkContract.Model> mModelProvider;

  private final Provider<HeadTeacherRemarkContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers, and nothing is resolved until get() is called.
   */
  public HeadTeacherRemarkPresenter_Factory(
      Provider<HeadTeacherRemarkContract.Model> mModelProvider,
      Provider<HeadTeacherRemarkContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HeadTeacherRemarkPresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static HeadTeacherRemarkPresenter_Factory create(
      Provider<HeadTeacherRemarkContract.Model> mModelProvider,
      Provider<HeadTeacherRemarkContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new HeadTeacherRemarkPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter from values already in hand, bypassing the providers.
   */
  public static HeadTeacherRemarkPresenter newInstance(HeadTeacherRemarkContract.Model mModel,
      HeadTeacherRemarkContract.View mBaseView, Application mApplication) {
    return new HeadTeacherRemarkPresenter(mModel, mBaseView, mApplication);
  }
}

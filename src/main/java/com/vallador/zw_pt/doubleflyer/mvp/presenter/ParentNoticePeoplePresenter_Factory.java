/*
 * Supplies ParentNoticePeoplePresenter through Dagger's Factory interface from three providers:
 * model, view and Application. get reads each provider once per call, in constructor order, and
 * newInstance passes the values to the injected constructor. create builds the factory from the
 * providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticePeopleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticePeoplePresenter_Factory implements Factory<ParentNoticePeoplePresenter> {
  private final Provider<ParentNoticePeopleContract.Model> mModelProvider;

  private final Provider<ParentNoticePeopleContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentNoticePeoplePresenter_Factory(
      Provider<ParentNoticePeopleContract.Model> mModelProvider,
      Provider<ParentNoticePeopleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here, so each call returns a new presenter.
   */
  @Override
  public ParentNoticePeoplePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ParentNoticePeoplePresenter_Factory create(
      Provider<ParentNoticePeopleContract.Model> mModelProvider,
      Provider<ParentNoticePeopleContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ParentNoticePeoplePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Used by get, and usable directly by callers that already hold the values.
   */
  public static ParentNoticePeoplePresenter newInstance(ParentNoticePeopleContract.Model mModel,
      ParentNoticePeopleContract.View mBaseView,
      Application mApplication) {
    return new ParentNoticePeoplePresenter(mModel, mBaseView, mApplication);
  }
}

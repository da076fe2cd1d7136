/*
 * Builds ParentNoticePresenter instances for Dagger from three providers: the contract model, the
 * contract view and the Application. The constructor only stores the providers. get() asks each
 * one for a value and passes the values to newInstance in model, view, application order, and
 * newInstance calls the presenter's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticePresenter_Factory implements Factory<ParentNoticePresenter> {
  private final Provider<ParentNoticeContract.Model> mModelProvider;

  private final Provider<ParentNoticeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentNoticePresenter_Factory(
      Provider<ParentNoticeContract.Model> mModelProvider,
      Provider<ParentNoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call pulls fresh values from the providers, so whether the same model or view comes back
   * depends on how those providers are scoped, not on this factory.
   */
  @Override
  public ParentNoticePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ParentNoticePresenter_Factory create(
      Provider<ParentNoticeContract.Model> mModelProvider,
      Provider<ParentNoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ParentNoticePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ParentNoticePresenter newInstance(
      ParentNoticeContract.Model mModel, ParentNoticeContract.View mBaseView, Application mApplication) {
    return new ParentNoticePresenter(mModel, mBaseView, mApplication);
  }
}

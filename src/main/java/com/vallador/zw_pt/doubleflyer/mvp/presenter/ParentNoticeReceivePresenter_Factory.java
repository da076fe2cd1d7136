/*
 * Builds ParentNoticeReceivePresenter instances for Dagger. create wraps the model, view and
 * Application providers in a factory. get() draws one value from each provider and hands them to
 * newInstance, which runs the presenter's constructor. newInstance can also be called directly
 * when the three values are already at hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentNoticeReceivePresenter_Factory implements Factory<ParentNoticeReceivePresenter> {
  private final Provider<ParentNoticeReceiveContract.Model> mModelProvider;

  private final Provider<ParentNoticeReceiveContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public ParentNoticeReceivePresenter_Factory(
      Provider<ParentNoticeReceiveContract.Model> mModelProvider,
      Provider<ParentNoticeReceiveContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here: every get() call asks all three providers again and returns a new
   * presenter, leaving any reuse to the providers' own scoping.
   */
  @Override
  public ParentNoticeReceivePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static ParentNoticeReceivePresenter_Factory create(
      Provider<ParentNoticeReceiveContract.Model> mModelProvider,
      Provider<ParentNoticeReceiveContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new ParentNoticeReceivePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static ParentNoticeReceivePresenter newInstance(
      ParentNoticeReceiveContract.Model mModel, ParentNoticeReceiveContract.View mBaseView, Application mApplication) {
    return new ParentNoticeReceivePresenter(mModel, mBaseView, mApplication);
  }
}

/*
 * Dagger factory that builds a NoticeReceivePresenter from three providers: the model, the view
 * and the Application, passed to the constructor in that order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeReceivePresenter_Factory implements Factory<NoticeReceivePresenter> {
  private final Provider<NoticeReceiveContract.Model> mModelProvider;

  private final Provider<NoticeReceiveContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeReceivePresenter_Factory(
      Provider<NoticeReceiveContract.Model> mModelProvider,
      Provider<NoticeReceiveContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Reads a value from each provider on every call and constructs a new presenter each time. This
   * class keeps no instance of its own.
   */
  @Override
  public NoticeReceivePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  /**
   * Static entry point that only stores the given providers. Nothing is resolved until get is
   * called.
   */
  public static NoticeReceivePresenter_Factory create(
      Provider<NoticeReceiveContract.Model> mModelProvider,
      Provider<NoticeReceiveContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeReceivePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter directly from ready values without going through providers, and get
   * delegates here too.
   */
  public static NoticeReceivePresenter newInstance(NoticeReceiveContract.Model model,
      NoticeReceiveContract.View rootView, Application application) {
    return new NoticeReceivePresenter(model, rootView, application);
  }
}

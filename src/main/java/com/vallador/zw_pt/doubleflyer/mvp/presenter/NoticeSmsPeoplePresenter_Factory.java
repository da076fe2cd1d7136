/*
 * Dagger factory that creates NoticeSmsPeoplePresenter instances from providers for the model, the
 * view and the Application, passed to the constructor in that order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsPeopleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSmsPeoplePresenter_Factory implements Factory<NoticeSmsPeoplePresenter> {
  private final Provider<NoticeSmsPeopleContract.Model> mModelProvider;

  private final Provider<NoticeSmsPeopleContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public NoticeSmsPeoplePresenter_Factory(
      Provider<NoticeSmsPeopleContract.Model> mModelProvider,
      Provider<NoticeSmsPeopleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads all three providers on every call and returns a new presenter each time. Nothing is
   * cached here, so keeping one instance per activity is left to whatever holds this factory.
   */
  @Override
  public NoticeSmsPeoplePresenter get() {
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers. None of them is resolved until get runs.
   */
  public static NoticeSmsPeoplePresenter_Factory create(
      Provider<NoticeSmsPeopleContract.Model> mModelProvider,
      Provider<NoticeSmsPeopleContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new NoticeSmsPeoplePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Constructs a presenter from ready values without providers, and get delegates here.
   */
  public static NoticeSmsPeoplePresenter newInstance(NoticeSmsPeopleContract.Model model,
      NoticeSmsPeopleContract.View rootView, Application application) {
    return new NoticeSmsPeoplePresenter(model, rootView, application);
  }
}

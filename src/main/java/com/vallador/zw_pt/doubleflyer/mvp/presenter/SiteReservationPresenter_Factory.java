/*
 * Dagger Factory that builds SiteReservationPresenter from three providers: model, view and
 * Application. create() only stores the providers and builds nothing. Each get() call asks every
 * provider for a value and passes them to newInstance, which runs the injectable constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteReservationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SiteReservationPresenter_Factory implements Factory<SiteReservationPresenter> {
  private final Provider<SiteReservationContract.Model> mModelProvider;

  private final Provider<SiteReservationContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public SiteReservationPresenter_Factory(Provider<SiteReservationContract.Model> mModelProvider,
      Provider<SiteReservationContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiteReservationPresenter get() {
    // Provider order must match the constructor's parameter order: model, view, application.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static SiteReservationPresenter_Factory create(
      Provider<SiteReservationContract.Model> mModelProvider,
      Provider<SiteReservationContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new SiteReservationPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  // Direct construction path for callers that already hold the three resolved arguments, bypassing
  // the providers.
  public static SiteReservationPresenter newInstance(SiteReservationContract.Model model,
      SiteReservationContract.View rootView, Application application) {
    return new SiteReservationPresenter(model, rootView, application);
  }
}

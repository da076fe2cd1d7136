/*
 * Dagger factory for ThingsNewPresenter. get() takes the model, view, Application and
 * RxPermissions from their providers for the constructor, then sets the field-injected Gson on the
 * new instance. The presenter has no Gson until that second step, so newInstance alone returns one
 * whose mGson is still null.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsNewContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsNewPresenter_Factory implements Factory<ThingsNewPresenter> {
  private final Provider<ThingsNewContract.Model> mModelProvider;

  private final Provider<ThingsNewContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Gson> mGsonProvider;

  public ThingsNewPresenter_Factory(
      Provider<ThingsNewContract.Model> mModelProvider,
      Provider<ThingsNewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ThingsNewPresenter get() {
    ThingsNewPresenter instance =
        newInstance(
            mModelProvider.get(),
            mBaseViewProvider.get(),
            applicationProvider.get(),
            rxPermissionsProvider.get());
    // Gson is set after construction because the presenter takes it as an @Inject field, not a
    // constructor parameter. submit relies on it whenever custom field values are sent.
    ThingsNewPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers, and none of them is called until get() runs.
   */
  public static ThingsNewPresenter_Factory create(
      Provider<ThingsNewContract.Model> mModelProvider,
      Provider<ThingsNewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> mGsonProvider) {
    return new ThingsNewPresenter_Factory(
        mModelProvider,
        mBaseViewProvider,
        applicationProvider,
        rxPermissionsProvider,
        mGsonProvider);
  }

  /**
   * Constructor-only path that does not set mGson. A caller using it directly must set that field
   * before submitting custom field values.
   */
  public static ThingsNewPresenter newInstance(
      ThingsNewContract.Model model,
      ThingsNewContract.View rootView,
      Application application,
      RxPermissions rxPermissions) {
    return new ThingsNewPresenter(model, rootView, application, rxPermissions);
  }
}

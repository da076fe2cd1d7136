/*
 * Dagger factory that builds ThingsClaimInputPresenter from model, view and application providers,
 * then fills its @Inject Gson field. get() first constructs through newInstance and only then
 * injects Gson, so the field is set after the constructor returns. create() wraps all four
 * providers into a new factory, and newInstance alone skips the Gson step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimInputContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsClaimInputPresenter_Factory implements Factory<ThingsClaimInputPresenter> {
  private final Provider<ThingsClaimInputContract.Model> mModelProvider;

  private final Provider<ThingsClaimInputContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  public ThingsClaimInputPresenter_Factory(
      Provider<ThingsClaimInputContract.Model> mModelProvider,
      Provider<ThingsClaimInputContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ThingsClaimInputPresenter get() {
    // A fresh value is read from each provider on every get call.
    ThingsClaimInputPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    // Gson arrives after construction, so the presenter's constructor cannot rely on mGson.
    ThingsClaimInputPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static ThingsClaimInputPresenter_Factory create(
      Provider<ThingsClaimInputContract.Model> mModelProvider,
      Provider<ThingsClaimInputContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    return new ThingsClaimInputPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  /**
   * Returns a presenter without Gson; anyone calling this directly must inject it, because
   * thingsBatchClaim serialises with mGson.
   */
  public static ThingsClaimInputPresenter newInstance(ThingsClaimInputContract.Model mModel,
      ThingsClaimInputContract.View mBaseView, Application application) {
    return new ThingsClaimInputPresenter(mModel, mBaseView, application);
  }
}

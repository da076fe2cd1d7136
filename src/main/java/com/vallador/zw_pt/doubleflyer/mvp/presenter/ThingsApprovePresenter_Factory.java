/*
 * Builds ThingsApprovePresenter instances for Dagger. get() draws the model, view and Application
 * from their providers for the constructor, then sets the Gson field through
 * ThingsApprovePresenter_MembersInjector. Because Gson is set only after construction, the
 * presenter's constructor cannot use mGson. create wraps four providers in a factory, and
 * newInstance calls the constructor alone, leaving mGson unset.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApproveContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApprovePresenter_Factory implements Factory<ThingsApprovePresenter> {
  private final Provider<ThingsApproveContract.Model> mModelProvider;

  private final Provider<ThingsApproveContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  public ThingsApprovePresenter_Factory(
      Provider<ThingsApproveContract.Model> mModelProvider,
      Provider<ThingsApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ThingsApprovePresenter get() {
    // Each call asks every provider again, so whether instances are shared depends on how the
    // providers are bound, not on this factory.
    ThingsApprovePresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    ThingsApprovePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static ThingsApprovePresenter_Factory create(
      Provider<ThingsApproveContract.Model> mModelProvider,
      Provider<ThingsApproveContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> mGsonProvider) {
    return new ThingsApprovePresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider);
  }

  public static ThingsApprovePresenter newInstance(
      ThingsApproveContract.Model model,
      ThingsApproveContract.View mBaseView,
      Application application) {
    return new ThingsApprovePresenter(model, mBaseView, application);
  }
}

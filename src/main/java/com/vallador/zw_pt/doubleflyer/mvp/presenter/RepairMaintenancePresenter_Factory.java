/*
 * Dagger factory for RepairMaintenancePresenter that combines constructor injection with field
 * injection. get builds the presenter from the model, view and application providers, then sets
 * its Gson field through the members injector. The static create and newInstance build the factory
 * or a bare presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairMaintenancePresenter_Factory implements Factory<RepairMaintenancePresenter> {
  private final Provider<RepairMaintenanceContract.Model> mModelProvider;

  private final Provider<RepairMaintenanceContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public RepairMaintenancePresenter_Factory(
      Provider<RepairMaintenanceContract.Model> mModelProvider,
      Provider<RepairMaintenanceContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public RepairMaintenancePresenter get() {
    // Construction comes first, so mGson is only set after the constructor, including the
    // RxPermissions setup, has finished.
    RepairMaintenancePresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    RepairMaintenancePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static RepairMaintenancePresenter_Factory create(
      Provider<RepairMaintenanceContract.Model> mModelProvider,
      Provider<RepairMaintenanceContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new RepairMaintenancePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose mGson is still unset; a caller using this directly must inject Gson
   * itself, for example with RepairMaintenancePresenter_MembersInjector.injectMGson.
   */
  public static RepairMaintenancePresenter newInstance(RepairMaintenanceContract.Model model,
      RepairMaintenanceContract.View rootView, Application application) {
    return new RepairMaintenancePresenter(model, rootView, application);
  }
}

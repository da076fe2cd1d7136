/*
 * Supplies RepairListPresenter to the dependency graph, holding providers for the model, the view
 * and the Application. get() reads one value from each provider per call and forwards them to
 * newInstance, which invokes the @Inject constructor. create builds a factory around the given
 * providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairListPresenter_Factory implements Factory<RepairListPresenter> {
  private final Provider<RepairListContract.Model> mModelProvider;

  private final Provider<RepairListContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairListPresenter_Factory(
      Provider<RepairListContract.Model> mModelProvider,
      Provider<RepairListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairListPresenter get() {
    // No instance is cached, so every call yields a separate presenter with whatever the providers
    // hand out at that moment.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static RepairListPresenter_Factory create(
      Provider<RepairListContract.Model> mModelProvider,
      Provider<RepairListContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairListPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static RepairListPresenter newInstance(
      RepairListContract.Model model, RepairListContract.View rootView, Application application) {
    // Parameter order matches the constructor: model, view, application.
    return new RepairListPresenter(model, rootView, application);
  }
}

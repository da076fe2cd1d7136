/*
 * Dagger provider for HealthCollectPresenter. It holds one provider for each constructor argument,
 * and on each get it reads them and builds a presenter through newInstance. create is the static
 * way to wire the factory, and newInstance builds a presenter from values that are already
 * resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link HealthCollectPresenter}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCollectPresenter_Factory implements Factory<HealthCollectPresenter> {
  // The providers are only read inside get, never when the factory is built.
  private final Provider<HealthCollectContract.Model> mModelProvider;

  private final Provider<HealthCollectContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthCollectPresenter_Factory(Provider<HealthCollectContract.Model> mModelProvider,
      Provider<HealthCollectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthCollectPresenter get() {
    // The arguments follow the constructor order of model, view and application, and nothing is
    // cached here, so every get constructs a new presenter.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
  }

  public static HealthCollectPresenter_Factory create(
      Provider<HealthCollectContract.Model> mModelProvider,
      Provider<HealthCollectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthCollectPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
  }

  public static HealthCollectPresenter newInstance(HealthCollectContract.Model model,
      HealthCollectContract.View rootView, Application application) {
    return new HealthCollectPresenter(model, rootView, application);
  }
}

/*
 * Supplies ThingsApplyInputPresenter instances to Dagger. On each get() it pulls a model, a view
 * and the Application from the stored providers and passes them to the presenter's constructor
 * through newInstance. create only stores the providers. Because that constructor casts the view
 * to FragmentActivity, the view provider must yield one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyInputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThingsApplyInputPresenter_Factory implements Factory<ThingsApplyInputPresenter> {
  private final Provider<ThingsApplyInputContract.Model> mModelProvider;

  private final Provider<ThingsApplyInputContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public ThingsApplyInputPresenter_Factory(Provider<ThingsApplyInputContract.Model> mModelProvider,
      Provider<ThingsApplyInputContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThingsApplyInputPresenter get() {
    // Every call builds a new presenter; any reuse comes from how the injecting component scopes
    // it.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  public static ThingsApplyInputPresenter_Factory create(
      Provider<ThingsApplyInputContract.Model> mModelProvider,
      Provider<ThingsApplyInputContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new ThingsApplyInputPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  public static ThingsApplyInputPresenter newInstance(ThingsApplyInputContract.Model mModel,
      ThingsApplyInputContract.View mBaseView, Application application) {
    return new ThingsApplyInputPresenter(mModel, mBaseView, application);
  }
}

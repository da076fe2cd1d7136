/*
 * Builds DepartmentContactPresenter instances for Dagger. It keeps one provider per constructor
 * argument, and each get() takes a current value from every provider and calls the constructor.
 * The static create method builds the factory from providers, and newInstance builds a presenter
 * directly from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartmentContactContract;
import com.zw.baselibrary.base.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentContactPresenter_Factory implements Factory<DepartmentContactPresenter> {
  private final Provider<DepartmentContactContract.Model> mModelProvider;

  private final Provider<DepartmentContactContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> managerProvider;

  public DepartmentContactPresenter_Factory(
      Provider<DepartmentContactContract.Model> mModelProvider,
      Provider<DepartmentContactContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> managerProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DepartmentContactPresenter get() {
    // Providers are read in constructor order: model, view, application, manager. Each call makes
    // a new presenter, so any single-instance scoping has to come from whatever wraps this
    // factory.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), managerProvider.get());
  }

  public static DepartmentContactPresenter_Factory create(
      Provider<DepartmentContactContract.Model> mModelProvider,
      Provider<DepartmentContactContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> managerProvider) {
    return new DepartmentContactPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, managerProvider);
  }

  public static DepartmentContactPresenter newInstance(DepartmentContactContract.Model model,
      DepartmentContactContract.View rootView, Application mApplication, AppManager manager) {
    // This is the single place that calls the constructor, so a change to the constructor's
    // parameters must be mirrored here and in the provider fields.
    return new DepartmentContactPresenter(model, rootView, mApplication, manager);
  }
}

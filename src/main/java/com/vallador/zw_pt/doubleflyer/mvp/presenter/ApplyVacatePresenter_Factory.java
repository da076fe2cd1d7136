/*
 * Builds ApplyVacatePresenter instances through Dagger's Factory interface. The four providers are
 * captured once in the constructor, and each get() call asks every provider for a value and hands
 * them to newInstance, which calls the presenter constructor directly. create is the static way to
 * obtain a factory, and newInstance can be called on its own when the four values are already in
 * hand. The factory keeps no state beyond its final provider references, so whether presenters or
 * their arguments are shared depends on the providers' scoping.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplyVacateContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyVacatePresenter_Factory
    implements Factory<ApplyVacatePresenter> {
  private final Provider<ApplyVacateContract.Model> mModelProvider;

  private final Provider<ApplyVacateContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public ApplyVacatePresenter_Factory(
      Provider<ApplyVacateContract.Model> mModelProvider,
      Provider<ApplyVacateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public ApplyVacatePresenter get() {
    // The argument order (model, view, application, permissions) must match the presenter
    // constructor, and every call queries all four providers again.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
  }

  public static ApplyVacatePresenter_Factory create(
      Provider<ApplyVacateContract.Model> mModelProvider,
      Provider<ApplyVacateContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ApplyVacatePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider);
  }

  public static ApplyVacatePresenter newInstance(ApplyVacateContract.Model mModel,
      ApplyVacateContract.View mBaseView, Application mApplication, RxPermissions rxPermissions) {
    return new ApplyVacatePresenter(mModel, mBaseView, mApplication, rxPermissions);
  }
}

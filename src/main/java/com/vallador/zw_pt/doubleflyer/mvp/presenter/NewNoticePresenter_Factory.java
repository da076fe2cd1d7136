/*
 * Dagger factory that builds a new NewNoticePresenter on each get, calling each of its five
 * providers once. Unlike NewDutyPresenter_Factory, every dependency, Gson and RxPermissions
 * included, goes to the constructor, so there is no member injection step afterward. The static
 * create and newInstance helpers build the factory or a presenter from values already in hand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewNoticeContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewNoticePresenter_Factory implements Factory<NewNoticePresenter> {
  private final Provider<NewNoticeContract.Model> mModelProvider;

  private final Provider<NewNoticeContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Supplies the RxPermissions instance that the presenter receives as its fifth constructor
   * argument.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public NewNoticePresenter_Factory(Provider<NewNoticeContract.Model> mModelProvider,
      Provider<NewNoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public NewNoticePresenter get() {
    // The providers are called in the same order as the constructor parameters, and each result is
    // passed straight through.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mGsonProvider.get(), rxPermissionsProvider.get());
  }

  public static NewNoticePresenter_Factory create(
      Provider<NewNoticeContract.Model> mModelProvider,
      Provider<NewNoticeContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<Gson> mGsonProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new NewNoticePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mGsonProvider, rxPermissionsProvider);
  }

  /**
   * The result is fully set up, since all dependencies arrive through the constructor.
   */
  public static NewNoticePresenter newInstance(NewNoticeContract.Model model,
      NewNoticeContract.View rootView, Application mApplication, Gson mGson,
      RxPermissions rxPermissions) {
    return new NewNoticePresenter(model, rootView, mApplication, mGson, rxPermissions);
  }
}

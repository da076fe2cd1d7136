/*
 * Creates HomeworkReadOverDetailPresenter instances for Dagger in two steps. First it calls the
 * four-argument constructor with the model, view, application and permissions providers. Then it
 * hands the separately provided Gson to the members injector, which writes it into a field.
 * Because of this order, the gson field is still unset while the constructor runs. It is filled
 * only after the constructor returns.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReadOverDetailPresenter_Factory implements Factory<HomeworkReadOverDetailPresenter> {
  private final Provider<HomeworkReadOverDetailContract.Model> mModelProvider;

  private final Provider<HomeworkReadOverDetailContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Gson> gsonProvider;

  public HomeworkReadOverDetailPresenter_Factory(
      Provider<HomeworkReadOverDetailContract.Model> mModelProvider,
      Provider<HomeworkReadOverDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeworkReadOverDetailPresenter get() {
    // Gson is not a constructor argument, so the presenter returned here still has no gson value
    // until the next line sets it.
    HomeworkReadOverDetailPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), rxPermissionsProvider.get());
    // Field injection has to come after construction. A presenter from this get() is therefore
    // complete only once this line has run.
    HomeworkReadOverDetailPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static HomeworkReadOverDetailPresenter_Factory create(
      Provider<HomeworkReadOverDetailContract.Model> mModelProvider,
      Provider<HomeworkReadOverDetailContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    return new HomeworkReadOverDetailPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, rxPermissionsProvider, gsonProvider);
  }

  /**
   * Unlike get(), this method leaves gson unset. A caller that uses it directly must call
   * injectGson itself before the presenter needs Gson.
   */
  public static HomeworkReadOverDetailPresenter newInstance(
      HomeworkReadOverDetailContract.Model mModel, HomeworkReadOverDetailContract.View mBaseView,
      Application application, RxPermissions rxPermissions) {
    return new HomeworkReadOverDetailPresenter(mModel, mBaseView, application, rxPermissions);
  }
}

/*
 * Supplies WatchVideoPresenter instances to the dependency graph from five providers. Four of them
 * feed the constructor through newInstance; the OkHttpClient is not a constructor argument, so get
 * passes it to the presenter afterwards through injectClient. That order matters: the presenter's
 * client field is set only once get has run both steps, and a presenter built by newInstance alone
 * has no client for downloadVideo.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WatchVideoContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WatchVideoPresenter_Factory implements Factory<WatchVideoPresenter> {
  private final Provider<WatchVideoContract.Model> mModelProvider;

  private final Provider<WatchVideoContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Feeds the injected client field rather than the constructor.
   */
  private final Provider<OkHttpClient> clientProvider;

  public WatchVideoPresenter_Factory(Provider<WatchVideoContract.Model> mModelProvider,
      Provider<WatchVideoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<OkHttpClient> clientProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public WatchVideoPresenter get() {
    // Constructs first, then injects the client; each get pulls fresh values from every provider
    // and returns a new presenter.
    WatchVideoPresenter instance = newInstance(
        mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), rxPermissionsProvider.get());
    WatchVideoPresenter_MembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  public static WatchVideoPresenter_Factory create(
      Provider<WatchVideoContract.Model> mModelProvider,
      Provider<WatchVideoContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<OkHttpClient> clientProvider) {
    return new WatchVideoPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, rxPermissionsProvider, clientProvider);
  }

  /**
   * Builds without the client, leaving the presenter's client field null.
   */
  public static WatchVideoPresenter newInstance(WatchVideoContract.Model mModel,
      WatchVideoContract.View mBaseView, Application application,
      RxPermissions rxPermissions) {
    return new WatchVideoPresenter(mModel, mBaseView, application, rxPermissions);
  }
}

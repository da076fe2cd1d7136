/*
 * Fills HealthInputActivity's injected fields from four providers. create and the constructor only
 * store the providers; each injectMembers call then takes a value from every provider, writes the
 * Android injector, presenter and app manager through the base-class injectors, and sets syncTime
 * directly. Values are fetched at injection time, so a provider that returns new instances gives
 * each activity its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthInputPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HealthInputActivity_MembersInjector implements MembersInjector<HealthInputActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HealthInputPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public HealthInputActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HealthInputPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<HealthInputActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HealthInputPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new HealthInputActivity_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAppManagerProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(HealthInputActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // syncTime must be set before initData, which reads its current time to decide whether the
    // form can be edited.
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field needs at least package access for
   * this to compile.
   */
  public static void injectSyncTime(HealthInputActivity instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}

/*
 * Fills SwapScheduleActivity's injected fields from four providers. The static create factory and
 * the constructor only store the providers. injectMembers then calls get on each provider and
 * writes the result into the instance in a fixed order: the Android injector, the presenter and
 * the app manager go through the base classes' injectors, and SyncTime goes through this class's
 * own helper. Each call to injectMembers fetches fresh values from the providers, so whether
 * instances are shared depends only on how the providers are scoped.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.SwapSchedulePresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SwapScheduleActivity_MembersInjector implements MembersInjector<SwapScheduleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SwapSchedulePresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> mSyncTimeProvider;

  public SwapScheduleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SwapSchedulePresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mSyncTimeProvider = mSyncTimeProvider;
  }

  public static MembersInjector<SwapScheduleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SwapSchedulePresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> mSyncTimeProvider) {
    return new SwapScheduleActivity_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAppManagerProvider, mSyncTimeProvider);
  }

  /**
   * The order puts the base-class fields ahead of the activity's own field, so mSyncTime is set
   * last.
   */
  @Override
  public void injectMembers(SwapScheduleActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectMSyncTime(instance, mSyncTimeProvider.get());
  }

  /**
   * Assigns the package-private mSyncTime field directly, which works only because this class
   * shares the activity's package.
   */
  public static void injectMSyncTime(SwapScheduleActivity instance, SyncTime mSyncTime) {
    instance.mSyncTime = mSyncTime;
  }
}

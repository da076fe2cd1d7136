/*
 * Fills the dependency fields of a LocationAttendanceByMonthActivity from four Dagger providers.
 * The order is the Android injector, then the presenter and app manager through the base
 * activity's helpers, and last the SyncTime written directly on this activity. The providers are
 * fixed at construction and asked again on every injectMembers call, once each.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceByMonthPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceByMonthActivity_MembersInjector implements MembersInjector<LocationAttendanceByMonthActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationAttendanceByMonthPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceByMonthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationAttendanceByMonthPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers must keep the constructor's
   * parameter order.
   */
  public static MembersInjector<LocationAttendanceByMonthActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationAttendanceByMonthPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceByMonthActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mAppManagerProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceByMonthActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // initData calls syncTime.getCurTime(), so this injection must finish before initData runs or
    // that call meets a null field.
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * A direct field write, so syncTime in LocationAttendanceByMonthActivity must stay
   * package-visible and non-final.
   */
  public static void injectSyncTime(LocationAttendanceByMonthActivity instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}

/*
 * Fills the activity's injected fields from four providers. Each injectMembers call fetches one
 * object from every provider and assigns them in a fixed order: the Android injector, then the
 * presenter and the app manager through the base classes' static helpers, then syncTime directly.
 * create is a static factory that does the same as the constructor. injectSyncTime writes the
 * activity's package-private field, so it has to live in the activity's package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceUserMonthReportPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAttendanceUserMonthReportActivity_MembersInjector implements MembersInjector<LocationAttendanceUserMonthReportActivity> {
  // The providers are kept rather than their values, so each injection calls get() again; whether
  // that returns a shared or a fresh object depends on how the provider is bound.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationAttendanceUserMonthReportPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceUserMonthReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationAttendanceUserMonthReportPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<LocationAttendanceUserMonthReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationAttendanceUserMonthReportPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceUserMonthReportActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mAppManagerProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceUserMonthReportActivity instance) {
    // The base-class fields, android injector, mPresenter and mAppManager, are set before the
    // activity's own syncTime field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(LocationAttendanceUserMonthReportActivity instance,
      SyncTime syncTime) {
    // A plain field write with no null check; the activity reads syncTime in initData.
    instance.syncTime = syncTime;
  }
}

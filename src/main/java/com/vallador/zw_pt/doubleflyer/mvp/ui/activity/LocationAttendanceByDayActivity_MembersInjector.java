/*
 * Fills the dependency fields of a LocationAttendanceByDayActivity from four Dagger providers.
 * injectMembers takes one value from each provider and passes it to the matching helper. The
 * Android injector goes first, then the presenter and app manager declared on the base activity,
 * and last the SyncTime that only this activity declares. The providers are fixed at construction
 * and shared by every instance this injector fills, so each injection asks them again.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.LocationAttendanceByDayPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceByDayActivity_MembersInjector implements MembersInjector<LocationAttendanceByDayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationAttendanceByDayPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceByDayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationAttendanceByDayPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  /**
   * Static factory equivalent to the constructor; the four providers must be given in the same
   * order as the constructor's parameters.
   */
  public static MembersInjector<LocationAttendanceByDayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationAttendanceByDayPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceByDayActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mAppManagerProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceByDayActivity instance) {
    // Each get() runs once per injection; whether a later call returns the same object depends on
    // how that provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Assigns the field directly, so syncTime on the activity must stay visible to this package and
   * non-final for this line to compile.
   */
  public static void injectSyncTime(LocationAttendanceByDayActivity instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}

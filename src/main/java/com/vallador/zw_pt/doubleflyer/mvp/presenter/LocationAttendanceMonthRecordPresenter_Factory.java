/*
 * Builds LocationAttendanceMonthRecordPresenter instances for Dagger by pulling a model, a view
 * and the Application from providers, calling the three-argument constructor, and then setting the
 * presenter's syncTime field through the members injector. SyncTime is not a constructor argument,
 * so get() must construct first and inject second. Each call to get() asks every provider again
 * and returns a newly constructed presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceMonthRecordContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAttendanceMonthRecordPresenter_Factory implements Factory<LocationAttendanceMonthRecordPresenter> {
  private final Provider<LocationAttendanceMonthRecordContract.Model> mModelProvider;

  private final Provider<LocationAttendanceMonthRecordContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  // Supplies the SyncTime used only for field injection after construction, never for the
  // constructor.
  private final Provider<SyncTime> syncTimeProvider;

  public LocationAttendanceMonthRecordPresenter_Factory(
      Provider<LocationAttendanceMonthRecordContract.Model> mModelProvider,
      Provider<LocationAttendanceMonthRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public LocationAttendanceMonthRecordPresenter get() {
    // Resolves the three constructor dependencies in parameter order and delegates to newInstance,
    // so both creation paths construct the presenter the same way.
    LocationAttendanceMonthRecordPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Must follow construction because it writes a field on the finished instance; without it the
    // presenter's syncTime is never set by this factory.
    LocationAttendanceMonthRecordPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  // Only wraps the four providers; none of them is invoked until get() is called.
  public static LocationAttendanceMonthRecordPresenter_Factory create(
      Provider<LocationAttendanceMonthRecordContract.Model> mModelProvider,
      Provider<LocationAttendanceMonthRecordContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider, Provider<SyncTime> syncTimeProvider) {
    return new LocationAttendanceMonthRecordPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  // Builds the presenter from already-resolved values but skips syncTime, so a caller using this
  // directly must call injectSyncTime itself.
  public static LocationAttendanceMonthRecordPresenter newInstance(
      LocationAttendanceMonthRecordContract.Model mModel,
      LocationAttendanceMonthRecordContract.View mBaseView, Application mApplication) {
    return new LocationAttendanceMonthRecordPresenter(mModel, mBaseView, mApplication);
  }
}

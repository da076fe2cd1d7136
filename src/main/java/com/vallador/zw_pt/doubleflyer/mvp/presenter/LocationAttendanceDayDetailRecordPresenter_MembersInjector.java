/*
 * Sets the presenter's CacheClient field from a provider, either on an existing instance through
 * injectMembers or directly through the static injectMCache that the factory calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAttendanceDayDetailRecordPresenter_MembersInjector implements MembersInjector<LocationAttendanceDayDetailRecordPresenter> {
  private final Provider<CacheClient> mCacheProvider;

  public LocationAttendanceDayDetailRecordPresenter_MembersInjector(
      Provider<CacheClient> mCacheProvider) {
    this.mCacheProvider = mCacheProvider;
  }

  public static MembersInjector<LocationAttendanceDayDetailRecordPresenter> create(
      Provider<CacheClient> mCacheProvider) {
    return new LocationAttendanceDayDetailRecordPresenter_MembersInjector(mCacheProvider);
  }

  @Override
  public void injectMembers(LocationAttendanceDayDetailRecordPresenter instance) {
    injectMCache(instance, mCacheProvider.get());
  }

  public static void injectMCache(LocationAttendanceDayDetailRecordPresenter instance,
      CacheClient mCache) {
    // Writes the package-visible field directly, which requires this class to share the
    // presenter's package.
    instance.mCache = mCache;
  }
}

/*
 * Fills the injected fields of AttendanceDetailActivity from four providers: the Android injector,
 * the presenter, the app manager and the SyncTime clock. injectMembers takes one value from each
 * provider. It passes the first three to the base classes' static injectors and then sets mSync
 * itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceDetailPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AttendanceDetailActivity_MembersInjector implements MembersInjector<AttendanceDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AttendanceDetailPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> mSyncProvider;

  public AttendanceDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttendanceDetailPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> mSyncProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mSyncProvider = mSyncProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AttendanceDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AttendanceDetailPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> mSyncProvider) {
    return new AttendanceDetailActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mAppManagerProvider, mSyncProvider);
  }

  @Override
  public void injectMembers(AttendanceDetailActivity instance) {
    // Base-class members are injected first, then this activity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectMSync(instance, mSyncProvider.get());
  }

  /**
   * Writes the field directly, which is why mSync in the activity has package rather than private
   * access.
   */
  public static void injectMSync(AttendanceDetailActivity instance, SyncTime mSync) {
    instance.mSync = mSync;
  }
}

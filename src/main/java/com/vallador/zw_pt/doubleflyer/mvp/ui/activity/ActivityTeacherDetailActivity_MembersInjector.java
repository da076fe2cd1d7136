/*
 * Fills the activity's injected fields from four providers. The Android injector, presenter and
 * app manager are set through the base injectors, and the SyncTime field is set through
 * injectMSync. Each provider's get() is called once on every injectMembers call, and all
 * assignments complete before the activity can use mPresenter or mSync.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ActivityTeacherDetailPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ActivityTeacherDetailActivity_MembersInjector
    implements MembersInjector<ActivityTeacherDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivityTeacherDetailPresenter> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SyncTime> mSyncProvider;

  public ActivityTeacherDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityTeacherDetailPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> mSyncProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mSyncProvider = mSyncProvider;
  }

  /**
   * Static factory that matches the constructor.
   */
  public static MembersInjector<ActivityTeacherDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivityTeacherDetailPresenter> mPresenterProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SyncTime> mSyncProvider) {
    return new ActivityTeacherDetailActivity_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAppManagerProvider, mSyncProvider);
  }

  @Override
  public void injectMembers(ActivityTeacherDetailActivity instance) {
    // Fields declared by the base classes are set first, then the SyncTime field declared on this
    // activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    injectMSync(instance, mSyncProvider.get());
  }

  /**
   * Writes the package-private mSync field directly, which works because this class is in the same
   * package.
   */
  public static void injectMSync(ActivityTeacherDetailActivity instance, SyncTime mSync) {
    instance.mSync = mSync;
  }
}

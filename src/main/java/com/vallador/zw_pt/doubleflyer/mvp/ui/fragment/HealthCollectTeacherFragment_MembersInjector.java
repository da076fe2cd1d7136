/*
 * Dagger members injector that fills the fragment's injected fields from three providers, with
 * create as the static factory. injectMembers sets the Android injector through DaggerFragment's
 * injector, then the presenter through BaseFragment's injector, then syncTime, calling get on each
 * provider once per injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectTeacherPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HealthCollectTeacherFragment_MembersInjector implements MembersInjector<HealthCollectTeacherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HealthCollectTeacherPresenter> mPresenterProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public HealthCollectTeacherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HealthCollectTeacherPresenter> mPresenterProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<HealthCollectTeacherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HealthCollectTeacherPresenter> mPresenterProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new HealthCollectTeacherFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, syncTimeProvider);
  }

  @Override
  public void injectMembers(HealthCollectTeacherFragment instance) {
    // Base-class members are injected before this fragment's own field, following the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSyncTime(instance, syncTimeProvider.get());
  }

  public static void injectSyncTime(
      HealthCollectTeacherFragment instance, SyncTime syncTime) {
    // Assigns the field directly, so syncTime in the fragment has to stay non-private and in this
    // package.
    instance.syncTime = syncTime;
  }
}

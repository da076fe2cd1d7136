/*
 * Fills HealthCollectClassFragment's injected fields from three providers: the Android injector,
 * the presenter and the SyncTime instance. The constructor and create only store the providers.
 * injectMembers asks each provider for a value at injection time and assigns the values in that
 * order, the first two through the base classes' injectors.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectClassPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HealthCollectClassFragment_MembersInjector implements MembersInjector<HealthCollectClassFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<HealthCollectClassPresenter> mPresenterProvider;

  private final Provider<SyncTime> syncTimeProvider;

  public HealthCollectClassFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HealthCollectClassPresenter> mPresenterProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  public static MembersInjector<HealthCollectClassFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HealthCollectClassPresenter> mPresenterProvider,
      Provider<SyncTime> syncTimeProvider) {
    return new HealthCollectClassFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, syncTimeProvider);
  }

  /**
   * Each call invokes get on every provider, so whether a fragment shares its presenter or
   * SyncTime with others depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(HealthCollectClassFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectSyncTime(instance, syncTimeProvider.get());
  }

  /**
   * Assigns the field directly, which works because syncTime is package-visible rather than
   * private.
   */
  public static void injectSyncTime(HealthCollectClassFragment instance, SyncTime syncTime) {
    instance.syncTime = syncTime;
  }
}

/*
 * Dagger members injector for BaseActivity. injectMembers first fills the DaggerAppCompatActivity
 * android injector, then the presenter, then AppManager, and it gets each value from its provider
 * at call time. The static inject methods assign the fields directly, which only works because
 * those fields in BaseActivity are not private.
 */
package com.zw.baselibrary.base;

import com.zw.baselibrary.mvp.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<P> mPresenterProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<P> mPresenterProvider, Provider<AppManager> mAppManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<P> mPresenterProvider, Provider<AppManager> mAppManagerProvider) {
    return new BaseActivity_MembersInjector<P>(androidInjectorProvider, mPresenterProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // The superclass's injector field is filled before this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <P extends BasePresenter> void injectMAppManager(BaseActivity<P> instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

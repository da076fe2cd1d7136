/*
 * Dagger factory that builds ParentClassPresenter from four providers. Three feed the constructor,
 * and the fourth is written into the mPool field afterwards. Each get() returns a new instance,
 * and nothing is cached here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentClassContract;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentClassPresenter_Factory implements Factory<ParentClassPresenter> {
  private final Provider<ParentClassContract.Model> mModelProvider;

  private final Provider<ParentClassContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public ParentClassPresenter_Factory(
      Provider<ParentClassContract.Model> mModelProvider,
      Provider<ParentClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public ParentClassPresenter get() {
    // Construction comes before field injection, so mPool is unset while the constructor runs;
    // each provider is asked once per get().
    ParentClassPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    ParentClassPresenter_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers in a factory without resolving any of them yet.
   */
  public static ParentClassPresenter_Factory create(
      Provider<ParentClassContract.Model> mModelProvider,
      Provider<ParentClassContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new ParentClassPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mPoolProvider);
  }

  /**
   * Calls the constructor directly with no field injection, so an instance from here has no mPool.
   */
  public static ParentClassPresenter newInstance(ParentClassContract.Model model,
      ParentClassContract.View view, Application application) {
    return new ParentClassPresenter(model, view, application);
  }
}

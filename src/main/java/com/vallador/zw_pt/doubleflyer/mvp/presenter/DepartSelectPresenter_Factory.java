/*
 * Dagger factory for DepartSelectPresenter: get() builds the presenter through its constructor
 * with the model, view and Application providers, then sets mPool through
 * DepartSelectPresenter_MembersInjector. The pool is therefore in place only after construction
 * has finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DepartSelectContract;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartSelectPresenter_Factory implements Factory<DepartSelectPresenter> {
  private final Provider<DepartSelectContract.Model> mModelProvider;

  private final Provider<DepartSelectContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<OwnThreadPool> mPoolProvider;

  public DepartSelectPresenter_Factory(
      Provider<DepartSelectContract.Model> mModelProvider,
      Provider<DepartSelectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mPoolProvider = mPoolProvider;
  }

  @Override
  public DepartSelectPresenter get() {
    // Each call pulls fresh values from the providers and returns a new presenter.
    DepartSelectPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // Field injection has to follow construction, because mPool is a field and not a constructor
    // argument.
    DepartSelectPresenter_MembersInjector.injectMPool(instance, mPoolProvider.get());
    return instance;
  }

  public static DepartSelectPresenter_Factory create(
      Provider<DepartSelectContract.Model> mModelProvider,
      Provider<DepartSelectContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<OwnThreadPool> mPoolProvider) {
    return new DepartSelectPresenter_Factory(
        mModelProvider, mBaseViewProvider, mApplicationProvider, mPoolProvider);
  }

  /**
   * Builds the presenter without the pool; a caller using this directly must set mPool itself, as
   * get() does.
   */
  public static DepartSelectPresenter newInstance(
      DepartSelectContract.Model model, DepartSelectContract.View rootView, Application application) {
    return new DepartSelectPresenter(model, rootView, application);
  }
}

/*
 * Dagger factory that builds FileManagementPresenter from four providers: model, view, Application
 * and AppManager. get() asks each provider for a value on every call and passes them, in
 * constructor order, to newInstance, which calls the injected constructor. create() only stores
 * the providers. Whether one presenter is reused per activity depends on how the component wraps
 * this factory, not on this class.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.zw.baselibrary.base.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagementPresenter_Factory implements Factory<FileManagementPresenter> {
  private final Provider<FileManagementContract.Model> mModelProvider;

  private final Provider<FileManagementContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FileManagementPresenter_Factory(
      Provider<FileManagementContract.Model> mModelProvider,
      Provider<FileManagementContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FileManagementPresenter get() {
    // Providers are read at call time, not when the factory is built, so each get() returns a new
    // presenter built from whatever instances the providers hand out then.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get(), mAppManagerProvider.get());
  }

  public static FileManagementPresenter_Factory create(
      Provider<FileManagementContract.Model> mModelProvider,
      Provider<FileManagementContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FileManagementPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static FileManagementPresenter newInstance(FileManagementContract.Model model,
      FileManagementContract.View rootView, Application application, AppManager appManager) {
    return new FileManagementPresenter(model, rootView, application, appManager);
  }
}

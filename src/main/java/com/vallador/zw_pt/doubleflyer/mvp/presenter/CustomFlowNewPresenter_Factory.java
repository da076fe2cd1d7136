/*
 * Dagger factory for CustomFlowNewPresenter. get builds the presenter through its constructor with
 * the model, view and application providers, then sets mGson and mCache through the members
 * injector. Both fields are therefore filled only after construction has finished. create wraps
 * the five providers in a factory. newInstance only calls the constructor and does no field
 * injection, so a presenter built that way has no Gson or cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowNewContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFlowNewPresenter_Factory implements Factory<CustomFlowNewPresenter> {
  private final Provider<CustomFlowNewContract.Model> mModelProvider;

  private final Provider<CustomFlowNewContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheClient> mCacheProvider;

  public CustomFlowNewPresenter_Factory(Provider<CustomFlowNewContract.Model> mModelProvider,
      Provider<CustomFlowNewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCacheProvider = mCacheProvider;
  }

  @Override
  public CustomFlowNewPresenter get() {
    // Each call to get asks every provider once and returns a new presenter.
    CustomFlowNewPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    CustomFlowNewPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomFlowNewPresenter_MembersInjector.injectMCache(instance, mCacheProvider.get());
    return instance;
  }

  public static CustomFlowNewPresenter_Factory create(
      Provider<CustomFlowNewContract.Model> mModelProvider,
      Provider<CustomFlowNewContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider, Provider<Gson> mGsonProvider,
      Provider<CacheClient> mCacheProvider) {
    return new CustomFlowNewPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider, mCacheProvider);
  }

  public static CustomFlowNewPresenter newInstance(CustomFlowNewContract.Model model,
      CustomFlowNewContract.View rootView, Application application) {
    return new CustomFlowNewPresenter(model, rootView, application);
  }
}

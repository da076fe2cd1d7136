/*
 * Builds ResourceAssistantPlayVideoViewRecordFragment instances for Dagger. Each get call
 * constructs a new fragment with the no-argument constructor. It then injects an Android injector
 * and a presenter taken fresh from their providers. A fragment made here has no arguments bundle,
 * while initData reads its id and isVideo from the arguments. Those must therefore be supplied
 * before the fragment loads data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoViewRecordPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoViewRecordFragment_Factory implements Factory<ResourceAssistantPlayVideoViewRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceAssistantPlayVideoViewRecordPresenter> mPresenterProvider;

  public ResourceAssistantPlayVideoViewRecordFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoViewRecordPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public ResourceAssistantPlayVideoViewRecordFragment get() {
    // Construction comes before injection because both injection calls write into the existing
    // instance.
    ResourceAssistantPlayVideoViewRecordFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers. Nothing is built until get is called.
   */
  public static ResourceAssistantPlayVideoViewRecordFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoViewRecordPresenter> mPresenterProvider) {
    return new ResourceAssistantPlayVideoViewRecordFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Plain construction with no arguments bundle, unlike getDefault in the fragment.
   */
  public static ResourceAssistantPlayVideoViewRecordFragment newInstance() {
    return new ResourceAssistantPlayVideoViewRecordFragment();
  }
}

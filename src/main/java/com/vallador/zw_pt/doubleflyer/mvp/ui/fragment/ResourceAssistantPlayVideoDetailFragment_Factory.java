/*
 * Builds ResourceAssistantPlayVideoDetailFragment instances for Dagger. Each get call constructs a
 * new fragment with the no-argument constructor. It then injects an Android injector and a
 * presenter, each taken fresh from its provider. A fragment obtained this way has no arguments
 * bundle. Its initData reads the arguments it needs, so those must be set before that runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoDetailPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoDetailFragment_Factory implements Factory<ResourceAssistantPlayVideoDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceAssistantPlayVideoDetailPresenter> mPresenterProvider;

  public ResourceAssistantPlayVideoDetailFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public ResourceAssistantPlayVideoDetailFragment get() {
    // The instance is created first, because both injection calls write into an existing object.
    // Injecting in the other order is not possible.
    ResourceAssistantPlayVideoDetailFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers. It does no work until get is called.
   */
  public static ResourceAssistantPlayVideoDetailFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoDetailPresenter> mPresenterProvider) {
    return new ResourceAssistantPlayVideoDetailFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Plain construction with no arguments bundle, unlike getDefault in the fragment.
   */
  public static ResourceAssistantPlayVideoDetailFragment newInstance() {
    return new ResourceAssistantPlayVideoDetailFragment();
  }
}

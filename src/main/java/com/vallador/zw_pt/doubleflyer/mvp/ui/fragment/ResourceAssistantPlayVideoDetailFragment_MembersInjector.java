/*
 * Fills the injected fields of a ResourceAssistantPlayVideoDetailFragment that was built
 * elsewhere, such as one made by getDefault with its arguments already set. It stores two
 * providers: one for the Android injector and one for the presenter. injectMembers draws a value
 * from each provider on every call. The fragment needs its presenter set this way before initData
 * runs, because that method calls the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoDetailPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoDetailFragment_MembersInjector implements MembersInjector<ResourceAssistantPlayVideoDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceAssistantPlayVideoDetailPresenter> mPresenterProvider;

  public ResourceAssistantPlayVideoDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResourceAssistantPlayVideoDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoDetailPresenter> mPresenterProvider) {
    return new ResourceAssistantPlayVideoDetailFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ResourceAssistantPlayVideoDetailFragment instance) {
    // Both values come from their providers at this moment. Calling this twice on one fragment
    // replaces its presenter with whatever the provider returns the second time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Fills the injected fields of a ResourceAssistantPlayVideoViewRecordFragment that already exists,
 * such as one built by getDefault with its id and isVideo arguments set. It holds one provider for
 * the Android injector and one for the presenter, and draws from both on every injectMembers call.
 * The presenter has to be in place before initData, which calls the presenter's getViewRecord.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoViewRecordPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResourceAssistantPlayVideoViewRecordFragment_MembersInjector implements MembersInjector<ResourceAssistantPlayVideoViewRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceAssistantPlayVideoViewRecordPresenter> mPresenterProvider;

  public ResourceAssistantPlayVideoViewRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoViewRecordPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResourceAssistantPlayVideoViewRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceAssistantPlayVideoViewRecordPresenter> mPresenterProvider) {
    return new ResourceAssistantPlayVideoViewRecordFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ResourceAssistantPlayVideoViewRecordFragment instance) {
    // Values are taken from the providers at call time. Injecting the same fragment again replaces
    // its presenter with the provider's next result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

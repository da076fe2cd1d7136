/*
 * Sets the field-injected mClient on an already built ResourceAssistantNewPresenter. injectMembers
 * reads the provider once per call, and the static injectMClient is the step the factory calls
 * right after construction.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceAssistantNewPresenter_MembersInjector implements MembersInjector<ResourceAssistantNewPresenter> {
  private final Provider<CacheClient> mClientProvider;

  public ResourceAssistantNewPresenter_MembersInjector(Provider<CacheClient> mClientProvider) {
    this.mClientProvider = mClientProvider;
  }

  public static MembersInjector<ResourceAssistantNewPresenter> create(Provider<CacheClient> mClientProvider) {
    return new ResourceAssistantNewPresenter_MembersInjector(mClientProvider);
  }

  @Override
  public void injectMembers(ResourceAssistantNewPresenter instance) {
    injectMClient(instance, mClientProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the presenter's
   * package.
   */
  public static void injectMClient(ResourceAssistantNewPresenter instance, CacheClient mClient) {
    instance.mClient = mClient;
  }
}

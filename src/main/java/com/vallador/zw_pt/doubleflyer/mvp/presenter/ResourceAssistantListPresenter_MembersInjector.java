/*
 * Fills the presenter's field-injected CacheClient: injectMembers takes a value from the provider
 * on each call and passes it to injectMClient, which writes the package-visible field directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceAssistantListPresenter_MembersInjector
        implements MembersInjector<ResourceAssistantListPresenter> {
    private final Provider<CacheClient> mClientProvider;

    public ResourceAssistantListPresenter_MembersInjector(
            Provider<CacheClient> mClientProvider) {
        this.mClientProvider = mClientProvider;
    }

    public static MembersInjector<ResourceAssistantListPresenter> create(
            Provider<CacheClient> mClientProvider) {
        return new ResourceAssistantListPresenter_MembersInjector(mClientProvider);
    }

    @Override
    public void injectMembers(ResourceAssistantListPresenter instance) {
        injectMClient(instance, mClientProvider.get());
    }

    /**
     * Static so a factory holding a client already can set the field without building an injector.
     */
    public static void injectMClient(ResourceAssistantListPresenter instance, CacheClient mClient) {
        instance.mClient = mClient;
    }
}

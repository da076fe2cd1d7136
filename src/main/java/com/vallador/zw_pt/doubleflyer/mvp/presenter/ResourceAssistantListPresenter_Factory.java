/*
 * Builds the presenter: get() takes the model, view and Application from their providers,
 * constructs the presenter through newInstance, and then sets CacheClient through the members
 * injector. As a result, mClient is filled only after the constructor has returned. create wraps
 * the four providers into a factory, while newInstance only calls the constructor and skips field
 * injection.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceAssistantListPresenter_Factory implements Factory<ResourceAssistantListPresenter> {
    private final Provider<ResourceAssistantListContract.Model> mModelProvider;

    private final Provider<ResourceAssistantListContract.View> mBaseViewProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<CacheClient> mClientProvider;

    public ResourceAssistantListPresenter_Factory(
            Provider<ResourceAssistantListContract.Model> mModelProvider,
            Provider<ResourceAssistantListContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider,
            Provider<CacheClient> mClientProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.applicationProvider = applicationProvider;
        this.mClientProvider = mClientProvider;
    }

    @Override
    public ResourceAssistantListPresenter get() {
        // Each get() asks every provider again and returns a new presenter.
        ResourceAssistantListPresenter instance =
                newInstance(
                        mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
        // Field injection has to follow construction, since the field exists only on the finished
        // instance.
        ResourceAssistantListPresenter_MembersInjector.injectMClient(instance, mClientProvider.get());
        return instance;
    }

    public static ResourceAssistantListPresenter_Factory create(
            Provider<ResourceAssistantListContract.Model> mModelProvider,
            Provider<ResourceAssistantListContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider,
            Provider<CacheClient> mClientProvider) {
        return new ResourceAssistantListPresenter_Factory(
                mModelProvider, mBaseViewProvider, applicationProvider, mClientProvider);
    }

    /**
     * Callers of this method must set mClient themselves; otherwise it stays null.
     */
    public static ResourceAssistantListPresenter newInstance(
            ResourceAssistantListContract.Model model,
            ResourceAssistantListContract.View rootView,
            Application application) {
        return new ResourceAssistantListPresenter(model, rootView, application);
    }
}

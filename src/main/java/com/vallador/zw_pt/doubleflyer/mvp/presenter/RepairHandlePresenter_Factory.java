/*
 * Dagger factory for RepairHandlePresenter. It holds providers for the model, the view and the
 * Application. Each get() call reads one value from each provider and passes them to newInstance,
 * which calls the presenter's injected constructor, so every call returns a new presenter.
 * create() builds the factory from the three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandlePresenter_Factory implements Factory<RepairHandlePresenter> {
    private final Provider<RepairHandleContract.Model> mModelProvider;

    private final Provider<RepairHandleContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public RepairHandlePresenter_Factory(
            Provider<RepairHandleContract.Model> mModelProvider,
            Provider<RepairHandleContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public RepairHandlePresenter get() {
        // Provider values are read at call time, in the constructor's parameter order.
        return newInstance(
                mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static RepairHandlePresenter_Factory create(
            Provider<RepairHandleContract.Model> mModelProvider,
            Provider<RepairHandleContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        return new RepairHandlePresenter_Factory(
                mModelProvider, mBaseViewProvider, mApplicationProvider);
    }

    /**
     * Static helper that calls the constructor directly, with no provider involved.
     */
    public static RepairHandlePresenter newInstance(
            RepairHandleContract.Model mModel,
            RepairHandleContract.View mBaseView,
            Application mApplication) {
        return new RepairHandlePresenter(mModel, mBaseView, mApplication);
    }
}

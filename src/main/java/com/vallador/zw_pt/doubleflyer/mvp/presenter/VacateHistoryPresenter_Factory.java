/*
 * Creates VacateHistoryPresenter objects from providers of its model, view and Application. get
 * fetches one value from each provider per call and passes them to newInstance, which calls the
 * constructor. create builds the factory from the three providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacateHistoryPresenter_Factory implements Factory<VacateHistoryPresenter> {
    private final Provider<VacateHistoryContract.Model> mModelProvider;

    private final Provider<VacateHistoryContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public VacateHistoryPresenter_Factory(
            Provider<VacateHistoryContract.Model> mModelProvider,
            Provider<VacateHistoryContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Every call returns a new presenter; this class caches nothing.
     */
    @Override
    public VacateHistoryPresenter get() {
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static VacateHistoryPresenter_Factory create(
            Provider<VacateHistoryContract.Model> mModelProvider,
            Provider<VacateHistoryContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        return new VacateHistoryPresenter_Factory(
                mModelProvider, mBaseViewProvider, mApplicationProvider);
    }

    /**
     * Direct construction path for callers that hold the dependencies rather than providers.
     */
    public static VacateHistoryPresenter newInstance(
            VacateHistoryContract.Model mModel,
            VacateHistoryContract.View mBaseView,
            Application mApplication) {
        return new VacateHistoryPresenter(mModel, mBaseView, mApplication);
    }
}

/*
 * Builds VacateAllHistoryPresenter instances from providers of the model, view and Application.
 * get pulls one value from each provider per call and passes them to newInstance, which runs the
 * presenter's constructor. create is a static shortcut for constructing the factory itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateAllHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacateAllHistoryPresenter_Factory implements Factory<VacateAllHistoryPresenter> {
    private final Provider<VacateAllHistoryContract.Model> mModelProvider;

    private final Provider<VacateAllHistoryContract.View> mBaseViewProvider;

    private final Provider<Application> applicationProvider;

    public VacateAllHistoryPresenter_Factory(
            Provider<VacateAllHistoryContract.Model> mModelProvider,
            Provider<VacateAllHistoryContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call asks the providers again and returns a new presenter; any reuse has to come from
     * the providers or from whoever holds the result.
     */
    @Override
    public VacateAllHistoryPresenter get() {
        return newInstance(
                mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    }

    public static VacateAllHistoryPresenter_Factory create(
            Provider<VacateAllHistoryContract.Model> mModelProvider,
            Provider<VacateAllHistoryContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider) {
        return new VacateAllHistoryPresenter_Factory(
                mModelProvider, mBaseViewProvider, applicationProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a presenter without providers.
     */
    public static VacateAllHistoryPresenter newInstance(
            VacateAllHistoryContract.Model mModel,
            VacateAllHistoryContract.View mBaseView,
            Application application) {
        return new VacateAllHistoryPresenter(mModel, mBaseView, application);
    }
}

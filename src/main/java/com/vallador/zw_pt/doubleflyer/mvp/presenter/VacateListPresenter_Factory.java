/*
 * Produces VacateListPresenter instances from providers of the model, view and Application. get
 * takes one value from each provider per call and forwards them to newInstance, which invokes the
 * constructor. create wraps the three providers in a new factory.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VacateListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VacateListPresenter_Factory implements Factory<VacateListPresenter> {
    private final Provider<VacateListContract.Model> mModelProvider;

    private final Provider<VacateListContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public VacateListPresenter_Factory(
            Provider<VacateListContract.Model> mModelProvider,
            Provider<VacateListContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Each call yields a separate presenter; sharing one is up to the providers or the caller.
     */
    @Override
    public VacateListPresenter get() {
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static VacateListPresenter_Factory create(
            Provider<VacateListContract.Model> mModelProvider,
            Provider<VacateListContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        return new VacateListPresenter_Factory(
                mModelProvider, mBaseViewProvider, mApplicationProvider);
    }

    /**
     * Builds a presenter directly from ready values, bypassing providers.
     */
    public static VacateListPresenter newInstance(
            VacateListContract.Model mModel,
            VacateListContract.View mBaseView,
            Application mApplication) {
        return new VacateListPresenter(mModel, mBaseView, mApplication);
    }
}

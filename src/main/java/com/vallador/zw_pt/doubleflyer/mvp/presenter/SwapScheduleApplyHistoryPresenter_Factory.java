/*
 * Creates presenter instances for Dagger injection. The factory holds three providers. Each get
 * call pulls a model, a view and the application from them and passes them to newInstance, which
 * calls the presenter's constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwapScheduleApplyHistoryPresenter_Factory implements Factory<SwapScheduleApplyHistoryPresenter> {
    private final Provider<SwapScheduleApplyHistoryContract.Model> mModelProvider;
    private final Provider<SwapScheduleApplyHistoryContract.View> mBaseViewProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; no values are pulled from them until get is called.
     */
    public SwapScheduleApplyHistoryPresenter_Factory(
            Provider<SwapScheduleApplyHistoryContract.Model> mModelProvider,
            Provider<SwapScheduleApplyHistoryContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SwapScheduleApplyHistoryPresenter get() {
        return newInstance(
                mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that wraps the three providers in a new factory.
     */
    public static SwapScheduleApplyHistoryPresenter_Factory create(
            Provider<SwapScheduleApplyHistoryContract.Model> mModelProvider,
            Provider<SwapScheduleApplyHistoryContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider) {
        return new SwapScheduleApplyHistoryPresenter_Factory(
                mModelProvider, mBaseViewProvider, applicationProvider);
    }

    /**
     * Builds a presenter directly from values already in hand, without going through providers.
     */
    public static SwapScheduleApplyHistoryPresenter newInstance(
            SwapScheduleApplyHistoryContract.Model mModel,
            SwapScheduleApplyHistoryContract.View mBaseView,
            Application application) {
        return new SwapScheduleApplyHistoryPresenter(mModel, mBaseView, application);
    }
}

/*
 * Dagger factory for WorkHistoryPresenter. It holds one provider for each constructor argument:
 * model, view and Application. Each get() pulls a current value from every provider and builds a
 * new presenter through newInstance. The factory caches nothing itself, so any scoping must be
 * applied by whoever wraps it. create and the constructor only store the providers, and
 * newInstance calls the constructor directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHistoryPresenter_Factory implements Factory<WorkHistoryPresenter> {
    private final Provider<WorkHistoryContract.Model> mModelProvider;

    private final Provider<WorkHistoryContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public WorkHistoryPresenter_Factory(
            Provider<WorkHistoryContract.Model> mModelProvider,
            Provider<WorkHistoryContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WorkHistoryPresenter get() {
        // Provider order must match the constructor's parameter order: model, view, application.
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static WorkHistoryPresenter_Factory create(
            Provider<WorkHistoryContract.Model> mModelProvider,
            Provider<WorkHistoryContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        return new WorkHistoryPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
    }

    /**
     * Bypasses the providers for callers that already hold all three values.
     */
    public static WorkHistoryPresenter newInstance(
            WorkHistoryContract.Model mModel,
            WorkHistoryContract.View mBaseView,
            Application mApplication) {
        return new WorkHistoryPresenter(mModel, mBaseView, mApplication);
    }
}

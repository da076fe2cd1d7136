/*
 * Creates apply presenters from four providers: model, view, Application and Gson. get pulls one
 * value from each provider and passes all four to the constructor, so Gson is available from
 * construction on.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceApplyContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceApplyPresenter_Factory implements Factory<ScheduleReplaceApplyPresenter> {
    private final Provider<ScheduleReplaceApplyContract.Model> mModelProvider;
    private final Provider<ScheduleReplaceApplyContract.View> mBaseViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> gsonProvider;

    public ScheduleReplaceApplyPresenter_Factory(
            Provider<ScheduleReplaceApplyContract.Model> modelProvider,
            Provider<ScheduleReplaceApplyContract.View> baseViewProvider,
            Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        mModelProvider = modelProvider;
        mBaseViewProvider = baseViewProvider;
        this.applicationProvider = applicationProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ScheduleReplaceApplyPresenter get() {
        return newInstance(
                mModelProvider.get(),
                mBaseViewProvider.get(),
                applicationProvider.get(),
                gsonProvider.get());
    }

    /**
     * Only wraps the providers; none of them is called until get.
     */
    public static ScheduleReplaceApplyPresenter_Factory create(
            Provider<ScheduleReplaceApplyContract.Model> modelProvider,
            Provider<ScheduleReplaceApplyContract.View> baseViewProvider,
            Provider<Application> applicationProvider,
            Provider<Gson> gsonProvider) {
        return new ScheduleReplaceApplyPresenter_Factory(
                modelProvider, baseViewProvider, applicationProvider, gsonProvider);
    }

    /**
     * Builds a presenter straight from ready values, without providers.
     */
    public static ScheduleReplaceApplyPresenter newInstance(
            ScheduleReplaceApplyContract.Model model,
            ScheduleReplaceApplyContract.View baseView,
            Application application,
            Gson gson) {
        return new ScheduleReplaceApplyPresenter(model, baseView, application, gson);
    }
}

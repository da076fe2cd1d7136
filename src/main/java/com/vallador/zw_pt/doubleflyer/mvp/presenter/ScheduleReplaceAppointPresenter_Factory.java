/*
 * Creates appoint presenters in two steps. The model, view and Application go to the constructor,
 * and then Gson is written into the field through the members injector.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceAppointContract;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleReplaceAppointPresenter_Factory implements Factory<ScheduleReplaceAppointPresenter> {
    private final Provider<ScheduleReplaceAppointContract.Model> mModelProvider;
    private final Provider<ScheduleReplaceAppointContract.View> mBaseViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> mGsonProvider;

    public ScheduleReplaceAppointPresenter_Factory(
            Provider<ScheduleReplaceAppointContract.Model> modelProvider,
            Provider<ScheduleReplaceAppointContract.View> baseViewProvider,
            Provider<Application> applicationProvider,
            Provider<Gson> mGsonProvider) {
        mModelProvider = modelProvider;
        mBaseViewProvider = baseViewProvider;
        this.applicationProvider = applicationProvider;
        this.mGsonProvider = mGsonProvider;
    }

    /**
     * Gson is assigned only after the constructor returns, so the presenter must not read mGson
     * during construction.
     */
    @Override
    public ScheduleReplaceAppointPresenter get() {
        ScheduleReplaceAppointPresenter instance = newInstance(
                mModelProvider.get(),
                mBaseViewProvider.get(),
                applicationProvider.get());
        ScheduleReplaceAppointPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; nothing is built or fetched until get.
     */
    public static ScheduleReplaceAppointPresenter_Factory create(
            Provider<ScheduleReplaceAppointContract.Model> modelProvider,
            Provider<ScheduleReplaceAppointContract.View> baseViewProvider,
            Provider<Application> applicationProvider,
            Provider<Gson> mGsonProvider) {
        return new ScheduleReplaceAppointPresenter_Factory(
                modelProvider, baseViewProvider, applicationProvider, mGsonProvider);
    }

    /**
     * Passes three values to the constructor and does not set mGson; a caller using this directly
     * must inject Gson itself, for example through injectMGson.
     */
    public static ScheduleReplaceAppointPresenter newInstance(
            ScheduleReplaceAppointContract.Model model,
            ScheduleReplaceAppointContract.View baseView,
            Application application) {
        return new ScheduleReplaceAppointPresenter(model, baseView, application);
    }
}

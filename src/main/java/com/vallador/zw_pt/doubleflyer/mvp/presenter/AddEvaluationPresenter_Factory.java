/*
 * Dagger factory that builds AddEvaluationPresenter from five providers, one for each constructor
 * argument. get asks each provider for a value on every call and passes them to newInstance, which
 * calls the constructor directly. create only wraps the providers, so no presenter is built until
 * get is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Instances keep only providers; the presenter's dependencies are resolved when get runs, not when
 * the factory is made.
 */
public final class AddEvaluationPresenter_Factory implements Factory<AddEvaluationPresenter> {
    private final Provider<AddEvaluationContract.Model> mModelProvider;
    private final Provider<AddEvaluationContract.View> mBaseViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public AddEvaluationPresenter_Factory(Provider<AddEvaluationContract.Model> mModelProvider, Provider<AddEvaluationContract.View> mBaseViewProvider, Provider<Application> applicationProvider, Provider<Gson> mGsonProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.applicationProvider = applicationProvider;
        this.mGsonProvider = mGsonProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public AddEvaluationPresenter get() {
        // Each call builds a new presenter, and the providers are read in the constructor's
        // parameter order.
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), mGsonProvider.get(), rxPermissionsProvider.get());
    }

    public static AddEvaluationPresenter_Factory create(Provider<AddEvaluationContract.Model> mModelProvider, Provider<AddEvaluationContract.View> mBaseViewProvider, Provider<Application> applicationProvider, Provider<Gson> mGsonProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new AddEvaluationPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, mGsonProvider, rxPermissionsProvider);
    }

    /**
     * Lets callers that already hold the five values build a presenter without going through
     * providers.
     */
    public static AddEvaluationPresenter newInstance(AddEvaluationContract.Model mModel, AddEvaluationContract.View mBaseView, Application application, Gson mGson, RxPermissions rxPermissions) {
        return new AddEvaluationPresenter(mModel, mBaseView, application, mGson, rxPermissions);
    }
}

/*
 * Supplies LoginByCodePresenter objects through Dagger's Factory interface: it holds providers for
 * the model, view and Application, and each get() pulls one value from every provider and passes
 * them to the presenter's constructor in that order. create wraps the three providers, while
 * newInstance builds a presenter from ready values.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginByCodePresenter_Factory implements Factory<LoginByCodePresenter> {
    private final Provider<LoginByCodeContract.Model> mModelProvider;

    private final Provider<LoginByCodeContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public LoginByCodePresenter_Factory(
            Provider<LoginByCodeContract.Model> mModelProvider,
            Provider<LoginByCodeContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LoginByCodePresenter get() {
        // Every call builds a new presenter from whatever the providers return at that moment; the
        // factory keeps no instance.
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static LoginByCodePresenter_Factory create(
            Provider<LoginByCodeContract.Model> mModelProvider,
            Provider<LoginByCodeContract.View> mBaseViewProvider,
            Provider<Application> mApplicationProvider) {
        return new LoginByCodePresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
    }

    /**
     * Used by get(); argument order matches the presenter constructor.
     */
    public static LoginByCodePresenter newInstance(
            LoginByCodeContract.Model mModel,
            LoginByCodeContract.View mBaseView,
            Application mApplication) {
        return new LoginByCodePresenter(mModel, mBaseView, mApplication);
    }
}

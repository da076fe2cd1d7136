/*
 * Dagger factory that builds MineTasksPresenter from three providers: model, view and Application.
 * get() resolves each provider on every call and passes the values in constructor order. create
 * only stores the providers. newInstance builds a presenter from values the caller has already
 * resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineTasksContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineTasksPresenter_Factory implements Factory<MineTasksPresenter> {
    private final Provider<MineTasksContract.Model> mModelProvider;

    private final Provider<MineTasksContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public MineTasksPresenter_Factory(Provider<MineTasksContract.Model> modelProvider,
                                      Provider<MineTasksContract.View> rootViewProvider,
                                      Provider<Application> applicationProvider) {
        this.mModelProvider = modelProvider;
        this.mBaseViewProvider = rootViewProvider;
        this.mApplicationProvider = applicationProvider;
    }

    @Override
    public MineTasksPresenter get() {
        // Each call builds a new presenter. No instance is cached here.
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static MineTasksPresenter_Factory create(Provider<MineTasksContract.Model> modelProvider,
                                                    Provider<MineTasksContract.View> rootViewProvider,
                                                    Provider<Application> applicationProvider) {
        return new MineTasksPresenter_Factory(modelProvider, rootViewProvider, applicationProvider);
    }

    /**
     * The arguments are passed in the same order as the MineTasksPresenter constructor: model,
     * then view, then application.
     */
    public static MineTasksPresenter newInstance(MineTasksContract.Model model, MineTasksContract.View rootView,
                                                 Application application) {
        return new MineTasksPresenter(model, rootView, application);
    }
}

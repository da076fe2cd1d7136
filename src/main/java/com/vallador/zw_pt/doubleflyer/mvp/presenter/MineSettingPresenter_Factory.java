/*
 * Dagger factory that builds MineSettingPresenter from three providers: model, view and
 * Application. get() asks each provider for a value on every call and passes the values in the
 * constructor's order. create only wraps the providers. newInstance builds a presenter directly
 * from values that are already resolved.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineSettingPresenter_Factory implements Factory<MineSettingPresenter> {
    private final Provider<MineSettingContract.Model> mModelProvider;

    private final Provider<MineSettingContract.View> mBaseViewProvider;

    private final Provider<Application> mApplicationProvider;

    public MineSettingPresenter_Factory(Provider<MineSettingContract.Model> modelProvider,
                                        Provider<MineSettingContract.View> rootViewProvider,
                                        Provider<Application> applicationProvider) {
        this.mModelProvider = modelProvider;
        this.mBaseViewProvider = rootViewProvider;
        this.mApplicationProvider = applicationProvider;
    }

    @Override
    public MineSettingPresenter get() {
        // Each call builds a new presenter. This class keeps no instance of its own.
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static MineSettingPresenter_Factory create(Provider<MineSettingContract.Model> modelProvider,
                                                      Provider<MineSettingContract.View> rootViewProvider,
                                                      Provider<Application> applicationProvider) {
        return new MineSettingPresenter_Factory(modelProvider, rootViewProvider, applicationProvider);
    }

    /**
     * The arguments are passed in the same order as the MineSettingPresenter constructor: model,
     * then view, then application.
     */
    public static MineSettingPresenter newInstance(MineSettingContract.Model model, MineSettingContract.View rootView,
                                                   Application application) {
        return new MineSettingPresenter(model, rootView, application);
    }
}

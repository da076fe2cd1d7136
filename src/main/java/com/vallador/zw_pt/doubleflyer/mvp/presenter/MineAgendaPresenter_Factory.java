/*
 * Builds MineAgendaPresenter for the dependency graph. get calls the constructor with values from
 * the model, view, application and database providers, then sets the Gson and thread-pool fields
 * through MineAgendaPresenter_MembersInjector, so field injection always follows construction.
 * Each get call creates a new presenter and asks every provider for a value again; any reuse
 * across calls depends on how those providers are bound. create and newInstance are static entry
 * points for wiring code that builds the factory or the presenter directly.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineAgendaContract;
import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineAgendaPresenter_Factory implements Factory<MineAgendaPresenter> {
    private final Provider<MineAgendaContract.Model> mModelProvider;
    private final Provider<MineAgendaContract.View> mBaseViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<AppDataBase> dbProvider;
    private final Provider<OwnThreadPool> mPoolProvider;

    /**
     * dbProvider comes before mGsonProvider here and in create, so positional callers must pass
     * them in that order.
     */
    public MineAgendaPresenter_Factory(
            Provider<MineAgendaContract.Model> mModelProvider,
            Provider<MineAgendaContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider, Provider<AppDataBase> dbProvider,
            Provider<Gson> mGsonProvider, Provider<OwnThreadPool> mPoolProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.applicationProvider = applicationProvider;
        this.dbProvider = dbProvider;
        this.mGsonProvider = mGsonProvider;
        this.mPoolProvider = mPoolProvider;
    }

    @Override
    public MineAgendaPresenter get() {
        // Only the four constructor arguments go through newInstance; the two remaining
        // dependencies are field-injected just after.
        MineAgendaPresenter instance = newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get(), dbProvider.get());
        MineAgendaPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MineAgendaPresenter_MembersInjector.injectMPool(instance, mPoolProvider.get());
        return instance;
    }

    public static MineAgendaPresenter_Factory create(
            Provider<MineAgendaContract.Model> mModelProvider,
            Provider<MineAgendaContract.View> mBaseViewProvider,
            Provider<Application> applicationProvider,
            Provider<AppDataBase> dbProvider,
            Provider<Gson> mGsonProvider,
            Provider<OwnThreadPool> mPoolProvider) {
        return new MineAgendaPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider, dbProvider, mGsonProvider, mPoolProvider);
    }

    public static MineAgendaPresenter newInstance(MineAgendaContract.Model model, MineAgendaContract.View rootView, Application application, AppDataBase db) {
        return new MineAgendaPresenter(model, rootView, application, db);
    }
}

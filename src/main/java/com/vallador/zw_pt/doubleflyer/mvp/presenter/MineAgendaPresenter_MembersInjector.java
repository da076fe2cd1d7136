/*
 * Sets MineAgendaPresenter's two injected fields, mGson and mPool, from providers. The static
 * inject methods assign these package-private fields directly, which works because this class
 * shares the presenter's package. injectMembers reads each provider once per call, Gson first, and
 * the factory uses the same static methods after constructing the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.google.gson.Gson;
import com.zw.baselibrary.pool.OwnThreadPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAgendaPresenter_MembersInjector implements MembersInjector<MineAgendaPresenter> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<OwnThreadPool> mPoolProvider;

    public MineAgendaPresenter_MembersInjector(Provider<Gson> mGsonProvider, Provider<OwnThreadPool> mPoolProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mPoolProvider = mPoolProvider;
    }

    public static MembersInjector<MineAgendaPresenter> create(Provider<Gson> mGsonProvider, Provider<OwnThreadPool> mPoolProvider) {
        return new MineAgendaPresenter_MembersInjector(mGsonProvider, mPoolProvider);
    }

    @Override
    public void injectMembers(MineAgendaPresenter instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMPool(instance, mPoolProvider.get());
    }

    public static void injectMGson(MineAgendaPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMPool(MineAgendaPresenter instance, OwnThreadPool mPool) {
        instance.mPool = mPool;
    }
}

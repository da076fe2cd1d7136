/*
 * Puts three dependencies into an EditInfoPresenter by assigning its fields directly.
 * injectMembers asks each provider for a value and passes it to the matching static inject method,
 * which writes one field. create only wraps the providers. The static methods can also be called
 * alone to set a single field, so the fields must be reachable from this package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoPresenter_MembersInjector implements MembersInjector<EditInfoPresenter> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<SharedPreferences> mShareProvider;

    private final Provider<SyncTime> syncProvider;

    public EditInfoPresenter_MembersInjector(Provider<Gson> mGsonProvider, Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mShareProvider = mShareProvider;
        this.syncProvider = syncProvider;
    }

    public static MembersInjector<EditInfoPresenter> create(Provider<Gson> mGsonProvider, Provider<SharedPreferences> mShareProvider, Provider<SyncTime> syncProvider) {
        return new EditInfoPresenter_MembersInjector(mGsonProvider, mShareProvider, syncProvider);
    }

    @Override
    public void injectMembers(EditInfoPresenter instance) {
        // A value is requested from each provider on every injection, so an instance gets whatever
        // its provider returns at that moment.
        injectMGson(instance, mGsonProvider.get());
        injectMShare(instance, mShareProvider.get());
        injectSync(instance, syncProvider.get());
    }

    public static void injectMGson(EditInfoPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMShare(EditInfoPresenter instance, SharedPreferences mShare) {
        instance.mShare = mShare;
    }

    public static void injectSync(EditInfoPresenter instance, SyncTime sync) {
        instance.sync = sync;
    }
}

/*
 * Builds EditorAlbumPresenter instances. get reads the model, view and Application from three
 * providers and passes them to newInstance, which calls the presenter's constructor. create just
 * wraps the providers. The factory stores no presenter, so each get call constructs a new one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorAlbumPresenter_Factory implements Factory<EditorAlbumPresenter> {
    private final Provider<EditorAlbumContract.Model> mModelProvider;
    private final Provider<EditorAlbumContract.View> mBaseViewProvider;
    private final Provider<Application> mApplicationProvider;

    public EditorAlbumPresenter_Factory(Provider<EditorAlbumContract.Model> mModelProvider, Provider<EditorAlbumContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider) {
        this.mModelProvider = mModelProvider;
        this.mBaseViewProvider = mBaseViewProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public EditorAlbumPresenter get() {
        // Providers are read fresh on each call, in the same order as the constructor's
        // parameters: model, view, then Application.
        return newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    }

    public static EditorAlbumPresenter_Factory create(Provider<EditorAlbumContract.Model> mModelProvider, Provider<EditorAlbumContract.View> mBaseViewProvider, Provider<Application> mApplicationProvider) {
        return new EditorAlbumPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider);
    }

    /**
     * Lets callers build a presenter from values they already hold, without going through
     * providers.
     */
    public static EditorAlbumPresenter newInstance(EditorAlbumContract.Model model, EditorAlbumContract.View rootView, Application application) {
        return new EditorAlbumPresenter(model, rootView, application);
    }
}

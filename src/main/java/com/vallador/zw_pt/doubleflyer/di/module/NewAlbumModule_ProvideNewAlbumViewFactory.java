/*
 * Yields NewAlbumContract.View on demand. get() takes the activity from viewProvider, passes it
 * through NewAlbumModule.provideNewAlbumView, and rejects null. The static create builds the
 * factory, and the static provideNewAlbumView performs the same provision given an explicit module
 * and activity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewAlbumActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAlbumModule_ProvideNewAlbumViewFactory
    implements Factory<NewAlbumContract.View> {
  private final NewAlbumModule module;

  private final Provider<NewAlbumActivity> viewProvider;

  public NewAlbumModule_ProvideNewAlbumViewFactory(
      NewAlbumModule module, Provider<NewAlbumActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewAlbumContract.View get() {
    // Nothing is stored between calls: every get() re-reads viewProvider and repeats the module
    // call.
    return provideNewAlbumView(module, viewProvider.get());
  }

  public static NewAlbumModule_ProvideNewAlbumViewFactory create(
      NewAlbumModule module, Provider<NewAlbumActivity> viewProvider) {
    return new NewAlbumModule_ProvideNewAlbumViewFactory(module, viewProvider);
  }

  public static NewAlbumContract.View provideNewAlbumView(
      NewAlbumModule instance, NewAlbumActivity view) {
    // A null View fails here with a NullPointerException carrying this message, not later where
    // the View is used.
    return Preconditions.checkNotNull(
        instance.provideNewAlbumView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

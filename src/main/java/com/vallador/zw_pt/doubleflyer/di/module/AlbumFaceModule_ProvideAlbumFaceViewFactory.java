/*
 * Wraps AlbumFaceModule's view binding as a Dagger Factory: get retrieves the AlbumFaceActivity
 * and, via provideAlbumFaceView, returns it typed as the contract's View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumFaceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumFaceModule_ProvideAlbumFaceViewFactory implements Factory<AlbumFaceContract.View> {
  private final AlbumFaceModule module;

  private final Provider<AlbumFaceActivity> viewProvider;

  public AlbumFaceModule_ProvideAlbumFaceViewFactory(AlbumFaceModule module,
      Provider<AlbumFaceActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public AlbumFaceContract.View get() {
    // The activity is looked up on every call, so the result follows whatever the provider
    // currently yields.
    return provideAlbumFaceView(module, viewProvider.get());
  }

  public static AlbumFaceModule_ProvideAlbumFaceViewFactory create(AlbumFaceModule module,
      Provider<AlbumFaceActivity> viewProvider) {
    return new AlbumFaceModule_ProvideAlbumFaceViewFactory(module, viewProvider);
  }

  public static AlbumFaceContract.View provideAlbumFaceView(AlbumFaceModule instance,
      AlbumFaceActivity view) {
    return Preconditions.checkNotNull(instance.provideAlbumFaceView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns AlbumModule's view binding into a Dagger Factory: get takes the AlbumFragment from its
 * provider and returns that fragment as AlbumContract.View.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AlbumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumModule_ProvideAlbumViewFactory implements Factory<AlbumContract.View> {
  private final AlbumModule module;

  /**
   * Source of the fragment, which is fetched on each get rather than captured at construction.
   */
  private final Provider<AlbumFragment> fragmentProvider;

  public AlbumModule_ProvideAlbumViewFactory(AlbumModule module,
      Provider<AlbumFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AlbumContract.View get() {
    return provideAlbumView(module, fragmentProvider.get());
  }

  public static AlbumModule_ProvideAlbumViewFactory create(AlbumModule module,
      Provider<AlbumFragment> fragmentProvider) {
    return new AlbumModule_ProvideAlbumViewFactory(module, fragmentProvider);
  }

  /**
   * Passes the fragment through the module unchanged and fails with NullPointerException if the
   * result is null.
   */
  public static AlbumContract.View provideAlbumView(AlbumModule instance, AlbumFragment fragment) {
    return Preconditions.checkNotNull(instance.provideAlbumView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

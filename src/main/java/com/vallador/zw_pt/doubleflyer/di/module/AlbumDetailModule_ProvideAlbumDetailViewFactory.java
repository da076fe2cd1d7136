/*
 * Supplies the album detail View to Dagger: get fetches the AlbumDetailActivity from its provider
 * and returns it through the module's provide method, which hands back that same activity object.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailModule_ProvideAlbumDetailViewFactory implements Factory<AlbumDetailContract.View> {
  private final AlbumDetailModule module;

  /**
   * Holds a source for the activity rather than the activity itself, so the lookup waits until get
   * runs.
   */
  private final Provider<AlbumDetailActivity> activityProvider;

  public AlbumDetailModule_ProvideAlbumDetailViewFactory(AlbumDetailModule module,
      Provider<AlbumDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlbumDetailContract.View get() {
    return provideAlbumDetailView(module, activityProvider.get());
  }

  public static AlbumDetailModule_ProvideAlbumDetailViewFactory create(AlbumDetailModule module,
      Provider<AlbumDetailActivity> activityProvider) {
    return new AlbumDetailModule_ProvideAlbumDetailViewFactory(module, activityProvider);
  }

  /**
   * A null from the module method fails here with NullPointerException, so it never reaches code
   * that uses the view.
   */
  public static AlbumDetailContract.View provideAlbumDetailView(AlbumDetailModule instance,
      AlbumDetailActivity activity) {
    return Preconditions.checkNotNull(instance.provideAlbumDetailView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

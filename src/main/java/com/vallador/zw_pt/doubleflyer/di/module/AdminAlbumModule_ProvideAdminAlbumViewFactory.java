/*
 * Produces the admin album contract View by taking the AdminAlbumActivity from its provider and
 * passing it through AdminAlbumModule.provideAdminAlbumView. The constructor and create only keep
 * the module and provider; the activity is requested anew on every get call.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AdminAlbumActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminAlbumModule_ProvideAdminAlbumViewFactory implements Factory<AdminAlbumContract.View> {
  private final AdminAlbumModule module;

  private final Provider<AdminAlbumActivity> activityProvider;

  public AdminAlbumModule_ProvideAdminAlbumViewFactory(
      AdminAlbumModule module, Provider<AdminAlbumActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AdminAlbumContract.View get() {
    // Requests the activity from the provider on each call and hands it to the static helper, so
    // one null check serves both entry points.
    return provideAdminAlbumView(module, activityProvider.get());
  }

  public static AdminAlbumModule_ProvideAdminAlbumViewFactory create(
      AdminAlbumModule module, Provider<AdminAlbumActivity> activityProvider) {
    return new AdminAlbumModule_ProvideAdminAlbumViewFactory(module, activityProvider);
  }

  public static AdminAlbumContract.View provideAdminAlbumView(AdminAlbumModule instance, AdminAlbumActivity activity) {
    // Throws a NullPointerException if the module returns null; as the module returns the activity
    // unchanged, a null here can only originate from the provider.
    return Preconditions.checkNotNull(instance.provideAdminAlbumView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

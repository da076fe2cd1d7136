/*
 * Produces the supplement detail screen's contract View for dependency injection. get() resolves
 * the LocationAttendanceSupplementDetailActivity from its provider and hands it to the module's
 * provide method, and the static helper rejects a null result. Both collaborators are fixed at
 * construction, and each get() asks the provider again, so any reuse of the View comes from that
 * provider rather than from this class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceSupplementDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LocationAttendanceSupplementDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementsDetailViewFactory
    implements Factory<LocationAttendanceSupplementDetailContract.View> {
  private final LocationAttendanceSupplementDetailModule module;

  private final Provider<LocationAttendanceSupplementDetailActivity> viewProvider;

  public LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementsDetailViewFactory(
      LocationAttendanceSupplementDetailModule module,
      Provider<LocationAttendanceSupplementDetailActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationAttendanceSupplementDetailContract.View get() {
    // The activity is fetched before the module method runs, and nothing is kept between calls.
    return provideLocationAttendanceSupplementsDetailView(module, viewProvider.get());
  }

  public static LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementsDetailViewFactory create(
      LocationAttendanceSupplementDetailModule module,
      Provider<LocationAttendanceSupplementDetailActivity> viewProvider) {
    return new LocationAttendanceSupplementDetailModule_ProvideLocationAttendanceSupplementsDetailViewFactory(
        module, viewProvider);
  }

  public static LocationAttendanceSupplementDetailContract.View
      provideLocationAttendanceSupplementsDetailView(
          LocationAttendanceSupplementDetailModule instance,
          LocationAttendanceSupplementDetailActivity view) {
    // A null from the module surfaces as a NullPointerException carrying the message below instead
    // of reaching the injection site as a null View.
    return Preconditions.checkNotNull(
        instance.provideLocationAttendanceSupplementsDetailView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

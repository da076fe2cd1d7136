/*
 * Supplies an IFCardAttendanceContract.IView by taking a CardAttendanceFragment from viewProvider
 * and running it through FCardAttendanceModule.provideFCardAttendanceView. The static create
 * method builds the factory, and the static provide method runs the provision directly.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CardAttendanceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FCardAttendanceModule_ProvideFCardAttendanceViewFactory implements Factory<IFCardAttendanceContract.IView> {
  private final FCardAttendanceModule module;

  private final Provider<CardAttendanceFragment> viewProvider;

  public FCardAttendanceModule_ProvideFCardAttendanceViewFactory(FCardAttendanceModule module,
      Provider<CardAttendanceFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public IFCardAttendanceContract.IView get() {
    // The fragment is fetched anew from viewProvider on every get, so sharing depends on the
    // provider that was passed in.
    return provideFCardAttendanceView(module, viewProvider.get());
  }

  public static FCardAttendanceModule_ProvideFCardAttendanceViewFactory create(
      FCardAttendanceModule module, Provider<CardAttendanceFragment> viewProvider) {
    return new FCardAttendanceModule_ProvideFCardAttendanceViewFactory(module, viewProvider);
  }

  public static IFCardAttendanceContract.IView provideFCardAttendanceView(
      FCardAttendanceModule instance, CardAttendanceFragment view) {
    // A null return from the module method fails here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        instance.provideFCardAttendanceView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

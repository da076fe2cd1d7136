/*
 * Fills the injectable fields of an existing CardAttendanceFragment. injectMembers takes a fresh
 * Android injector and a fresh FCardAttendancePresenter from the providers and hands them to the
 * helpers for the Dagger fragment and the base fragment. It runs the same two steps as the
 * factory's get(), applied to an instance the caller already holds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.FCardAttendancePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CardAttendanceFragment_MembersInjector
    implements MembersInjector<CardAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FCardAttendancePresenter> mPresenterProvider;

  public CardAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FCardAttendancePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Exposes only the MembersInjector interface to callers.
   */
  public static MembersInjector<CardAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FCardAttendancePresenter> mPresenterProvider) {
    return new CardAttendanceFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CardAttendanceFragment instance) {
    // Android injector first, then presenter, as in the factory. Both providers are queried on
    // every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Fills the injectable fields of an OnlineAnswerClaimFragment that already exists, whereas the
 * factory also creates it. injectMembers reads one value from each stored provider per call. It
 * writes the Android injector and then the presenter through the static helpers of the two base
 * classes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerClaimPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OnlineAnswerClaimFragment_MembersInjector
    implements MembersInjector<OnlineAnswerClaimFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OnlineAnswerClaimPresenter> mPresenterProvider;

  public OnlineAnswerClaimFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerClaimPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create returns the MembersInjector interface, so callers depend on the contract and not on
   * this class.
   */
  public static MembersInjector<OnlineAnswerClaimFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OnlineAnswerClaimPresenter> mPresenterProvider) {
    return new OnlineAnswerClaimFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineAnswerClaimFragment instance) {
    // Calling injectMembers again on the same fragment overwrites both fields with whatever the
    // providers return on that second call.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

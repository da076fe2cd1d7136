/*
 * Injects an already constructed ParentClassFragment: injectMembers pulls one Android injector and
 * one presenter from the stored providers and writes them through the base-class helpers. Each
 * call fetches new values, so repeated calls replace the earlier ones.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentClassPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ParentClassFragment_MembersInjector
    implements MembersInjector<ParentClassFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ParentClassPresenter> mPresenterProvider;

  public ParentClassFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ParentClassPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The factory method exposes only the MembersInjector interface to its callers.
   */
  public static MembersInjector<ParentClassFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ParentClassPresenter> mPresenterProvider) {
    return new ParentClassFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ParentClassFragment instance) {
    // The Android injector field is filled first, then the presenter field, on the instance
    // supplied by the caller.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

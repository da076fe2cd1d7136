/*
 * Fills the injected fields of a NoticeInitiateFragment that already exists, running the same two
 * steps the factory runs after constructing one. create builds an injector around the two
 * providers, and injectMembers reads a value from each provider every time it is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeInitiatePresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoticeInitiateFragment_MembersInjector implements MembersInjector<NoticeInitiateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NoticeInitiatePresenter> mPresenterProvider;

  public NoticeInitiateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeInitiatePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeInitiateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NoticeInitiatePresenter> mPresenterProvider) {
    return new NoticeInitiateFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeInitiateFragment instance) {
    // The Android injector is set first and the presenter second, so each fragment gets whatever
    // the providers return at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

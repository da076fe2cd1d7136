/*
 * Fills the injected fields of a MessageBoardFragment that already exists, for example one that
 * the system created rather than the factory. injectMembers sets the Android injector first and
 * then the presenter, asking each provider for a value on every call, so two fragments never share
 * a value unless the provider returns the same object.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.MessageBoardPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageBoardFragment_MembersInjector implements MembersInjector<MessageBoardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MessageBoardPresenter> mPresenterProvider;

  public MessageBoardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageBoardPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  // Returned as the MembersInjector interface, so callers depend only on injectMembers.
  public static MembersInjector<MessageBoardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageBoardPresenter> mPresenterProvider) {
    return new MessageBoardFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageBoardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

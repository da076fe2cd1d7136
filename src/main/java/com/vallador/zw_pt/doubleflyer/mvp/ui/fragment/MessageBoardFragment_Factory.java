/*
 * Builds a MessageBoardFragment and fills in its two injected fields. Each get call creates a new
 * fragment through the empty constructor. It then sets the Android injector and after that the
 * presenter, taking a fresh value from each provider every time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.MessageBoardPresenter;
import com.zw.baselibrary.base.BaseFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageBoardFragment_Factory implements Factory<MessageBoardFragment> {
  // Supplies the injector that the support base fragment uses for its own child injection.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MessageBoardPresenter> mPresenterProvider;

  public MessageBoardFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageBoardPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public MessageBoardFragment get() {
    // The bare instance comes from newInstance, so no field is set before the two inject calls
    // below.
    MessageBoardFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    return instance;
  }

  public static MessageBoardFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MessageBoardPresenter> mPresenterProvider) {
    return new MessageBoardFragment_Factory(androidInjectorProvider, mPresenterProvider);
  }

  // Returns a fragment with nothing injected; its presenter stays unset until a members injector
  // runs on it.
  public static MessageBoardFragment newInstance() {
    return new MessageBoardFragment();
  }
}

/*
 * Supplies MessageBoardPresenter instances through Dagger's Factory interface. Each presenter is
 * built from the model, view and Application returned by the three stored providers.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MessageBoardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoardPresenter_Factory implements Factory<MessageBoardPresenter> {
  private final Provider<MessageBoardContract.Model> mModelProvider;

  private final Provider<MessageBoardContract.View> mBaseViewProvider;

  private final Provider<Application> applicationProvider;

  public MessageBoardPresenter_Factory(Provider<MessageBoardContract.Model> mModelProvider,
      Provider<MessageBoardContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageBoardPresenter get() {
    // Every call reads all three providers and constructs a new presenter, so this factory keeps
    // no instance.
    return newInstance(mModelProvider.get(), mBaseViewProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MessageBoardPresenter_Factory create(
      Provider<MessageBoardContract.Model> mModelProvider,
      Provider<MessageBoardContract.View> mBaseViewProvider,
      Provider<Application> applicationProvider) {
    return new MessageBoardPresenter_Factory(mModelProvider, mBaseViewProvider, applicationProvider);
  }

  /**
   * Constructs the presenter directly from resolved values. Its constructor stores the Application
   * and hands the model and view to its base class.
   */
  public static MessageBoardPresenter newInstance(MessageBoardContract.Model mModel,
      MessageBoardContract.View mBaseView, Application application) {
    return new MessageBoardPresenter(mModel, mBaseView, application);
  }
}

/*
 * Dagger factory for VideoTrimmerPresenter. It keeps a model provider and a view provider, and
 * get() draws one value from each and hands both to newInstance, which calls the two-argument
 * constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import com.vallador.zw_pt.doubleflyer.mvp.contract.VideoTrimmerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTrimmerPresenter_Factory implements Factory<VideoTrimmerPresenter> {
  private final Provider<VideoTrimmerContract.Model> mModelProvider;

  private final Provider<VideoTrimmerContract.View> mBaseViewProvider;

  public VideoTrimmerPresenter_Factory(
      Provider<VideoTrimmerContract.Model> mModelProvider,
      Provider<VideoTrimmerContract.View> mBaseViewProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
  }

  @Override
  public VideoTrimmerPresenter get() {
    return newInstance(
        mModelProvider.get(), mBaseViewProvider.get());
  }

  /**
   * This static construction path wraps the providers without reading them, and values are fetched
   * only later, on each get().
   */
  public static VideoTrimmerPresenter_Factory create(
      Provider<VideoTrimmerContract.Model> mModelProvider,
      Provider<VideoTrimmerContract.View> mBaseViewProvider) {
    return new VideoTrimmerPresenter_Factory(mModelProvider, mBaseViewProvider);
  }

  public static VideoTrimmerPresenter newInstance(
      VideoTrimmerContract.Model mModel, VideoTrimmerContract.View mBaseView) {
    return new VideoTrimmerPresenter(mModel, mBaseView);
  }
}

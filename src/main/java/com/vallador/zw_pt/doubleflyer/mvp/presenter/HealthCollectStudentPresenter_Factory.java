/*
 * Dagger provider for HealthCollectStudentPresenter that combines constructor injection with field
 * injection. Each get builds a presenter from the model, view and application providers through
 * newInstance. It then sets the presenter's syncTime field through the members injector before
 * returning it. Calling newInstance alone skips that second step, so a presenter built that way
 * keeps a null syncTime until it is injected.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectStudentContract;
import com.zw.baselibrary.http.SyncTime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link HealthCollectStudentPresenter}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCollectStudentPresenter_Factory implements Factory<HealthCollectStudentPresenter> {
  private final Provider<HealthCollectStudentContract.Model> mModelProvider;

  private final Provider<HealthCollectStudentContract.View> mBaseViewProvider;

  private final Provider<Application> mApplicationProvider;

  // This provider is read only in get, after construction, because syncTime is a field rather than
  // a constructor argument.
  private final Provider<SyncTime> syncTimeProvider;

  public HealthCollectStudentPresenter_Factory(
      Provider<HealthCollectStudentContract.Model> mModelProvider,
      Provider<HealthCollectStudentContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    this.mModelProvider = mModelProvider;
    this.mBaseViewProvider = mBaseViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.syncTimeProvider = syncTimeProvider;
  }

  @Override
  public HealthCollectStudentPresenter get() {
    HealthCollectStudentPresenter instance =
        newInstance(mModelProvider.get(), mBaseViewProvider.get(), mApplicationProvider.get());
    // This step must come after construction, because syncTime is a field and dealStudent reads
    // it.
    HealthCollectStudentPresenter_MembersInjector.injectSyncTime(instance, syncTimeProvider.get());
    return instance;
  }

  public static HealthCollectStudentPresenter_Factory create(
      Provider<HealthCollectStudentContract.Model> mModelProvider,
      Provider<HealthCollectStudentContract.View> mBaseViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<SyncTime> syncTimeProvider) {
    // create only stores the four providers; nothing is resolved until get runs.
    return new HealthCollectStudentPresenter_Factory(mModelProvider, mBaseViewProvider, mApplicationProvider, syncTimeProvider);
  }

  public static HealthCollectStudentPresenter newInstance(HealthCollectStudentContract.Model model,
      HealthCollectStudentContract.View rootView, Application application) {
    return new HealthCollectStudentPresenter(model, rootView, application);
  }
}

/*
 * Fills a HealthCollectStudentActivity with its dependencies from four providers. injectMembers
 * calls get on each provider once per injection, so it takes whatever instance that provider
 * returns each time. It sets the base-class fields first, through the helpers of those classes,
 * then this activity's own syncTime field.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.HealthCollectStudentPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HealthCollectStudentActivity_MembersInjector implements MembersInjector<HealthCollectStudentActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<HealthCollectStudentPresenter> mPresenterProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<SyncTime> syncTimeProvider;

    public HealthCollectStudentActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HealthCollectStudentPresenter> mPresenterProvider, Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.syncTimeProvider = syncTimeProvider;
    }

    public static MembersInjector<HealthCollectStudentActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<HealthCollectStudentPresenter> mPresenterProvider, Provider<AppManager> mAppManagerProvider, Provider<SyncTime> syncTimeProvider) {
        return new HealthCollectStudentActivity_MembersInjector(androidInjectorProvider, mPresenterProvider, mAppManagerProvider, syncTimeProvider);
    }

    @Override
    public void injectMembers(HealthCollectStudentActivity instance) {
        // The Android injector, presenter and app manager belong to parent classes, so their
        // helpers set them; only syncTime is set in this class.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        injectSyncTime(instance, syncTimeProvider.get());
    }

    /**
     * Writes the field directly, which works because syncTime has package access and this class is
     * in the same package.
     */
    public static void injectSyncTime(HealthCollectStudentActivity instance, SyncTime syncTime) {
        instance.syncTime = syncTime;
    }
}

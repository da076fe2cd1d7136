/*
 * Fills an AttendanceHandleDetailActivity's injected fields from four providers. injectMembers
 * sets the Android injector first, then the presenter and the app manager through the base
 * activity's helpers, and the SyncTime last through injectMSync. Each injection calls get() once
 * on every provider, so the providers' own scoping decides whether instances are shared between
 * activities.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceHandleDetailPresenter;
import com.zw.baselibrary.base.AppManager;
import com.zw.baselibrary.base.BaseActivity_MembersInjector;
import com.zw.baselibrary.http.SyncTime;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AttendanceHandleDetailActivity_MembersInjector
        implements MembersInjector<AttendanceHandleDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AttendanceHandleDetailPresenter> mPresenterProvider;

    private final Provider<AppManager> mAppManagerProvider;

    private final Provider<SyncTime> mSyncProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public AttendanceHandleDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AttendanceHandleDetailPresenter> mPresenterProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<SyncTime> mSyncProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.mSyncProvider = mSyncProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<AttendanceHandleDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AttendanceHandleDetailPresenter> mPresenterProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<SyncTime> mSyncProvider) {
        return new AttendanceHandleDetailActivity_MembersInjector(
                androidInjectorProvider, mPresenterProvider, mAppManagerProvider, mSyncProvider);
    }

    @Override
    public void injectMembers(AttendanceHandleDetailActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseActivity_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        injectMSync(instance, mSyncProvider.get());
    }

    /**
     * Assigns the package-private mSync field directly, which works because this class is in the
     * activity's package.
     */
    public static void injectMSync(AttendanceHandleDetailActivity instance, SyncTime mSync) {
        instance.mSync = mSync;
    }
}

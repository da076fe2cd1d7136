/*
 * Wires CloudStorageActivity for injection. A subcomponent built with CloudStorageModule is
 * declared here, and its factory joins the activity-keyed injector map of whichever component
 * includes this module.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CloudStorageModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 云储存 导航
 **/
@Module(subcomponents = ActivityBindingModule_ProvideCloudStorageActivity.CloudStorageActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCloudStorageActivity {
    private ActivityBindingModule_ProvideCloudStorageActivity(){}
    @Binds
    @ClassKey(CloudStorageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CloudStorageActivitySubcomponent.Factory builder);
    /**
     * Each subcomponent instance is one ActivityScope, so scoped objects from CloudStorageModule
     * are shared within a single activity instance only.
     */
    @ActivityScope
    @Subcomponent(modules = CloudStorageModule.class)
    public interface CloudStorageActivitySubcomponent extends AndroidInjector<CloudStorageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CloudStorageActivity> {
        }
    }
}

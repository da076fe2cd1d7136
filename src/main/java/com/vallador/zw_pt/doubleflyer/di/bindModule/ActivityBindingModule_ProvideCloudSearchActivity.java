/*
 * Makes CloudSearchActivity injectable. The module declares a child subcomponent, and its factory
 * goes into a map keyed by the activity class, so a dispatching injector can find it at runtime.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CloudSearchModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudSearchActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 云储存搜索页面
 **/
@Module(subcomponents = ActivityBindingModule_ProvideCloudSearchActivity.CloudSearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCloudSearchActivity {
    private ActivityBindingModule_ProvideCloudSearchActivity(){}

    /**
     * Adds the factory to the class-keyed multibound map. A second binding for CloudSearchActivity
     * in the same graph would fail the build as a duplicate key.
     */
    @Binds
    @ClassKey(CloudSearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CloudSearchActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CloudSearchModule.class)
    public interface CloudSearchActivitySubcomponent extends AndroidInjector<CloudSearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CloudSearchActivity> {
        }
    }

}

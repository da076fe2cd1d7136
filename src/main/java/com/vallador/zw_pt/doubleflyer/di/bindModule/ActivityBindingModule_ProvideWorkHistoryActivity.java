/*
 * Registers injection for WorkHistoryActivity. The subcomponent factory is bound into Dagger's
 * multibound injector map under the WorkHistoryActivity class key. Each time an activity of that
 * class is injected, the factory creates a fresh subcomponent seeded with the activity. That
 * subcomponent fills the activity from WorkHistoryModule, and ActivityScope bindings live as long
 * as that subcomponent.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.WorkHistoryModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkHistoryActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 通过Module配合@Binds将一个一个Activity的注入工厂以key-value的形式存放到Map当中
 * WorkHistoryActivity 的注入
 */
@Module(subcomponents = ActivityBindingModule_ProvideWorkHistoryActivity.WorkHistoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideWorkHistoryActivity {

    /**
     * The constructor is private because the module is never constructed; Dagger processes only
     * its abstract binding and nested subcomponent.
     */
    private ActivityBindingModule_ProvideWorkHistoryActivity() {
    }

    /**
     * 声明WorkHistoryActivity的注入工厂
     */
    @Binds
    @IntoMap
    @ClassKey(WorkHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WorkHistoryActivitySubcomponent.Factory factory);

    /**
     * 建立subcomponent
     */
    @ActivityScope
    @Subcomponent(modules = WorkHistoryModule.class)
    public interface WorkHistoryActivitySubcomponent extends AndroidInjector<WorkHistoryActivity> {

        /**
         * The inherited create(WorkHistoryActivity) is the only factory method. It binds the
         * passed activity so that WorkHistoryModule's bindings can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkHistoryActivity> {
        }

    }

}

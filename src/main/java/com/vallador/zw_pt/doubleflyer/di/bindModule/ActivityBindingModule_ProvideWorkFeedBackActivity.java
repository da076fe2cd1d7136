/*
 * Registers injection for WorkFeedBackActivity. @Binds and @IntoMap contribute the subcomponent
 * factory to Dagger's class-keyed map of injector factories. At injection time the entry for
 * WorkFeedBackActivity.class creates a subcomponent that holds the activity as its seed instance.
 * It then injects the activity's fields from WorkFeedBackModule, keeping ActivityScope bindings to
 * one instance per subcomponent.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.WorkFeedBackModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkFeedBackActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 通过Module配合@Binds将一个一个Activity的注入工厂以key-value的形式存放到Map当中
 * WorkFeedBackActivity 的注入
 */
@Module(subcomponents = ActivityBindingModule_ProvideWorkFeedBackActivity.WorkFeedBackActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideWorkFeedBackActivity {

    /**
     * The constructor is private because this abstract module is only read by Dagger's annotation
     * processing and is never constructed.
     */
    private ActivityBindingModule_ProvideWorkFeedBackActivity() {
    }

    /**
     * 声明WorkFeedBackActivity的注入工厂
     */
    @Binds
    @IntoMap
    @ClassKey(WorkFeedBackActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WorkFeedBackActivitySubcomponent.Factory factory);

    /**
     * 建立subcomponent
     */
    @ActivityScope
    @Subcomponent(modules = WorkFeedBackModule.class)
    public interface WorkFeedBackActivitySubcomponent extends AndroidInjector<WorkFeedBackActivity> {

        /**
         * No methods are added here: the inherited create(instance) builds one subcomponent per
         * WorkFeedBackActivity and makes that instance available to WorkFeedBackModule's bindings.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkFeedBackActivity> {
        }

    }

}

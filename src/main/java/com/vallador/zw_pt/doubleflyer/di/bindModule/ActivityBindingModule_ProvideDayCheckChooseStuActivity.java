/*
 * Connects DayCheckChooseStuActivity to Dagger Android injection. The module declares a
 * subcomponent that uses DayCheckChooseStuModule, and the @Binds entry makes that subcomponent's
 * factory retrievable by the activity class.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.DayCheckChooseStuModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckChooseStuActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 早晚签到选择学生
 **/
@Module(subcomponents = ActivityBindingModule_ProvideDayCheckChooseStuActivity.DayCheckChooseStuActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideDayCheckChooseStuActivity {
    private ActivityBindingModule_ProvideDayCheckChooseStuActivity(){}
    /**
     * If this entry is missing from the component's graph, injecting DayCheckChooseStuActivity
     * fails at runtime because the dispatching injector has no factory for its class.
     */
    @Binds
    @ClassKey(DayCheckChooseStuActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayCheckChooseStuActivitySubcomponent.Factory builder);
    @ActivityScope
    @Subcomponent(modules = DayCheckChooseStuModule.class)
    public interface DayCheckChooseStuActivitySubcomponent extends AndroidInjector<DayCheckChooseStuActivity> {
        /**
         * Its create method receives the activity, so the module's providers may depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DayCheckChooseStuActivity> {
        }
    }
}

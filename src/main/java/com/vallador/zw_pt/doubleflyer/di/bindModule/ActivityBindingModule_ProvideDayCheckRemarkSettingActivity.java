/*
 * Sets up injection for DayCheckRemarkSettingActivity. A child subcomponent built from
 * DayCheckRemarkSettingModule is declared, and its factory is bound into the class-keyed injector
 * map used when the activity is injected.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.DayCheckRemarkSettingModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DayCheckRemarkSettingActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 早晚签到备注文字设置
 **/
@Module(subcomponents = ActivityBindingModule_ProvideDayCheckRemarkSettingActivity.DayCheckRemarkSettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideDayCheckRemarkSettingActivity {
    private ActivityBindingModule_ProvideDayCheckRemarkSettingActivity(){}
    @Binds
    @ClassKey(DayCheckRemarkSettingActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayCheckRemarkSettingActivitySubcomponent.Factory builder);
    /**
     * ActivityScope ties the scoped bindings of DayCheckRemarkSettingModule to one subcomponent
     * instance. The activity given to the factory's create call is itself available as a binding
     * inside it.
     */
    @ActivityScope
    @Subcomponent(modules = DayCheckRemarkSettingModule.class)
    public interface DayCheckRemarkSettingActivitySubcomponent extends AndroidInjector<DayCheckRemarkSettingActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DayCheckRemarkSettingActivity> {
        }
    }
}

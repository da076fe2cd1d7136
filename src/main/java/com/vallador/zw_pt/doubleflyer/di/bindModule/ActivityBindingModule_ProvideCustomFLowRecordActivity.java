/*
 * Hooks CustomFLowRecordActivity into class-keyed injection. A subcomponent built from
 * CustomFLowRecordModule is paired with a map entry so the activity can be injected by its class
 * at runtime.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFLowRecordModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFLowRecordActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 流程记录
 **/
@Module(subcomponents = ActivityBindingModule_ProvideCustomFLowRecordActivity.CustomFLowRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFLowRecordActivity {
    private ActivityBindingModule_ProvideCustomFLowRecordActivity(){}
    /**
     * The parameter type decides which factory is bound. The return type is widened to
     * AndroidInjector.Factory<?> so factories for different activities fit in one map.
     */
    @Binds
    @ClassKey(CustomFLowRecordActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFLowRecordActivitySubcomponent.Factory builder);
    @ActivityScope
    @Subcomponent(modules = CustomFLowRecordModule.class)
    public interface CustomFLowRecordActivitySubcomponent extends AndroidInjector<CustomFLowRecordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFLowRecordActivity> {
        }
    }
}

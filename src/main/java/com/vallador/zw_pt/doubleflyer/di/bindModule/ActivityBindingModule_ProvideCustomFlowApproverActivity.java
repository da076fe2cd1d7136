/*
 * Provides the Dagger Android wiring for CustomFlowApproverActivity. A subcomponent using
 * CustomFlowApproverModule injects its fields and is found at runtime through a map entry keyed by
 * the activity class.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CustomFlowApproverModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproverActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_ProvideCustomFlowApproverActivity.CustomFlowApproverActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCustomFlowApproverActivity {
    private ActivityBindingModule_ProvideCustomFlowApproverActivity(){}
    /**
     * Only one binding may use the key CustomFlowApproverActivity.class in a given graph. Another
     * module binding the same key would be reported as a duplicate.
     */
    @Binds
    @ClassKey(CustomFlowApproverActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CustomFlowApproverActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent(modules = CustomFlowApproverModule.class)
    public interface CustomFlowApproverActivitySubcomponent extends AndroidInjector<CustomFlowApproverActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CustomFlowApproverActivity> {
        }
    }
}

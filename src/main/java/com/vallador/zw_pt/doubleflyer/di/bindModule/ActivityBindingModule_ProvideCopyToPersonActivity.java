/*
 * Wires CopyToPersonActivity for injection by lookup. The map entry keyed by its class yields the
 * subcomponent factory below, whose create call receives the activity and builds a graph from
 * CopyToPersonModule.
 */
package com.vallador.zw_pt.doubleflyer.di.bindModule;

import com.vallador.zw_pt.doubleflyer.di.module.CopyToPersonModule;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CopyToPersonActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 云储存搜索复制到页面
 **/
@Module(subcomponents = ActivityBindingModule_ProvideCopyToPersonActivity.CopyToPersonActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCopyToPersonActivity {
    private ActivityBindingModule_ProvideCopyToPersonActivity(){}
    @Binds
    @ClassKey(CopyToPersonActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(CopyToPersonActivitySubcomponent.Factory builder);
    /**
     * The activity passed to the factory becomes a binding in this graph, so CopyToPersonModule
     * providers can depend on CopyToPersonActivity directly.
     */
    @ActivityScope
    @Subcomponent(modules = CopyToPersonModule.class)
    public interface CopyToPersonActivitySubcomponent extends AndroidInjector<CopyToPersonActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CopyToPersonActivity> {
        }
    }
}

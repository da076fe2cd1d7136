/*
 * Binds RosterFragment as the roster contract view and RosterModel as the roster contract model,
 * each in FragmentScope, by aliasing types with no method bodies.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.RosterContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.RosterModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.RosterFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RosterModule {
    @FragmentScope
    @Binds
    abstract RosterContract.View provideRosterView(RosterFragment rosterFragment);

    @FragmentScope
    @Binds
    abstract RosterContract.Model provideRosterModel(RosterModel model);
}

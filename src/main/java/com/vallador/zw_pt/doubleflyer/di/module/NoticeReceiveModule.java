/*
 * Supplies the notice-receive contract's View and Model inside a fragment-scoped graph by
 * returning the objects Dagger passes in, so callers depend only on the interfaces.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeReceiveModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReceiveFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeReceiveModule {

    /**
     * Returns the fragment itself, which therefore must implement the View interface.
     */
    @FragmentScope
    @Provides
    NoticeReceiveContract.View provideNoticeReceiveView(NoticeReceiveFragment fragment){return fragment;}

    @FragmentScope
    @Provides
    NoticeReceiveContract.Model provideNoticeReceiveModel(NoticeReceiveModel model){return model;}

}

/*
 * Binds the homework submit screen's Model and View contracts to HomeworkSubmitModel and
 * HomeworkSubmitFragment, each under @FragmentScope, so one instance is shared for the life of the
 * fragment's component.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkSubmitContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.HomeworkSubmitModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HomeworkSubmitFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module
public abstract class HomeworkSubmitModule {

    @FragmentScope
    @Binds
    abstract HomeworkSubmitContract.Model provideHomeworkSubmitModel(HomeworkSubmitModel model);

    @FragmentScope
    @Binds
    abstract HomeworkSubmitContract.View provideHomeworkSubmitView(HomeworkSubmitFragment fragment);

}

/*
 * Binds the teacher screen's contract interfaces to concrete classes: the Model to
 * SchoolTeacherModel and the View to the SchoolTeacherActivity itself.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SchoolTeacherModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolTeacherActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SchoolTeacherModule {

  @ActivityScope
  @Binds
  abstract SchoolTeacherContract.Model provideSchoolTeacherModel(SchoolTeacherModel model);

  /**
   * The activity serves as the View, so the presenter receives the live screen, reused for the
   * whole activity scope.
   */
  @ActivityScope
  @Binds
  abstract SchoolTeacherContract.View provideSchoolTeacherView(SchoolTeacherActivity view);
}

/*
 * Builds the tab titles and the matching fragment pages for the health-collection screen from two
 * flags, teacher access and class access. initNames and initFragments apply the same conditions in
 * the same order, so title i labels page i only when both are called with the same flags. The last
 * entry is always the personal page, which is a class fragment created with both arguments false.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.HealthCollectContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectClassFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.HealthCollectTeacherFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HealthCollectPresenter extends BasePresenter<HealthCollectContract.Model, HealthCollectContract.View> {

    private Application mApplication;

    private List<Fragment> fragments;

    @Inject
    public HealthCollectPresenter(HealthCollectContract.Model model, HealthCollectContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    //返回列表
    public List<String> initNames(boolean isNeedTeacher, boolean isNeedClass) {
        // Example: teacher true and class false gives three titles (class, teacher, personal),
        // while both false gives only the personal title.
        List<String> names = new ArrayList<>();

        if (isNeedClass || isNeedTeacher)
            names.add("班级列表");
        if (isNeedTeacher)
            names.add("教师列表");
        names.add("个人列表");
        return names;
    }


    public List<Fragment> initFragments(boolean isNeedTeacher, boolean isNeedClass) {
        // The stored list is replaced on each call rather than appended to, so repeated calls
        // never duplicate pages.
        fragments = new ArrayList<>();

        if (isNeedClass || isNeedTeacher)
            fragments.add(HealthCollectClassFragment.getInstance(true, isNeedTeacher));
        if (isNeedTeacher)
            fragments.add(new HealthCollectTeacherFragment());
        fragments.add(HealthCollectClassFragment.getInstance(false, false));

        return fragments;
    }

}

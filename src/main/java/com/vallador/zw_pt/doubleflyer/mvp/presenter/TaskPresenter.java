/*
 * Supplies the tab titles and matching fragments for the task screen, chosen by the isAdmin flag.
 * Call initNames and initFragments with the same flag so titles and fragments line up by position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskInitiateFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.TaskReceiveFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {

    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    private Application mApplication;

    public List<String> initNames(boolean isAdmin) {
        // True yields two titles and false yields one, in the same order as initFragments.
        // Arrays.asList returns fixed-size lists, so callers cannot add or remove titles.
        if (isAdmin){
            return Arrays.asList("我收到的", "我发布的");
        }else {
            return Arrays.asList("我收到的");
        }

    }

    public List<Fragment> initFragments(boolean isAdmin) {
        // TaskReceiveFragment is always first, and TaskInitiateFragment is added second only when
        // isAdmin is true; each call creates new fragment instances.
        List<Fragment> list = new ArrayList<>();
        list.add(new TaskReceiveFragment());
        if (isAdmin){
            list.add(new TaskInitiateFragment());
        }

        return list;
    }
}

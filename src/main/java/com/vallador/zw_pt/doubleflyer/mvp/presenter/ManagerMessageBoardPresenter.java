/*
 * Sets up the two-tab message board screen: initFragment builds one MessageBoardFragment per
 * audience, teacher and parent, pairs each with a tab title in the same order and hands a
 * FragmentPagerAdapter over them to the view. The Application reference is set to null in
 * onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ManagerMessageBoardContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.MessageBoardFragment;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 留言板Presenter
 */
@ActivityScope
public class ManagerMessageBoardPresenter extends BasePresenter<ManagerMessageBoardContract.Model, ManagerMessageBoardContract.View> {
    private Application mApplication;

    @Inject
    public ManagerMessageBoardPresenter(ManagerMessageBoardContract.Model model, ManagerMessageBoardContract.View view
            , Application application) {
        super(model, view);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Fragment and title lists are index-aligned: index 0 holds the teacher fragment and its
     * title, index 1 the parent one; reordering one list without the other mislabels the tabs.
     */
    public void initFragment(FragmentManager supportFragmentManager) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(MessageBoardFragment.getInstacne("teacher"));
        fragments.add(MessageBoardFragment.getInstacne("parent"));
        titles.add("教师端");
        titles.add("家长端");

        // Each call creates new fragments and a new adapter on the given manager and passes that
        // adapter to the view.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(supportFragmentManager, fragments, titles);
        mBaseView.setAdapter(adapter);
    }
}

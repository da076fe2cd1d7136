/*
 * Builds the pages of the notice screen and hands them to the view as one pager adapter. Everyone
 * gets a receive page, and a teacher also gets an initiate page. The activity-scoped presenter
 * keeps the Application only to look up page titles and clears it in onDestroy, so initFragment
 * has to run before the presenter is destroyed. isTeacher only asks the model, which lets the view
 * decide the flag before it calls initFragment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeInitiateFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeReceiveFragment;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> {
    private Application mApplication;

    @Inject
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView, Application application ) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * 初始化fragment
     * @param fragmentManager fragmnetManager
     * @param isTeacher 是否为老师
     */
    public void initFragment(FragmentManager fragmentManager, boolean isTeacher) {
        // Fragments and titles are parallel lists, so titles[i] labels page i; adding to one list
        // without the other would mislabel the pages.
        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // The receive page is added first in every case, so it is page 0 whether or not the
        // initiate page follows.
        list.add(new NoticeReceiveFragment());
        titles.add(ResourceUtils.getString(this.mApplication, R.string.notice_mine_join));

        if(isTeacher){
            list.add(new NoticeInitiateFragment());
            titles.add(ResourceUtils.getString(this.mApplication, R.string.notice_mine_initiate));
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager, list, titles);
        mBaseView.setAdapter(adapter);
    }

    /**
     * 是否为老师
     * @return 是否
     */
    public boolean isTeacher() {
        return mModel.isTeacher();
    }
}

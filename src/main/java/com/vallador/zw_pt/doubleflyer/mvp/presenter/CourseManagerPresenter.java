/*
 * Drives the course schedule management screen. initFragment builds a two-page teacher and class
 * pager and gives it to the view, and getCurrentFragment forwards a search string to the page at
 * the given position. getAdminType turns the model's admin function list into a type code, and
 * showPop opens a history menu that launches one of two history activities. The fragments list is
 * shared between initFragment and getCurrentFragment, so initFragment must run first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseManagerContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ScheduleReplaceListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SwapScheduleHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListTeacherFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.GradeClassFragment;
import com.vallador.zw_pt.doubleflyer.widget.pop.ScheduleHisPop;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程表管理
 */
@ActivityScope
public class CourseManagerPresenter extends BasePresenter<CourseManagerContract.Model, CourseManagerContract.View> {
    private Application mApplication;
    private List<Fragment> fragments;
    private List<String> names;

    @Inject
    public CourseManagerPresenter(CourseManagerContract.Model model, CourseManagerContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Rebuilds both lists on every call. The teacher page is always at index 0 and the class page
     * at index 1, and names is kept parallel so page titles line up with fragments. The adapter
     * holds these same list objects, not copies.
     */
    public void initFragment(FragmentManager fm, int type) {
        fragments = new ArrayList<>();
        names = new ArrayList<>();
        names.add("教师");
        fragments.add(AddressListTeacherFragment.getInstance(type));
        names.add("班级");
        fragments.add(GradeClassFragment.getInstacne(type));
        FragmentAdapter adapter = new FragmentAdapter(fm, fragments, names);
        mBaseView.setAdapter(adapter);
    }

    public int getAdminType() {
        List<Home.UserDataBean.AdminFunctionListBean> beans = mModel.getAdminFun();
        // Starts from BASE_COURSE and adds 1 for each entry with id 38 and 2 for each entry with
        // id 40. For example, ids [38, 40] give BASE_COURSE + 3, while a repeated 38 adds 1 again;
        // a null list from the model would throw on iteration.
        int type = CourseManagerActivity.BASE_COURSE;
        for (Home.UserDataBean.AdminFunctionListBean bean : beans) {
            if (bean.getId() == 38) {
                type += 1;
            }
            if (bean.getId() == 40) {
                type += 2;
            }
        }
        return type;
    }

    /**
     * Pager adapter over the lists passed in. getItem, getCount and getPageTitle index them
     * directly, so names must be at least as long as fragments.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> all;
        private List<String> names;

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> names) {
            super(fm);
            all = fragments;
            this.names = names;
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        @Override
        public int getCount() {
            return all.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return names.get(position);
        }
    }

    public void showPop(ImageView view, int type) {
        ScheduleHisPop pop = new ScheduleHisPop(mApplication, type);
        pop.setOnItemSelect(new ScheduleHisPop.OnItemSelect() {
            @Override
            public void click(View v) {
                // Only the two history item ids react, and both open their activity through the
                // view with isManager set to true. A click on any other id is ignored.
                switch (v.getId()) {
                    case R.id.replace_schedule_history:
                        Intent intent = new Intent(mApplication, ScheduleReplaceListActivity.class);
                        intent.putExtra("isManager", true);
                        mBaseView.jumpActivity(intent);
                        break;
                    case R.id.swap_schedule_history:
                        Intent manageintent = new Intent(mApplication, SwapScheduleHistoryActivity.class);
                        manageintent.putExtra("isManager", true);
                        mBaseView.jumpActivity(manageintent);
                        break;
                }
            }
        });
        pop.show(view);
    }

    public void getCurrentFragment(int item, String course) {
        // item is the pager position. Any fragment that is not a GradeClassFragment is cast to
        // AddressListTeacherFragment, which matches the two pages initFragment adds.
        Fragment fragment = fragments.get(item);
        if (fragment instanceof GradeClassFragment){
            ((GradeClassFragment)fragment).search(course);
        }else
            ((AddressListTeacherFragment)fragment).search(course);
    }
}

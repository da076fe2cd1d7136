/*
 * Drives the contact screen. getAddressList builds a two-page pager of parent and teacher
 * address-list fragments, and getCurrentFragment forwards a search string to the page at a given
 * index. checkGroupAdmin reads the user's admin functions into two flags, which jumpGroup then
 * sends to GroupManageActivity. Because isUseEventBus returns true, portrait-update and
 * school-switch events both make the view reload the portrait. getAddressList must run before
 * getCurrentFragment, and checkGroupAdmin before jumpGroup, because each second call reads state
 * the first one sets.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FContactContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.GroupManageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListParentFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListTeacherFragment;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class FContactPresenter extends BasePresenter<FContactContract.Model, FContactContract.View> {

    private Application mApplication;

    /**
     * fragments and names are parallel lists: index i gives the page and its title.
     */
    private List<Fragment> fragments;
    private List<String> names;
    /**
     * Both admin flags stay false until checkGroupAdmin runs, so jumpGroup sends false for each
     * flag before that call.
     */
    private boolean teacherAdmin = false;
    private boolean parentAdmin = false;

    @Inject
    public FContactPresenter(FContactContract.Model model, FContactContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Each call creates new fragments, new lists and a new adapter, replacing the ones from the
     * previous call.
     */
    public void getAddressList(FragmentManager fragmentManager) {
        fragments = new ArrayList<>();
        names = new ArrayList<>();
        // The parent page is added first, so it is position 0 and the teacher page is position 1.
        names.add("家长");
        fragments.add(new AddressListParentFragment());
        names.add("教师");
        fragments.add(new AddressListTeacherFragment());
        FContactPresenter.FragmentAdapter adapter = new FContactPresenter.FragmentAdapter(fragmentManager, fragments, names);
        mBaseView.setAdapter(adapter);
    }

    public void getCurrentFragment(int pos, String string) {
        // pos must be a valid page index. Any fragment that is not the parent page is cast to the
        // teacher page.
        Fragment fragment = fragments.get(pos);
        if (fragment instanceof AddressListParentFragment) {
            ((AddressListParentFragment) fragment).search(string);
        } else {
            ((AddressListTeacherFragment) fragment).search(string);
        }
    }

    public String getUserIcon() {
        // Returns the thumbnail URL from the teacher part of the current user.
        return mModel.getUser().getTeacher().getThumbnail_url();
    }

    //头像更新的订阅者
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePortrait(Portrait portrait) {
        // The event's content is unused; the view only re-reads the portrait.
        mBaseView.initPortrait();
    }

    //切换学校的订阅者
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapSchool(HomePage homePage) {
        // A school switch also triggers only a portrait refresh, not a rebuild of the pages.
        mBaseView.initPortrait();
    }

    @Override
    protected boolean isUseEventBus() {
        // Marks this presenter as using EventBus, which the two @Subscribe handlers above need in
        // order to receive events.
        return true;
    }

    /**
     * Pager adapter over the given fragment and title lists. It stores the list references passed
     * in.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> all;
        private List<String> names;

        public FragmentAdapter(FragmentManager fm, List<Fragment> all, List<String> names) {
            super(fm);
            this.all = all;
            this.names = names;
        }

        @Override
        public Fragment getItem(int position) {
            // The position indexes both lists, so titles line up with pages.
            return all.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragments only, so names needs at least as many
            // entries for getPageTitle.
            return all.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return names.get(position);
        }
    }


    /**
     * 查看当前用户是否有群组管理权限
     */
    public boolean checkGroupAdmin() {
        // An entry with id 8 grants teacher-group admin and id 9 parent-group admin. Both flags
        // are reset and then set from the current user's list on every call.
        teacherAdmin = false;
        parentAdmin = false;
        // The admin-function list comes from the user held by the model.
        List<Home.UserDataBean.AdminFunctionListBean> list = mModel.getUser().getAdmin_function_list();
        // Each entry is checked for both ids, so a user with 8 and 9 gets both flags and other ids
        // are ignored. For example, ids [3, 9] give teacher false and parent true, and the method
        // returns true. An empty list leaves both flags false.
        for (Home.UserDataBean.AdminFunctionListBean bean : list) {
            if (bean.getId() == 8) {
                teacherAdmin = true;

            }
            if (bean.getId() == 9) {
                parentAdmin = true;
            }
        }
        // Returns true when either kind of group admin is present.
        return teacherAdmin || parentAdmin;
    }

    /**
     * 跳转到群组管理界面
     */
    public void jumpGroup() {
        // The intent is built on the application context. The "teacher" and "parent" extras carry
        // the flags from the most recent checkGroupAdmin call.
        Intent intent = new Intent(mApplication, GroupManageActivity.class);
        intent.putExtra("teacher", teacherAdmin);
        intent.putExtra("parent", parentAdmin);
        mBaseView.jumpActivity(intent);
    }
}

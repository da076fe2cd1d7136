/*
 * Presenter for a class feed or album screen. initFragment fills a one-page pager with either a
 * DynamicFragment or an AlbumFragment for a class id and hands it to the view. Class picks from
 * the ClassPop popup or from an activity result update the title, save the name and id through the
 * model, and post the AllClass on EventBus. getClassName(FragmentManager, …) fills allClasses, so
 * it must run before showClass, getClassName() or hasCourses rely on it. The pending-audit count
 * is fetched once and then lowered locally on each HandleBus event.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendsCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AlbumFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicFragment;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommonListPop;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class FriendsCirclePresenter extends BasePresenter<FriendsCircleContract.Model, FriendsCircleContract.View> {
    private FragmentPager adapter;
    private List<Fragment> all;
    /**
     * Null until getClassName(FragmentManager, …) runs, so hasCourses and hasCoursesTopOne report
     * false before then.
     */
    private List<AllClass> allClasses;
    private ClassPop pop;
    private CommonListPop mPop;
    private Application mApplication;

    @Inject
    public FriendsCirclePresenter(FriendsCircleContract.Model model, FriendsCircleContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 初始化fragment数据
     */
    public void initFragment(FragmentManager fragmentManager, int customId, FriendsCircleActivity.FCTYPE fctype) {
        // A new list on each call, so the pager always holds a single fragment for the given
        // class.
        all = new ArrayList<>();
        switch (fctype) {
            case CIRCLE:
                all.add(DynamicFragment.getDefault(customId));
                break;
            case ALBUM:
                all.add(AlbumFragment.getDefault(customId));
                break;
        }
        //保存空间所属班级的id
        mModel.saveZoneClassId(customId);
        // The adapter shares the list object, so its getCount is the size of this list, here 1.
        adapter = new FragmentPager(fragmentManager, all);
        mBaseView.setAdapter(adapter);
    }

    /**
     * 获取班级名称
     */
    public void getClassName(FragmentManager fragmentManager, FriendsCircleActivity.FCTYPE type) {
        allClasses = mModel.getAllClass();
        switch (type) {
            case CIRCLE:
                //圈默认学校
                initFragment(fragmentManager, 0, type);
                mBaseView.setClassName(new AllClass(0, "全校"));
                break;
            case ALBUM:
                //圈默认班级
                if (allClasses.size() <= 0) {
                    ToastUtil.showToast(mApplication, "暂无班级相册");
                    // With no classes it returns before initFragment, so no adapter is set and
                    // only the toast shows.
                    return;
                }
                initFragment(fragmentManager, allClasses.get(0).getClass_id(), type);
                mBaseView.setClassName(allClasses.get(0));
                break;
        }
    }

    /**
     * 显示班级信息
     */
    public void showClass(View v) {
        pop = new ClassPop(mApplication);
        // The listener persists the pick and broadcasts it, the same steps onActivityResult takes
        // for a class chosen on another screen.
        pop.setListener(allClass -> {
            mBaseView.setClassName(allClass);
            mModel.saveClassName(allClass.getClassName());
            mModel.saveZoneClassId(allClass.getClass_id());
            EventBus.getDefault().post(allClass);
        });
        pop.show(v, allClasses);
    }

    /**
     * 选择班级
     */
    public void onActivityResult(Intent intent) {
        // With no classId extra the id defaults to 0, and className is null if that extra is
        // absent.
        AllClass allClass = new AllClass(intent.getIntExtra("classId", 0), intent.getStringExtra("className"));
        mBaseView.setClassName(allClass);
        mModel.saveClassName(allClass.getClassName());
        mModel.saveZoneClassId(allClass.getClass_id());
        EventBus.getDefault().post(allClass);
    }

    /**
     * 是否选择的是自己班级
     */
    public boolean isMineClass(int classId) {
        // Reads the model's list afresh rather than the cached allClasses, so it gives an answer
        // even before getClassName has run.
        for (AllClass allClass : mModel.getAllClass()) {
            if (allClass.getClass_id() == classId) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public int getClassId() {
        return mModel.getZoneClassId();
    }

    public String getClassName() {
        String saveClassname = mModel.getClassName();
        // With no stored name it falls back to the first cached class, which needs allClasses
        // filled and non-empty.
        return TextUtils.isEmpty(saveClassname) ? allClasses.get(0).getClassName() : saveClassname;
    }

    /**
     * 待审核数量
     */
    private int mCount;

    public void getDynamicAuditCount() {
        // The request runs on the io scheduler, results arrive on the main thread, and the call is
        // tied to the view's lifecycle.
        mModel.getDynamicAuditCount("T")
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Count>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Count> countBaseResult) {
                        // Cached so that setAuditCount can decrement it on HandleBus events
                        // without asking the server again.
                        mCount = countBaseResult.getData().getCount();
                        mBaseView.setAuditCount(mCount);
                    }
                });
    }

    /**
     * 是否班主任
     */
    public boolean isHeadTeacher() {
        return mModel.isHeadTeacher();
    }

    /**
     * 显示发布动态或者上传相册弹窗
     */
    public void showMoreDialog(Activity activity, int classId, View anchor, FriendsCircleActivity.FCTYPE type) {
        if (mPop == null) {
            // The items are fixed when the popup is first built. On the feed screen a head teacher
            // gets post, pending audit and class album, and anyone else gets post and class album.
            // On the album screen the only item is upload.
            mPop = new CommonListPop(mApplication, type == FriendsCircleActivity.FCTYPE.CIRCLE ? isHeadTeacher() ? Arrays.asList("发动态", "待审核", "班级相册") : Arrays.asList("发动态", "班级相册") : Arrays.asList("传相册"));
        }
        // Re-set on each call so the handler launches from the activity passed in this time.
        mPop.setOnItemSelect((parent, content, position) -> {
            // Items are matched by label text, so these cases must use exactly the strings in the
            // lists above.
            switch (content) {
                case "发动态":
                    activity.startActivity(new Intent(activity, InitiateDynamicActivity.class));
                    break;
                case "班级相册":
                    Intent intent = new Intent(activity, FriendsCircleActivity.class);
                    // Reopens this same screen type in ALBUM mode.
                    intent.putExtra("type", FriendsCircleActivity.FCTYPE.ALBUM);
                    activity.startActivity(intent);
                    break;
                case "传相册":
                    activity.startActivity(new Intent(activity, UploadPhotoActivity.class));
                    break;
                case "待审核":
                    activity.startActivity(new Intent(activity, DynamicAuditActivity.class));
                    break;
            }
        });
        // The cast needs the view to be a BaseActivity.
        mPop.show(anchor, (BaseActivity) mBaseView);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * A state pager over the list it is given; it neither copies nor changes that list.
     */
    public class FragmentPager extends FragmentStatePagerAdapter {
        private List<Fragment> all;

        public FragmentPager(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.all = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return all.get(position);
        }

        @Override
        public int getCount() {
            return all.size();
        }
    }

    /**
     * 判断是否有班级
     */
    public boolean hasCourses() {
        return allClasses != null && allClasses.size() > 0;
    }

    public boolean hasCoursesTopOne() {
        // True only when there are at least two classes.
        return allClasses != null && allClasses.size() > 1;
    }

    public int getAllClassFirstClassId() {
        return mModel.getAllClassFirstClassId();
    }

    public String getAllClassFirstClassName() {
        return mModel.getAllClassFirstClassName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAuditCount(HandleBus event) {
        // Each HandleBus event lowers the shown count by one, and it stops at zero. Events that
        // arrive before the count has loaded do nothing, since mCount is still 0.
        if (mCount > 0)
            mBaseView.setAuditCount(--mCount);
    }
}

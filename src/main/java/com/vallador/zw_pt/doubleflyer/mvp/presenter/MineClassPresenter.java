/*
 * Drives the class screen: it fills a lazy pager with four tab fragments and decides whether the
 * class-switch control shows. When the model denies view-all access, switching uses a cached class
 * list and a popup; otherwise it opens ProcessEvaluationActivity for a result. A chosen AllClass
 * is posted on the default EventBus, and its id and name go to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ProcessEvaluationActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ClassHomeworkFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CourseFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ExamListFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.RosterFragment;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class MineClassPresenter extends BasePresenter<MineClassContract.Model, MineClassContract.View> {

    private Application mApplication;

    private LazyFragmentPagerAdapter mPagerAdapter;

    /**
     * Tab fragments in pager order: roster, homework, exam list, course.
     */
    private List<Fragment> all = new ArrayList<>();

    private ClassPop mPop;

    /**
     * Fetched from the model only while null, so later calls reuse the first non-null list, even
     * an empty one.
     */
    private List<AllClass> mAllClasses;

    @Inject
    public MineClassPresenter(MineClassContract.Model model, MineClassContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    /**
     * Appends to the field list rather than replacing it, so one call per presenter is expected;
     * head_teacher reaches only the roster and exam-list fragments.
     */
    public void initFragment(FragmentManager fm,boolean head_teacher) {
        all.add(RosterFragment.getInstance(head_teacher));
        all.add(new ClassHomeworkFragment());
        all.add(ExamListFragment.getInstance(head_teacher));
        all.add(new CourseFragment());
        mPagerAdapter=new LazyFragmentPagerAdapter(fm,all);
        mBaseView.setAdapter(mPagerAdapter);

    }

    public void showAllClass(View view, Activity activity) {
        if (!mModel.isCanViewAllClass()) {
            if (mAllClasses == null)
                mAllClasses = mModel.getAllClasses();
            // A null or empty list ends here with a toast, before any popup exists.
            if (mAllClasses == null || mAllClasses.size() == 0) {
                ToastUtil.showToast(mApplication, "请联系管理员添加班级");
                return;
            }
            // The popup is built once with the Application context, so its listener is also set
            // once.
            if (mPop == null) {
                mPop = new ClassPop(mApplication);
                mPop.setListener(ac -> {
                    EventBus.getDefault().post(ac);
                    mBaseView.setClassId(ac.getClass_id());
                    mBaseView.setClassName(ac.getClassName());
                    mBaseView.saveHeadTeacher(ac.isHeadTeacher());
                });
            }
            // With exactly one class nothing appears, as there is nothing to switch to.
            if (mAllClasses.size() > 1)
                mPop.show(view, mAllClasses);
        } else {
            Intent intent = new Intent(activity, ProcessEvaluationActivity.class);
            intent.putExtra("type", ProcessEvaluationActivity.CODE_MINE_CLASS);
            // Request code 306 tags this screen's result.
            activity.startActivityForResult(intent, 306);
        }
    }


    /**
     * Unlike showAllClass this reads the model on every call; for example, 1 class gives GONE and
     * 2 give VISIBLE.
     */
    public int showMoreMyClass() {
        if (mModel.isCanViewAllClass()) {
            return View.VISIBLE;
        } else {
            List<AllClass> classes = mModel.getAllClasses();
            if (classes != null && classes.size() > 1)
                return View.VISIBLE;
            else return View.GONE;
        }
    }


    /**
     * Applies a class chosen outside the popup; the head-teacher flag is left as it was.
     */
    public void fromChoiceALlClassResult(AllClass ac) {
        EventBus.getDefault().post(ac);
        mBaseView.setClassId(ac.getClass_id());
        mBaseView.setClassName(ac.getClassName());
    }


}

/*
 * Loads the students a day check can be recorded for and lets the screen filter them by name. When
 * admin is set, the whole school's student rows are fetched; otherwise only the class whose id was
 * given to setClassId is fetched, so both setters need calling before getStu. Each fetch replaces
 * cache and then either creates the single adapter and hands it to the view, or refreshes that
 * adapter. searchStu filters from cache rather than from the adapter, so clearing the search
 * restores the full list. getStuInfo fetches one student's details and passes them to the view
 * together with the id and name it was given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.SchoolStudent;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckChooseStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DayCheckChooseStuAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DayCheckChooseStuPresenter extends BasePresenter<DayCheckChooseStuContract.Model, DayCheckChooseStuContract.View> {
    private Application mApplication;

    /**
     * Created on the first successful fetch and reused afterwards; it stays null until then, and
     * searchStu checks for that.
     */
    private DayCheckChooseStuAdapter mAdapter;
    /**
     * Full, unfiltered list from the latest fetch; searchStu always filters this list and never
     * the adapter's current data, so successive searches don't narrow one another.
     */
    List<MineClass.StudentListBean> cache;

    //是否为管理员
    private boolean admin;

    //用来保存班级id的
    private int classId;

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    @Inject
    public DayCheckChooseStuPresenter(DayCheckChooseStuContract.Model model, DayCheckChooseStuContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * 获取学生数据
     */
    public void getStu() {
        //老师调用班级接口
        if (admin) {
            // Both branches share one pipeline: the request runs on the io scheduler, the loading
            // text is shown on subscribe, the stream is tied to the view's lifecycle, and results
            // arrive on the main thread, where the adapter can be touched.
            mModel.getSchoolPeople()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<SchoolStudent>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<SchoolStudent> schoolStudentBaseResult) {
                            // The school result is stored in the same list type as the class
                            // result, so searchStu behaves the same whichever branch filled cache.
                            cache = schoolStudentBaseResult.getData().getStudent_rows();
                            // Only the first load creates the adapter and passes it to the view;
                            // later loads swap the data in place, so the view keeps the same
                            // adapter.
                            if (mAdapter == null) {
                                mAdapter = new DayCheckChooseStuAdapter(R.layout.item_address_list_teacher, schoolStudentBaseResult.getData().getStudent_rows());
                                mBaseView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setNewData(schoolStudentBaseResult.getData().getStudent_rows());
                            }
                        }
                    });
        } else {
            // classId is read at call time; if setClassId was never called, it is the int default
            // 0.
            mModel.getClassPeople(classId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<MineClass>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<MineClass> classStudentBaseResult) {
                            cache = classStudentBaseResult.getData().getStudent_list();
                            if (mAdapter == null) {
                                mAdapter = new DayCheckChooseStuAdapter(R.layout.item_address_list_teacher, classStudentBaseResult.getData().getStudent_list());
                                mBaseView.setAdapter(mAdapter);
                            } else {
                                mAdapter.setNewData(classStudentBaseResult.getData().getStudent_list());
                            }
                        }
                    });
        }

    }

    /**
     * id selects the student in the request; both id and stuName are handed back to the view
     * unchanged, alongside the returned student data.
     */
    public void getStuInfo(int id, String stuName) {
        mModel.getStudentInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentInfoBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<StudentInfoBean> studentInfo) {
                        mBaseView.setStudentInfo(studentInfo.getData().getStudent_data(), id, stuName);
                    }
                });
    }

    /**
     * 根据名字搜索
     *
     * @param name
     */
    public void searchStu(String name) {
        // Searching before the first fetch has created the adapter does nothing.
        if (mAdapter == null) {
            return;
        }
        // Null or empty text restores the whole cached list.
        if (TextUtils.isEmpty(name)) {
            mAdapter.setNewData(cache);
        } else {
            List<MineClass.StudentListBean> temp = new ArrayList<>();
            // Case-sensitive substring match on the name that keeps cache order; e.g. with cache
            // [张三, 李四, 张伟] and name "张" the adapter shows [张三, 张伟], and a name matching nobody
            // shows an empty list.
            for (MineClass.StudentListBean s : cache) {
                if (s.getName().contains(name)) {
                    temp.add(s);
                }
            }
            mAdapter.setNewData(temp);
        }
    }
}

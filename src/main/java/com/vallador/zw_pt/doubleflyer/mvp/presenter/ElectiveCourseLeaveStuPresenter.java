/*
 * Loads the list of students on leave for one lesson and shows it in an adapter that is created
 * once and then refilled. initParams must be called before getElectiveLeaveStu: it stores whether
 * the lesson is elective, along with the ids and the date, and electiveLeaveStu uses these to
 * choose between the elective and the class leave request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveCourseLeaveStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveCourseLeaveStuAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class ElectiveCourseLeaveStuPresenter extends BasePresenter<ElectiveCourseLeaveStuContract.Model, ElectiveCourseLeaveStuContract.View> {

    private Application mApplication;

    /**
     * Picks the request in electiveLeaveStu; it defaults to false, so without initParams the class
     * request runs with zero ids and a null date.
     */
    private boolean elective;
    private int id;

    private int timetableId;
    private String courseDate;

    private ElectiveCourseLeaveStuAdapter mAdapter;

    public void initParams(boolean elective, int id, int timetableId, String courseDate) {
        this.elective = elective;
        this.id = id;
        this.timetableId = timetableId;
        this.courseDate = courseDate;
    }

    @Inject
    public ElectiveCourseLeaveStuPresenter(ElectiveCourseLeaveStuContract.Model model, ElectiveCourseLeaveStuContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    /**
     * The request runs on the io scheduler, shows a loading message on subscribe, is bound to the
     * view's lifecycle and delivers results on the main thread; the first result creates and
     * attaches the adapter, and later ones replace its data.
     */
    public void getElectiveLeaveStu() {
        electiveLeaveStu()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LeaveDataList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LeaveDataList> leaveDataListBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new ElectiveCourseLeaveStuAdapter(R.layout.item_elective_course_leave_stu, leaveDataListBaseResult.getData
                                    ().getLeave_data_list());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(leaveDataListBaseResult.getData().getLeave_data_list());
                        }
                    }
                });
    }

    /**
     * Both requests take the same arguments in the same order (timetableId, courseDate, id); only
     * elective decides which model call is made.
     */
    private Flowable<BaseResult<LeaveDataList>> electiveLeaveStu() {
        if (elective) {
            return mModel.getElectiveLeaveStu(timetableId, courseDate, id);
        }
        return mModel.getClassLeaveStu(timetableId, courseDate, id);
    }
}

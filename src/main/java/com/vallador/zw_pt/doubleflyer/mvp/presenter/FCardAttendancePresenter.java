/*
 * Fetches card attendance for a class and date through the model. On the main thread it pairs the
 * result with the class's students in a CardAttendanceAdapter, which is handed to the view. The
 * students come from the groups of the ClassListBean passed by the caller, flattened into one list
 * in group order.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CardAttendance;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CardAttendanceAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FCardAttendancePresenter extends BasePresenter<IFCardAttendanceContract.IModel, IFCardAttendanceContract.IView> {

    /**
     * Package-visible application context that is passed to each subscriber.
     */
    Application mApplication;

    @Inject
    public FCardAttendancePresenter(IFCardAttendanceContract.IModel model, IFCardAttendanceContract.IView rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * cls_id and date go to the model request. classStus is read only after the response arrives,
     * to build the student list.
     */
    public void getData(Integer cls_id, Date date, ClassNoticeStudent.ClassListBean classStus) {
        // Runs the request on the IO thread and handles the result on the main thread, tied to the
        // view's lifecycle. No loading indicator is shown here.
        mModel.getList(cls_id, date).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CardAttendance>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CardAttendance> result) {
                        // Flattens every group's students into one list. For example, groups of 3
                        // and 2 students give a list of 5, with the first group's students first.
                        List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> list = new ArrayList<>();
                        for (ClassNoticeStudent.ClassListBean.GroupedStudentListBean item : classStus.getGrouped_student_list()) {
                            list.addAll(item.getStudent_list());
                        }
                        // The whole attendance payload is passed alongside the student list, so
                        // the adapter receives both.
                        CardAttendanceAdapter adapter = new CardAttendanceAdapter(R.layout.item_card_attendance, list, result.getData());
                        mBaseView.setAdapter(adapter);
                    }
                });
    }
}

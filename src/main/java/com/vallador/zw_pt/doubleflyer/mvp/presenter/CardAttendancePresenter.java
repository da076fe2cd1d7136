/*
 * Loads the class student list and gives the view the one class whose id matches the requested id.
 * The request runs on the IO scheduler and shows a loading message when subscribed. It is tied to
 * the view's lifecycle and delivers its result on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ICardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class CardAttendancePresenter extends BasePresenter<ICardAttendanceContract.IModel, ICardAttendanceContract.IView> {
    private Application mApplication;

    @Inject
    public CardAttendancePresenter(ICardAttendanceContract.IModel model, ICardAttendanceContract.IView rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    /**
     * classId is not sent to the model; the whole class list is fetched and filtered here. If no
     * class matches, setFragmentAdapter is never called.
     */
    public void getStudents(Integer classId) {
        mModel.getClassStudentList().subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeStudent>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeStudent> data) {
                        for (ClassNoticeStudent.ClassListBean classListBean : data.getData().getClass_list()) {
                            // Stops at the first match, so only one class reaches the view even if
                            // ids repeat.
                            if (classListBean.getId() == classId) {
                                mBaseView.setFragmentAdapter(classListBean);
                                break;
                            }
                        }
                    }
                });
    }
}

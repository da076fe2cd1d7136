/*
 * Loads the unhandled student leave requests for a class and shows them in a list. getList asks
 * the model for the class's unhandled rows on the io scheduler, delivers them on the main thread
 * bound to the view's lifecycle, and feeds each result to a single StudentLeaveAdapter kept for
 * the life of the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveApproveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentLeaveAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class StudentLeaveApprovePresenter extends BasePresenter<IStudentLeaveApproveContract.IModel, IStudentLeaveApproveContract.IView> {

    private Application mApplication;
    /**
     * Created from the first result and handed to the view once; later loads only swap its data.
     */
    private StudentLeaveAdapter mAdapter;

    @Inject
    public StudentLeaveApprovePresenter(IStudentLeaveApproveContract.IModel model, IStudentLeaveApproveContract.IView rootView
            , Application application) {
        super(model, rootView);

        this.mApplication = application;
    }

    /**
     * Can be called again to reload; the adapter check below decides whether to create the adapter
     * or refill it.
     */
    public void getList(int classId) {
        mModel.getUnhandled(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<StudentLeave.RowsBean>>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<List<StudentLeave.RowsBean>> result) {
                        // The view gets setAdapter only once. Later results go through setNewData
                        // on the same adapter instead of replacing it.
                        if (mAdapter == null) {
                            mAdapter = new StudentLeaveAdapter(R.layout.item_student_leave, result.getData());
                            mBaseView.setAdapter(mAdapter);
                        }else{
                            mAdapter.setNewData(result.getData());
                        }

                    }
                });
    }
}

/*
 * Loads a class's head-teacher remarks for an exam and lets the user save a remark for one
 * student. getHeadTeacherRemark fetches on an IO thread and shows a loading indicator, then on the
 * main thread either creates the adapter from the student list or replaces its data. submitRemark
 * posts the text and, on success, writes it into the adapter row at the given position, so it
 * needs getHeadTeacherRemark to have filled the adapter first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HeadTeacherRemark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HeadTeacherRemarkContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HeadTeacherRemarkAdapter;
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
public class HeadTeacherRemarkPresenter extends BasePresenter<HeadTeacherRemarkContract.Model, HeadTeacherRemarkContract.View> {
    private Application mApplication;
    /**
     * Created on the first successful load and reused after that, so the view receives setAdapter
     * only once.
     */
    private HeadTeacherRemarkAdapter mAdapter;

    @Inject
    public HeadTeacherRemarkPresenter(HeadTeacherRemarkContract.Model model, HeadTeacherRemarkContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getHeadTeacherRemark(int exam_id, int class_id) {
        mModel.getHeadTeacherRemark(exam_id, class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HeadTeacherRemark>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<HeadTeacherRemark> headTeacherRemarkBaseResult) {
                        if (mAdapter == null) {
                            mAdapter = new HeadTeacherRemarkAdapter(R.layout.item_head_teacher, headTeacherRemarkBaseResult.getData().getStudent_list());
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(headTeacherRemarkBaseResult.getData().getStudent_list());
                        }
                    }
                });
    }

    /**
     * pos is the adapter index of the student whose remark is being edited, while id and examId go
     * only to the model call.
     */
    public void submitRemark(int id, String reason, int examId, int pos) {
        mModel.submitRemark(id, reason, examId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                       // The local row changes only after the server call succeeds, and setData
                       // redraws just that position.
                       HeadTeacherRemark.StudentListBean item = mAdapter.getItem(pos);
                        item.setComment(reason);
                        mAdapter.setData(pos,item);
                    }
                });
    }
}

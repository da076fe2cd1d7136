/*
 * Submits a course remark. addCourseRemark rejects blank text with a toast. Otherwise it sends the
 * time, period id and remark through the model and shows a submitting message when the request
 * starts. On success it returns the remark and its id to the view and then closes it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CourseRemark;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CourseMessageContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class CourseMessagePresenter extends BasePresenter<CourseMessageContract.Model, CourseMessageContract.View> {
    private Application mApplication;

    @Inject
    public CourseMessagePresenter(CourseMessageContract.Model model, CourseMessageContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * remark is final so the anonymous subscriber can put it into the result Intent. A null remark
     * would throw at trim(), before any request is made.
     */
    public void addCourseRemark(String time, int period_id, final String remark){
        // Blank or whitespace-only text, such as "  ", is rejected locally and no request is made.
        if (TextUtils.isEmpty(remark.trim())){
            ToastUtil.showToast(mApplication,"请输入课程备注");
            return;
        }
        // The request runs on the io scheduler and the chain is tied to the view lifecycle.
        // Results arrive on the main thread, where the view is touched.
        mModel.addCourseRemark(time,period_id,remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.submiting));
                    }
                })
                .compose(RxUtils.<BaseResult<CourseRemark>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CourseRemark>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<CourseRemark> courseRemarkBaseResult) {
                        // The caller gets both keys, remark and remark_id, in one Intent.
                        // handleResult runs before finished, so the view has the result before it
                        // is told to close.
                        Intent intent = new Intent();
                        intent.putExtra("remark",remark);
                        intent.putExtra("remark_id",courseRemarkBaseResult.getData().getRemark_id());
                        mBaseView.handleResult(intent);
                        mBaseView.finished();
                    }
                });
    }
}

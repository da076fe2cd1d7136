/*
 * Drives the teacher activity detail screen: it loads an activity's details, signs up with or
 * without chosen items, and cancels a sign-up after a confirmation dialog. Each request runs on
 * the io scheduler, shows a loading message when subscribed, is bound to the view's lifecycle and
 * delivers to a BaseSubscriber on the main thread. Every successful sign-up or cancel calls
 * getActivityTeacherDetails again, so the view and EventBus listeners receive fresh data. The
 * item-selection path of teacherActivitySignUp is used only if setChooseAdapter has supplied an
 * adapter beforehand.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ActivityTeacherDetailChooseAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SubmitSuccessLLDialog;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ActivityTeacherDetailPresenter extends BasePresenter<ActivityTeacherDetailContract.Model,ActivityTeacherDetailContract.View>{

    /**
     * When non-null, sign-up sends the ids chosen in this adapter; when null, sign-up sends only
     * the activity id.
     */
    ActivityTeacherDetailChooseAdapter chooseAdapter;
    private Application mApplication;
    @Inject
    public ActivityTeacherDetailPresenter(ActivityTeacherDetailContract.Model mModel, ActivityTeacherDetailContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    /**
     * Loads details for activityId and on success hands the activity data to two consumers. The
     * same object is posted on the default EventBus before setViewData is called.
     */
    public void getActivityTeacherDetails(int activityId){
        mModel.teacherActivityDetail(activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication,R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherActivityDetail>>(mApplication,mBaseView){
                    @Override
                    public void next(BaseResult<TeacherActivityDetail> activityDetailBaseResult) {
                        EventBus.getDefault().post(activityDetailBaseResult.getData().getActivity_data());
                        ActivityTeacherDetailPresenter.this.mBaseView.setViewData(activityDetailBaseResult.getData().getActivity_data());
                    }
                });
    }

    /**
     * need_audit is not sent with the request; it only decides whether a success dialog is shown
     * on fm once the server accepts the sign-up.
     */
    public void teacherActivitySignUp(int activityId, boolean need_audit, FragmentManager fm){
        if (chooseAdapter!=null) {//有需要选择的项目
            //检查是否有选中
            if (chooseAdapter.getChooseItemSize()<=0){
                ToastUtil.showToast(mApplication,"请选择报名项");
                return;
            }
            mModel.teacherActivitySignUp(activityId,chooseAdapter.getChooseItemIds())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication,R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView){
                        @Override
                        public void next(BaseResult baseResult) {
                            // Reloads the details so the view shows the new sign-up state. The
                            // audit dialog opens in the same callback just after the reload
                            // starts, without waiting for it to finish.
                            getActivityTeacherDetails(activityId);
                            if (need_audit) {
                                SubmitSuccessLLDialog dialog = SubmitSuccessLLDialog.getDefault("提交成功","待管理员审核，请耐心等待",true,true);
                                dialog.show(fm, "SubmitSuccessLLDialog");
                            }
                        }
                    });
        }else {
            // Without an adapter, the single-argument overload signs up with the activity id
            // alone; success is handled the same way as in the branch above.
            mModel.teacherActivitySignUp(activityId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication,R.string.load)))
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView){
                        @Override
                        public void next(BaseResult baseResult) {
                            getActivityTeacherDetails(activityId);
                            if (need_audit) {
                                SubmitSuccessLLDialog dialog = SubmitSuccessLLDialog.getDefault("提交成功","待管理员审核，请耐心等待",true,true);
                                dialog.show(fm, "SubmitSuccessLLDialog");
                            }
                        }
                    });
        }

    }

    public void cancelTeacherActivitySignUp(int activityId){
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确定要取消报名吗？");
        // The request is built inside the confirmation callback, so nothing is sent unless the
        // user confirms in the dialog.
        dialog.setOnItemSelect(()->mModel.cancelTeacherActivitySignUp(activityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(com.vallador.zw_pt.doubleflyer.utils.ResourceUtils.getString(mApplication,R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView){
                    @Override
                    public void next(BaseResult baseResult) {
                        getActivityTeacherDetails(activityId);
                    }
                }));
        // Casting the view to BaseActivity to reach its fragment manager means this method
        // requires the view to be a BaseActivity; teacherActivitySignUp instead takes its
        // FragmentManager as a parameter.
        dialog.show(((BaseActivity)mBaseView).getSupportFragmentManager(),"DeleteSureDialog");

    }

    public ActivityTeacherDetailChooseAdapter getChooseAdapter() {
        return chooseAdapter;
    }

    /**
     * A non-null adapter switches teacherActivitySignUp to the item-selection branch, and null
     * switches it back to the plain sign-up.
     */
    public void setChooseAdapter(ActivityTeacherDetailChooseAdapter chooseAdapter) {
        this.chooseAdapter = chooseAdapter;
    }
}

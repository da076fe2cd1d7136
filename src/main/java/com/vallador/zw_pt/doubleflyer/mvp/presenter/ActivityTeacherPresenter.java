/*
 * Loads a paged list of teacher activities into a shared adapter and keeps its rows in step with
 * sign-up changes. A refresh fetches page 1 and either builds the adapter or replaces its data,
 * and loadMore then appends the page held in index, which each success advances. Sign-up and
 * cancel send their request, then fetch the activity's detail and copy its counts and status into
 * the tapped row; cancel first waits for the user to confirm in a dialog. When isMyActivity is set
 * the fresh detail is posted on EventBus, and addData applies any posted detail to rows with the
 * same id. Every result is handled on the main thread and bound to the view's lifecycle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityDetail;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.TeacherActivityList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ActivityTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ActivityTeacherAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

@ActivityScope
public class ActivityTeacherPresenter extends BasePresenter<ActivityTeacherContract.Model, ActivityTeacherContract.View> {
    /**
     * Injected after construction and passed to the adapter when the first refresh builds it.
     */
    @Inject
    SyncTime mSync;
    private Application mApplication;
    /**
     * Next page for loadMore to request; a successful refresh leaves it at 2, and each successful
     * loadMore adds one.
     */
    private int index = 1;
    /**
     * Page size sent with every list request.
     */
    public int size = 12;
    /**
     * Created on the first successful refresh and then shared by the paging, sign-up and EventBus
     * handlers, which all read or change its rows.
     */
    private ActivityTeacherAdapter mAdapter;
    /**
     * Stays true until a refresh succeeds, so a first load that fails shows the loading dialog
     * again on the next try.
     */
    boolean isFirst = true;

    @Inject
    public ActivityTeacherPresenter(ActivityTeacherContract.Model model, ActivityTeacherContract.View rootView
            , Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    /**
     * 老师活动列表
     */
    public void ActivityTeacherList(boolean isMyActivity) {
        // A refresh always requests page 1; index is reset once it arrives and is 2 after it.
        mModel.teacherActivityList(1, size, isMyActivity).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isFirst)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherActivityList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherActivityList> activityTeatcherListBaseResult) {
                        isFirst = false;
                        index = 1;
                        // The first result builds the adapter and hands it to the view with a flag
                        // that is true when page 1 is already the last page, e.g. page_num 1 gives
                        // 1 >= 1.
                        if (mAdapter == null) {
                            mAdapter = new ActivityTeacherAdapter(R.layout.item_activity_teacher,
                                    activityTeatcherListBaseResult.getData().getData_list(),mSync);
                            mBaseView.setAdapter(mAdapter, index >= activityTeatcherListBaseResult.getData().getPage_num());
                        } else {
                            // Later refreshes swap in the new rows and reset the load-more footer:
                            // with page_num 3, 1 >= 3 is false, so more pages stay available.
                            mAdapter.setNewData(activityTeatcherListBaseResult.getData().getData_list());
                            if (index >= activityTeatcherListBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        mBaseView.finishRefresh();
                        index++;
                    }
                });

    }
    public void loadMore(boolean isMyActivity) {
        // Appends to mAdapter, so it expects a refresh to have succeeded first.
        mModel.teacherActivityList(index, size, isMyActivity).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherActivityList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherActivityList> activityTeatcherListBaseResult) {
                        mAdapter.addData(activityTeatcherListBaseResult.getData().getData_list());
                        // Paging ends by comparing the rows held with the server's total count
                        // rather than page_num: with size 12 and count 30, pages 2 and 3 bring the
                        // list to 24 and then 30 rows, and only the second reaches the count.
                        if (mAdapter.getData().size() >= activityTeatcherListBaseResult.getData().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // index advances only on success, so a failed load asks for the same page
                        // again.
                        index++;
                    }
                });
    }

    /**
     * 老师报名活动
     */
    public void teacherActivitySignUp(int activity_id, int position,boolean isMyActivity) {
        // The sign-up reply itself is ignored; flatMap chains a detail request for the same
        // activity so the row gets the server's updated counts.
        mModel.teacherActivitySignUp(activity_id).flatMap(new Function<Object, Publisher<BaseResult<TeacherActivityDetail>>>() {
            @Override
            public Publisher<BaseResult<TeacherActivityDetail>> apply(Object o) throws Exception {
                return mModel.teacherActivityDetail(activity_id);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Unlike the list refresh, every sign-up shows the loading dialog.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<TeacherActivityDetail>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TeacherActivityDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TeacherActivityDetail> activityTeatcherListBaseResult) {
                        // Any exception while updating the row is caught and logged under tag msg;
                        // by then the toast has shown and fields set before the failure stay
                        // changed.
                        try {
                            ToastUtil.showToast(mApplication, "报名成功!");
                            TeacherActivityDetail.ActivityDataBean activity_data = activityTeatcherListBaseResult.getData().getActivity_data();
                            mAdapter.getItem(position).setSigned_up_num(activity_data.getSigned_up_num());
                            // signed_up is flipped locally rather than copied from the detail,
                            // while the counts and status come from the server.
                            mAdapter.getItem(position).setSigned_up(!mAdapter.getItem(position).isSigned_up());
                            mAdapter.getItem(position).setAudit_passed_num(activity_data.getAudit_passed_num());
                            // The row keeps need_audit as the string T or F, so the detail's
                            // boolean is converted.
                            mAdapter.getItem(position).setNeed_audit(activity_data.getNeed_audit()? "T" : "F");
                            mAdapter.getItem(position).setSigned_up_status(activity_data.getSigned_up_status());
                            mAdapter.notifyItemChanged(position);
                            if(isMyActivity){
                                // The detail is posted only for the my-activity list, so EventBus
                                // handlers such as addData can update rows with the same id.
                                EventBus.getDefault().post(activityTeatcherListBaseResult.getData().getActivity_data());
                            }
                        }catch (Exception e){
                            Log.e("msg", "next: "+e.toString() );
                        }
                    }
                });

    }

    /**
     * 取消老师报名活动
     */
    public void cancelTeacherActivitySignUp(int activity_id, int position,boolean isMyActivity) {
        // Nothing is sent until the user confirms; the whole cancel chain runs inside the dialog's
        // select callback.
        DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("确定要取消报名吗？");
        deleteSureDialog.setOnItemSelect(() ->
                mModel.cancelTeacherActivitySignUp(activity_id).flatMap((Function<Object,
                        Publisher<BaseResult<TeacherActivityDetail>>>)
                        o -> mModel.teacherActivityDetail(activity_id)).subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                        .compose(RxUtils.<BaseResult<TeacherActivityDetail>>bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult<TeacherActivityDetail>>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult<TeacherActivityDetail> activityTeatcherListBaseResult) {
                                try {
                                    TeacherActivityDetail.ActivityDataBean activity_data = activityTeatcherListBaseResult.getData().getActivity_data();
                                    mAdapter.getItem(position).setSigned_up_num(activity_data.getSigned_up_num());
                                    // As in sign-up the flag is toggled locally, so this relies on
                                    // the row showing signed up before the cancel.
                                    mAdapter.getItem(position).setSigned_up(!mAdapter.getItem(position).isSigned_up());
                                    mAdapter.getItem(position).setAudit_passed_num(activity_data.getAudit_passed_num());
                                    mAdapter.getItem(position).setNeed_audit(activity_data.getNeed_audit()? "T" : "F");
                                    mAdapter.getItem(position).setSigned_up_status(activity_data.getSigned_up_status());
                                    mAdapter.notifyItemChanged(position);
                                    if(isMyActivity){
                                        EventBus.getDefault().post(activityTeatcherListBaseResult.getData().getActivity_data());
                                    }
                                }catch (Exception e){
                                    Log.e("msg", "next: "+e.toString() );
                                }
                            }
                        }));

        // The view must be a BaseActivity, since its fragment manager hosts the dialog; any other
        // view type fails the cast.
        deleteSureDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }

    /**
     * Runs on the main thread for each posted ActivityDataBean and copies its counts and status
     * into every row whose id matches; unlike sign-up, signed_up is taken from the posted data.
     * mAdapter must already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(TeacherActivityDetail.ActivityDataBean activityTeatcherListBaseResult) {
        for (TeacherActivityList.DataListBean month : mAdapter.getData()) {
            if (month.getId() == activityTeatcherListBaseResult.getId()) {
                month.setSigned_up_num(activityTeatcherListBaseResult.getSigned_up_num());
                month.setSigned_up(activityTeatcherListBaseResult.isSigned_up());
                month.setAudit_passed_num(activityTeatcherListBaseResult.getAudit_passed_num());
                month.setNeed_audit(activityTeatcherListBaseResult.getNeed_audit()? "T" : "F");
                month.setSigned_up_status(activityTeatcherListBaseResult.getSigned_up_status());
            }
        }
        // The whole list is redrawn even when no row matched.
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Loads the details of one location-attendance supplement sign request, shows approve or reject
 * dialogs for it, and submits the decision. getSignInBehindDetail caches the fetched detail in
 * data, and showPassDialog reads that cache to build its choices, so the detail must have loaded
 * before the pass dialog opens. Both dialogs call auditSignInBehind. On success it shows the
 * server message, posts UpdateListBus and ApproveBus on the default EventBus, and reloads the
 * detail so the screen shows the new state.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSupplementDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.ApproveBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LocationAttendanceBehindHandleContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class LocationAttendanceBehindHandlePresenter extends BasePresenter<LocationAttendanceBehindHandleContract.Model, LocationAttendanceBehindHandleContract.View> {

    /**
     * Last detail returned by the server. It is set only in getSignInBehindDetail's success
     * callback and read by showPassDialog to pick the status options.
     */
    private LocationAttendanceSupplementDetail data;
    /**
     * Holds whichever dialog was shown last; each show call replaces it.
     */
    private HandleDialog mDialog;
    private Application mApplication;

    @Inject
    public LocationAttendanceBehindHandlePresenter(LocationAttendanceBehindHandleContract.Model model, LocationAttendanceBehindHandleContract.View view, Application application) {
        super(model, view);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void getSignInBehindDetail(int mId) {
        // Runs the request on the io scheduler, shows the loading text when subscribed, ties the
        // stream to the view's lifecycle and delivers results on the main thread.
        mModel.getLocationAttendanceBehindDetail(mId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceSupplementDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceSupplementDetail> locationAttendanceSupplementBaseResult) {
                        // Cached before the view update so that a later pass dialog sees the same
                        // detail the screen shows.
                        data = locationAttendanceSupplementBaseResult.getData();
                        mBaseView.updateData(data);
                    }
                });
    }

    public void auditSignInBehind(int id, boolean is_pass, String remark, String status) {
        // An empty status is sent as "4", the code the pass dialog pairs with 正常. The reject
        // dialog always passes an empty status, so rejections go out with "4".
        mModel.auditLocationAttendanceBehind(id, is_pass, remark, status.equals("") ? "4" : status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // After a successful audit, the two bus events let other screens refresh,
                        // and the detail is fetched again for this screen.
                        ToastUtil.showToast(mApplication, result.getMsg());
                        EventBus.getDefault().post(new UpdateListBus());
                        EventBus.getDefault().post(new ApproveBus());
                        getSignInBehindDetail(id);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides error handling to hide the loading indicator before the shared
                        // error handling runs. The call is guarded because the view may already be
                        // gone.
                        if (mBaseView != null) mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, t);
                    }
                });
    }




    public void showPassDialog(FragmentManager fragmentManager, int mId) {
        List<BaseChoiceData> lists = new ArrayList<>();
        // selected is an index into lists. 0 picks the first option added (迟到 or 早退), and 1 picks
        // 正常, which is always added second.
        int selected = 0;
        if (data.getAttendance_type() == 1) {
            lists.add(new BaseChoiceData(5, "迟到"));
            // For attendance type 1 the arrival and sign-in times are compared: a true result
            // preselects 迟到, and false preselects 正常.
            selected = TimeUtils.compareTwoDate(data.getArrival_time(), data.getSign_in_time()) ? 0 : 1;
        } else {
            lists.add(new BaseChoiceData(6, "早退"));
            // For any other type the leave and sign-off times are compared, with the mapping
            // reversed: true preselects 正常, and false preselects 早退.
            selected = TimeUtils.compareTwoDate(data.getLeave_time(), data.getSign_off_time()) ? 1 : 0;
        }
        lists.add(new BaseChoiceData(4, "正常"));
        mDialog = HandleDialog.getDefault(R.color.background_a9d368, "补签通过", false, lists, "请选择状态", selected);
        // The type reported by the dialog is sent as the status string, together with is_pass true
        // and the entered text as the remark.
        mDialog.setOnSignInBehindSelectListener((content, type) ->
                auditSignInBehind(mId, true, content, type + ""));
        mDialog.show(fragmentManager, "HandleDialog");
    }

    public void showRejectDialog(FragmentManager fragmentManager, int mId) {
        mDialog = HandleDialog.getDefault(R.color.background_fb617f, "补签驳回", true);
        mDialog.setOnItemSelectListener(content -> {
            // Rejections send is_pass false and an empty status, which auditSignInBehind turns
            // into "4".
            auditSignInBehind(mId, false, content, "");
        });
        mDialog.show(fragmentManager, "HandleDialog");
    }
}

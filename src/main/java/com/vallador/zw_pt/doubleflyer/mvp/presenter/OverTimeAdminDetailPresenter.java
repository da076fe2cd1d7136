/*
 * Drives an administrator's review of one overtime request. getOvertimeAdminDetail loads the
 * record by id and passes only its overtime_data part to the view. The pass and reject dialog
 * methods each open a HandleDialog whose callback calls audit with status 1 for pass or 2 for
 * reject, plus the remark the dialog returns. audit sends the decision, shows the server's message
 * as a toast, posts IsUpdateStuEva, which OverTimeAllHistoryPresenter reacts to by reloading from
 * page 1, and then calls setResult on the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTimeDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.IsUpdateStuEva;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAdminDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class OverTimeAdminDetailPresenter extends BasePresenter<OverTimeAdminDetailContract.Model, OverTimeAdminDetailContract.View> {

    private Application mApplication;
    /**
     * Holds only the most recently opened dialog; opening the other dialog replaces the reference.
     */
    private HandleDialog mDialog;

    @Inject
    public OverTimeAdminDetailPresenter(OverTimeAdminDetailContract.Model model, OverTimeAdminDetailContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void getOvertimeAdminDetail(int id) {
        mModel.getOvertimeAdminDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<OverTimeDetails>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<OverTimeDetails> result) {
                        // result.getData() is dereferenced directly, so the response must carry
                        // data for the view to be refreshed.
                        mBaseView.refreshView(result.getData().getOvertime_data());
                    }
                });
    }

    /**
     * id is captured by the dialog callback, so the audit targets the id passed here, not any
     * later value.
     */
    public void showPassDialog(FragmentManager fm, int id) {
        mDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                // Status 1 marks the request as passed; the reject path sends 2 for the same id.
                audit(id, 1, remark);
            }
        });
        // Both dialogs are shown under the same tag, "HandleDialog", in the given FragmentManager.
        mDialog.show(fm, "HandleDialog");
    }

    public void showRejectDialog(FragmentManager fm, int id) {
        mDialog = HandleDialog.getDefault(R.color.background_fb607e, "确认驳回");
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                // Status 2 marks the request as rejected, with the remark entered in the dialog.
                audit(id, 2, remark);
            }
        });
        mDialog.show(fm, "HandleDialog");
    }

    /**
     * status only ever arrives as 1 or 2 from the two dialog callbacks; audit is private, so no
     * other caller sets it.
     */
    private void audit(int id, int status, String remark) {
        mModel.auditOverTime(id, status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        // The toast text comes from the server response message, not from a local
                        // string.
                        ToastUtil.showToast(mApplication, result.getMsg());
                        // The event is posted before setResult, so list screens subscribed to it
                        // start reloading while this view hands back its result.
                        EventBus.getDefault().post(new IsUpdateStuEva());
                        mBaseView.setResult();
                    }
                });
    }
}

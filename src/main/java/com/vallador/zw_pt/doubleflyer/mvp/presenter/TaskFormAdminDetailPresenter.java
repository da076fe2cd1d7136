/*
 * Loads a form's admin detail together with its replies and shows both, then updates single reply
 * rows after an audit. getFormAdminDetail starts two model requests and joins them into one
 * FormZip. It runs on the io scheduler, shows a loading message when subscribed, is tied to the
 * view's lifecycle and delivers on the main thread. The detail goes to saveShow and the replies go
 * into an adapter, which updateItem later edits.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FormAdminDetail;
import com.vallador.zw_pt.doubleflyer.entry.FormAudit;
import com.vallador.zw_pt.doubleflyer.entry.FormReply;
import com.vallador.zw_pt.doubleflyer.entry.FormZip;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormAdminDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FormReplyAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class TaskFormAdminDetailPresenter extends BasePresenter<TaskFormAdminDetailContract.Model, TaskFormAdminDetailContract.View> {
    /**
     * Set by getFormAdminDetail and used by updateItem, so updateItem relies on a form having been
     * loaded first.
     */
    private FormReplyAdapter mFormReplyAdapter;
    private Application mApplication;
    @Inject
    public TaskFormAdminDetailPresenter(TaskFormAdminDetailContract.Model model, TaskFormAdminDetailContract.View rootView, Application application) {
        super(model, rootView);
        mApplication=application;
    }

    public void getFormAdminDetail(int id) {
        // zip waits until both requests have emitted and pairs their first items. An error from
        // either request fails the combined stream, so the view gets neither the detail nor the
        // replies.
        Flowable.zip(mModel.getFormAdminDetail(id), mModel.getFormReply(id),new BiFunction<BaseResult<FormAdminDetail>, BaseResult<FormReply>, FormZip>() {
            @Override
            public FormZip apply(BaseResult<FormAdminDetail> result, BaseResult<FormReply> formReply) throws Exception {
                // FormZip takes the reply data first and the detail second, the reverse of the
                // order the requests are listed in.
                return new FormZip(formReply.getData(),result.getData());
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//感知lifecycle的生命周期管理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FormZip>(mApplication,mBaseView) {
                    @Override
                    public void next(FormZip formZip) {
                        mBaseView.saveShow(formZip.getDetail());
                        // Each load replaces the stored adapter, so later updateItem calls act on
                        // the newest reply list.
                        mFormReplyAdapter=new FormReplyAdapter(R.layout.item_task_reply_list_layout,formZip.getFormReply().getData_list());
                        mBaseView.setAdapter(mFormReplyAdapter);
                    }
                });
    }

    /**
     * Needs mFormReplyAdapter to be set and current_position to fall inside its rows. The audit's
     * status and remark are copied onto that row, and the row is then written back at the same
     * position.
     */
    public void updateItem(int current_position, FormAudit audit) {
        FormReply.DataListBean item = mFormReplyAdapter.getItem(current_position);
        item.setStatus(audit.getStatus());
        item.setAuditor_reply(audit.getRemark());
        mFormReplyAdapter.setData(current_position,item);
    }
}

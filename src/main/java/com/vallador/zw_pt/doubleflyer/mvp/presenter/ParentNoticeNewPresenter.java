/*
 * Collects a title, a description and the chosen recipients for a new notice, checks them, builds
 * a JSON request sent by the "sms" method and posts it through the model. initData must run before
 * addData, getParents or send, because it creates the adapter that all of them read and hands it
 * to the view. send sorts the selected ParentSend items into the receiver's id lists by their type
 * code, serializes the request with Gson, and submit posts it. On success a NoticeListBean built
 * from the reply and the entered text is posted on the default EventBus, and the view is told to
 * finish.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.entry.ParentNotice;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.entry.json.ParentNoticeJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentFlowAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ParentNoticeNewPresenter extends BasePresenter<ParentNoticeNewContract.Model, ParentNoticeNewContract.View> {
    /**
     * Holds the chosen recipients; it is null until initData runs, so every other method depends
     * on that call having come first.
     */
    private ParentFlowAdapter mAdapter;


    @Inject
    public ParentNoticeNewPresenter(ParentNoticeNewContract.Model model, ParentNoticeNewContract.View rootView, Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
    }

    private Application mApplication;
    private Gson mGson;

    /**
     * Replaces the adapter's whole list with the given one rather than appending to it.
     */
    public void addData(List<ParentSend> parents) {
        mAdapter.setNewData(parents);
    }

    public List<ParentSend> getParents() {
        return mAdapter.getData();
    }

    /**
     * Starts with an empty list, so send rejects the notice until at least one recipient is
     * chosen.
     */
    public void initData() {
        List<ParentSend> parents = new ArrayList<>();
        mAdapter = new ParentFlowAdapter(R.layout.item_flow_layout, parents);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * title and sup must not be null, since trim() throws on null. The checks run in order and the
     * first failure shows a single toast and returns, so with a blank title and no recipients only
     * the title prompt appears.
     */
    public void send(String title, String sup) {
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtil.showToast(mApplication, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sup.trim())) {
            ToastUtil.showToast(mApplication, "请输入描述");
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            ToastUtil.showToast(mApplication, "请选择发送对象");
            return;
        }
        // The notice always goes out by the "sms" method and is never marked as a school notice.
        ParentNoticeJson json = new ParentNoticeJson();
        json.setContent(sup);
        json.setTitle(title);
        json.setSend_method("sms");
        ParentNoticeJson.ReceiverBean receiverBean = new ParentNoticeJson.ReceiverBean();
        receiverBean.setIs_school_notice(false);
        // split the selected recipients by type into the receiver's id lists
        Flowable.fromIterable(mAdapter.getData())
                .filter(send -> send.getType() == 4)
                .map(ParentSend::getId)
                .toList()
                .subscribe(receiverBean::setGroup_id_list)
                .isDisposed();
        // These Flowables have no scheduler, so each runs on the calling thread and sets its list
        // before the receiver is attached below. Each pass walks the full list. Types 4, 7, 6 and
        // 5 go to the group, grade, class and student lists, and other types are left out. For
        // example, items of types 4, 6 and 6 give one group id, two class ids, and empty grade and
        // student lists.
        Flowable.fromIterable(mAdapter.getData())
                .filter(send -> send.getType() == 7)
                .map(ParentSend::getId)
                .toList()
                .subscribe(receiverBean::setGrade_id_list)
                .isDisposed();
        Flowable.fromIterable(mAdapter.getData())
                .filter(send -> send.getType() == 6)
                .map(ParentSend::getId)
                .toList()
                .subscribe(receiverBean::setClass_id_list)
                .isDisposed();
        Flowable.fromIterable(mAdapter.getData())
                .filter(send -> send.getType() == 5)
                .map(ParentSend::getId)
                .toList()
                .subscribe(receiverBean::setStudent_id_list)
                .isDisposed();
        json.setReceiver(receiverBean);
        // The Gson JSON string is wrapped by CommonUtils.requestBody into the body the model call
        // takes.
        final RequestBody body = CommonUtils.requestBody(mGson.toJson(json));
        submit(body, title, sup);
    }

    /**
     * title and sup are passed through only to fill the local list entry on success; the id,
     * publisher and time come from the reply.
     */
    private void submit(RequestBody body, String title, String sup) {
        // Runs on the io scheduler, shows the building text while subscribed, is tied to the
        // view's lifecycle and delivers the result on the main thread.
        mModel.newParentNotice(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassNoticeNew>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassNoticeNew> classNoticeNewBaseResult) {
                        // The received count starts at 0, and the student count is the number of
                        // selected recipient entries, so a group counts as one.
                        ParentNotice.NoticeListBean bean = new ParentNotice.NoticeListBean();
                        bean.setId(classNoticeNewBaseResult.getData().getId());
                        bean.setPublisher_id(classNoticeNewBaseResult.getData().getPublisher_id());
                        bean.setContent(sup);
                        bean.setPublish_time(classNoticeNewBaseResult.getData().getPublish_time());
                        bean.setReceived_num(0);
                        bean.setStu_num(mAdapter.getData().size());
                        bean.setPublisher_name(classNoticeNewBaseResult.getData().getPublisher_name());
                        bean.setTitle(title);
                        // Subscribers to NoticeListBean on the default bus, such as
                        // ParentNoticePresenter.addData, insert it at the top of their list; only
                        // after that does the view finish.
                        EventBus.getDefault().post(bean);
                        mBaseView.finished();
                    }
                });
    }
}

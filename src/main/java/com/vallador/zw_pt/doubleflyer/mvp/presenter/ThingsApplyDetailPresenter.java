/*
 * Drives the detail page for one item application: it loads the detail, builds the image strip,
 * and runs withdraw, approve and reject actions behind confirmation dialogs. Every network call
 * uses the same chain: io thread, loading dialog on subscribe, lifecycle binding, results on the
 * main thread, and a BaseSubscriber for shared handling. Approve and reject both send
 * auditThingsApply, then post list-refresh and handled events and reload the detail. Withdraw
 * posts a list refresh and closes the activity. Dialogs are shown through the view cast to
 * BaseActivity, so the view must be one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ThingsApplyDetail;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ThingsApplyDetailPresenter extends BasePresenter<ThingsApplyDetailContract.Model, ThingsApplyDetailContract.View> {
    private Application mApplication;
    /**
     * The last loaded detail. It is replaced on every successful getApplyDetail, including the
     * reload after an audit.
     */
    ThingsApplyDetail data;
    private VoteTitleAdapter imageAdapter;

    @Inject
    public ThingsApplyDetailPresenter(ThingsApplyDetailContract.Model model, ThingsApplyDetailContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Stores the response data and passes it to the view; failures are left to BaseSubscriber.
     */
    public void getApplyDetail(int id) {
        mModel.getApplyDetail(id)
                .subscribeOn(Schedulers.io())  // 请求在新的线程中执行
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))  //请求开始时弹出对话框
                .compose(RxUtils.bindToLifecycle(mBaseView))  //使用管理器
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .subscribe(new BaseSubscriber<BaseResult<ThingsApplyDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ThingsApplyDetail> status) {
                        data = status.getData();
                        mBaseView.setResult(data);
                    }
                });
    }

    //处理图片
    public void initImageAdapter(List<String> bigImages, List<String> thumbnails) {
        // Pairs entries by index, so bigImages[i] goes with thumbnails[i]. thumbnails must have at
        // least as many entries as bigImages, and any extra thumbnails are ignored. An empty
        // bigImages gives an empty adapter.
        List<VoteDetails.VoteDataBean.ImageUrlList> imageUrlLists = new ArrayList<>();
        for (int i = 0; i < bigImages.size(); i++) {
            VoteDetails.VoteDataBean.ImageUrlList imageUrlList = new VoteDetails.VoteDataBean.ImageUrlList();
            imageUrlList.setThumbnail_url(thumbnails.get(i));
            imageUrlList.setImage_url(bigImages.get(i));
            imageUrlLists.add(imageUrlList);
        }
        imageAdapter = new VoteTitleAdapter(R.layout.item_vote_tilte_more, imageUrlLists);
        mBaseView.setAdapter(imageAdapter);
    }

    public void deleteThingsApply(int id, Activity activity) {
        // The request is subscribed only inside the confirm callback, so showing the dialog sends
        // nothing by itself.
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认撤销申领?");
        dialog.setOnItemSelect(() -> mModel.deleteThingsApply(id)
                .subscribeOn(Schedulers.io())  // 请求在新的线程中执行
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))  //请求开始时弹出对话框
                .compose(RxUtils.bindToLifecycle(mBaseView))  //使用管理器
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult status) {
                        //刷新列表
                        EventBus.getDefault().post(new UpdateListBus());
                        //结束Activity
                        activity.finish();
                    }
                }));
        // Requires the view to be a BaseActivity; any other view type fails here with a
        // ClassCastException.
        dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
    }

    /**
     * status and the dialog's advice text are sent to the server unchanged. Apart from the
     * dialog's colour, text and extra flag, this method matches rejectThingsApply.
     */
    public void passThingsApply(int id, int status) {
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        // The success path reloads the detail with the same id, so the page shows the audited
        // state without being reopened.
        handleDialog.setOnItemSelectListener(advise -> mModel.auditThingsApply(id, status, advise).subscribeOn(Schedulers.io())  // 请求在新的线程中执行
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))  //请求开始时弹出对话框
                .compose(RxUtils.bindToLifecycle(mBaseView))  //使用管理器
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult status) {
                        //刷新列表
                        EventBus.getDefault().post(new UpdateListBus());
                        //通知已处理
                        EventBus.getDefault().post(new HandleBus());
                        //更新结果
                        getApplyDetail(id);
                    }
                }));
        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");
    }

    /**
     * Same flow as passThingsApply, with the reject colour and text; the caller chooses which
     * status value is sent.
     */
    public void rejectThingsApply(int id, int status) {
        HandleDialog handleDialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        handleDialog.setOnItemSelectListener(advise -> mModel.auditThingsApply(id, status, advise).subscribeOn(Schedulers.io())  // 请求在新的线程中执行
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))  //请求开始时弹出对话框
                .compose(RxUtils.bindToLifecycle(mBaseView))  //使用管理器
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult status) {
                        //刷新列表
                        EventBus.getDefault().post(new UpdateListBus());
                        //通知已处理
                        EventBus.getDefault().post(new HandleBus());
                        //更新结果
                        getApplyDetail(id);
                    }
                }));
        handleDialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "HandleDialog");
    }

    /**
     * Opens the full-screen image viewer on the given images, starting at position. It uses the
     * caller's FragmentManager rather than the cast view.
     */
    public void showScreenDialog(FragmentManager manager, List<ImageInfo> data, int position) {
        ScreenImageDialog.newInstance(data, position, true).show(manager, "ScreenImageDialog");
    }
}

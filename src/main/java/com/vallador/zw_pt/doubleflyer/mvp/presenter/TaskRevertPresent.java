/*
 * Drives the task reply screen: it picks image attachments, checks the reply and sends it with or
 * without files. openImages asks for camera and read permissions and then opens the Matisse image
 * picker. setData receives lists of file paths, creating the AttachmentAdapter on first use and
 * appending afterwards. revertTask checks the text and the attachment rule and routes to either a
 * multipart request or a text-only request. On success both requests show the server message, post
 * a TaskRevertBus event and close the view. The view passed in must also be a FragmentActivity,
 * because the constructor casts it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.TaskRevertBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskRevertContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class TaskRevertPresent extends BasePresenter<TaskRevertContract.Model, TaskRevertContract.View> {
    private RxPermissions rxPermissions;
    private Application mApplication;
    private AttachmentAdapter mAttachmentAdapter;

    @Inject
    public TaskRevertPresent(TaskRevertContract.Model model, TaskRevertContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
        // RxPermissions needs the hosting activity, so rootView is cast to FragmentActivity; a
        // view of any other type throws ClassCastException here.
        rxPermissions = new RxPermissions((FragmentActivity) rootView);
    }

    public void openImages(final WEActivity activity, final int FILE_CODE) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Allows images only, with up to 10 numbered selections in a 4-column grid and
                // camera capture. Captured photos use the package name plus ".fileprovider" as
                // their authority, and the results go back to activity under FILE_CODE.
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .originalEnable(true)
                        .spanCount(4)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(10)
                        .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(FILE_CODE);

            }

            @Override
            public void onRequestPermissionReject(String message) {
                // On denial, a confirm dialog shows the rejection message with a prefix. Its
                // select callback does nothing, so the dialog only informs the user.
                SureDialog.getInstance(String.format("任务回复%s", message)).setOnItemSelect(new SureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                    }
                }).show(activity.getSupportFragmentManager(), "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);

    }

    //回复任务Id
    public void revertTask(String content, int mId, String mAttach) {
        // Null or empty text stops here with a toast, before any attachment check or request.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(mApplication, "请输入回复内容");
            return;
        }
        // mAttach "T" means an attachment is required, so a missing adapter or an empty list stops
        // with a toast. Any other value makes attachments optional: a multipart request is sent
        // when files exist and a text-only request otherwise.
        if (mAttach.equals("T")) {
            //需要附件
            if (mAttachmentAdapter == null || mAttachmentAdapter.getData().size() <= 0) {
                ToastUtil.showToast(mApplication, "请选择附件");
                return;
            }
            revertAttachTask(content, mId);

        } else {
            //非必须
            if (mAttachmentAdapter == null || mAttachmentAdapter.getData().size() <= 0) {
                revert(content, mId);
            } else {
                //有附件
                revertAttachTask(content, mId);
            }
        }
    }

    /**
     * Builds a form-type multipart body with one "attachments" part per stored path. Each part is
     * sent as application/octet-stream under the file's own name and then passed to the
     * three-argument revert.
     */
    private void revertAttachTask(String content, int mId) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // There is no scheduler here, so fromIterable emits every path on the calling thread
        // before subscribe returns. The builder is therefore complete when build() runs below, and
        // dispose only releases a subscription that has already finished.
        Flowable.fromIterable(mAttachmentAdapter.getData()).map(new Function<String, File>() {
            @Override
            public File apply(String url) throws Exception {
                return new File(url);
            }
        }).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                builder.addFormDataPart("attachments", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }).dispose();
        revert(content, mId, builder.build());
    }

    /**
     * The request runs on the io scheduler and its result is observed on the main thread, tied to
     * the view's lifecycle. The toast, the event post and finished() therefore run on the UI
     * thread and are dropped if the view's lifecycle has ended.
     */
    private void revert(String content, int id, MultipartBody build) {
        mModel.revertTask(content, id, build)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.reverting));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, baseResult.getMsg());
                // Tells any EventBus subscribers that a reply was sent; it is posted before
                // finished() closes the screen.
                EventBus.getDefault().post(new TaskRevertBus());
                mBaseView.finished();
            }
        });
    }

    /**
     * The first list creates the adapter and registers it with the view, and later lists are
     * appended, so repeated picks add up rather than replace. revertTask and revertAttachTask read
     * their attachments from this adapter.
     */
    public void setData(List<String> data) {
        if (mAttachmentAdapter == null) {
            mAttachmentAdapter = new AttachmentAdapter(R.layout.item_attacment_file_layout, data);
            mBaseView.setAttachmentAdapter(mAttachmentAdapter);
        } else {
            mAttachmentAdapter.addData(data);
        }
    }

    /**
     * Text-only variant of the request, with the same loading text, toast, event and close on
     * success.
     */
    private void revert(String content, int id) {
        mModel.revertTask(content, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.reverting));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult baseResult) {
                ToastUtil.showToast(mApplication, baseResult.getMsg());
                EventBus.getDefault().post(new TaskRevertBus());
                mBaseView.finished();
            }
        });
    }
}

/*
 * Runs the album edit screen: it saves an album's name, description and cover through the model,
 * deletes an album, and shows the dialogs that start these actions. The view first picks a cover
 * source through showWayDialog and reports the result back through saveFile, setLocal and setId.
 * saveData then uses isLocal to choose between a multipart upload of mFile and a request that
 * sends id. Each request shows loading on subscribe, runs on the io scheduler, is bound to the
 * view's lifecycle and is delivered on the main thread. On success the presenter posts EventBus
 * events and closes the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbum;
import com.vallador.zw_pt.doubleflyer.entry.bus.AlbumImageCount;
import com.vallador.zw_pt.doubleflyer.entry.bus.DeleteAlbum;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditorAlbumBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.AlbumWayDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class EditorAlbumPresenter extends BasePresenter<EditorAlbumContract.Model, EditorAlbumContract.View> {
    private
    Application mApplication;
    /**
     * Chosen cover image. It is read only on the local path, where it must be set before saveData
     * runs.
     */
    private File mFile;
    /**
     * Picks the save path in saveData: true uploads mFile, false sends id.
     */
    private boolean isLocal;
    private AlbumWayDialog mDialog;
    /**
     * Sent as the last model argument when saving on the network path. It stays empty until setId
     * is called.
     */
    private String id = "";

    @Inject
    public EditorAlbumPresenter(EditorAlbumContract.Model model, EditorAlbumContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference after the base class has done its own cleanup.
        mApplication = null;

    }

    public void showWayDialog(FragmentManager fragmentManager) {
        // The dialog and its listener are created once and reused on later calls, so the listener
        // is attached only a single time.
        if (mDialog == null) {
            mDialog = new AlbumWayDialog();
            mDialog.setItemSelectListener(view -> {
                switch (view.getId()) {
                    case R.id.local_album:
                        mBaseView.openImages();
                        break;
                    case R.id.net_album:
                        mBaseView.startForResult();

                        break;
                }
                // Runs after every click, including ids that match neither case, so the dialog
                // always closes after a selection.
                mDialog.dismiss();

            });
        }
        mDialog.show(fragmentManager, "AlbumWayDialog");

    }

    public void saveFile(File s) {
        mFile = s;
    }

    public void setLocal(boolean local) {
        this.isLocal = local;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Checks the input and then sends it to one of the two save paths. An empty or null name shows
     * a toast and stops before any request is made.
     */
    public void saveData(int albumId, String name, String des) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mApplication, "请填写相册名");
            return;
        }
        // A null description is sent as an empty string, so neither the model call nor the bus
        // event receives null.
        if (des == null) {
            des = "";
        }
        if (isLocal)
            saveDataByLocal(albumId, name, des);
        else
            saveDataByNet(albumId, name, des);

    }

    private void saveDataByNet(int albumId, String name, String des) {
        Flowable<BaseResult<EditorAlbum>> observable = mModel.saveData(albumId, name, des, id);
        // Captured by the subscriber below, so the bus event carries the same description that was
        // sent.
        String finalDes = des;
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EditorAlbum>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<EditorAlbum> booleanBaseResult) {
                        EditorAlbumBus albumBus = new EditorAlbumBus();
                        albumBus.setName(name);
                        albumBus.setDescription(finalDes);
                        // The event pairs the name and description that were sent with the cover
                        // URL taken from the server's response data.
                        albumBus.setNew_face_url(booleanBaseResult.getData().getNew_face_url());
                        EventBus.getDefault().post(albumBus);
                        ToastUtil.showToast(mApplication, booleanBaseResult.getMsg());
                        mBaseView.finished();
                    }
                });
    }

    private void saveDataByLocal(int albumId, String name, String des) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // If saveFile was never called, mFile is null and this line throws a NullPointerException.
        String fileName = mFile.getName();
        // Only the last 20 characters are kept. For example, "abcdefghijklmnopqrstuvwxy.png" has
        // 29 characters, so substring(9, 29) gives "jklmnopqrstuvwxy.png". A name of exactly 20
        // characters is unchanged.
        if (fileName.length() >= 20) {
            fileName = fileName.substring(fileName.length() - 20, fileName.length());
        }
        builder.addFormDataPart("face_image", fileName, RequestBody.create(MediaType.parse("image/*"), mFile));

        // Same model method as the network path, but the last argument is the multipart body
        // instead of id.
        Flowable<BaseResult<EditorAlbum>> observable = mModel.saveData(albumId, name, des, builder.build());
        String finalDes = des;
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EditorAlbum>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<EditorAlbum> booleanBaseResult) {
                        EditorAlbumBus albumBus = new EditorAlbumBus();
                        albumBus.setName(name);
                        albumBus.setDescription(finalDes);
                        albumBus.setNew_face_url(booleanBaseResult.getData().getNew_face_url());
                        EventBus.getDefault().post(albumBus);
                        // Only the local path posts this extra AlbumImageCount event, created with
                        // 1.
                        EventBus.getDefault().post(new AlbumImageCount(1));

                        ToastUtil.showToast(mApplication, booleanBaseResult.getMsg());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Deletes the album on the server. On success it opens FriendsCircleActivity, finishes this
     * view and then posts a DeleteAlbum event.
     */
    public void deleteAlbum(int albumId) {
        Flowable<BaseResult> obs = mModel.deleteAlbum(albumId);
        obs.subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult booleanBaseResult) {
                        mBaseView.jumpActivity(new Intent(mApplication, FriendsCircleActivity.class));
                        mBaseView.finished();
                        DeleteAlbum deleteAlbum = new DeleteAlbum();
                        EventBus.getDefault().post(deleteAlbum);
                    }
                });
    }

    public void showDeleteDialog(int albumId, FragmentManager fragmentManager) {
        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除照片?");
        // The delete request runs only when the user confirms in the dialog. Showing the dialog
        // sends nothing.
        dialog.setOnItemSelect(() -> deleteAlbum(albumId));
        dialog.show(fragmentManager, "DeleteSureDialog");

    }
}

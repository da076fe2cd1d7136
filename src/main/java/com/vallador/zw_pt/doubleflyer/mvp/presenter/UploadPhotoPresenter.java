/*
 * Collects picked photos, chooses a target album and uploads the photos as one multipart form.
 * initPhoto must run first: it seeds the shared list all with an add tile of type 103 and builds
 * the adapter used by setNewData and getImageSize. setNewData inserts photos of type 101 ahead of
 * that tile, and handAlbumClassCategory or the dialog sets album_id. sendDynamic then compresses
 * or keeps each photo, uploads the form, posts the cover and photo count on the EventBus and calls
 * finished on the view. The album file read and the photo mapping run on the calling thread; only
 * the upload moves to io.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumFace;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.AlbumImageCount;
import com.vallador.zw_pt.doubleflyer.entry.bus.PhotoBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadPhotoContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CustomRecyclerDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

@ActivityScope
public class UploadPhotoPresenter extends BasePresenter<UploadPhotoContract.Model, UploadPhotoContract.View> {
    private Application mApplication;
    private RxPermissions rxPermissions;
    private UploadPhotoAdapter mAdapter;
    /**
     * True until handAlbumClassCategory finds a cached album with at least one entry; while it is
     * true, showAlbumClassCategory only shows a toast.
     */
    private boolean hasAlbum = true;
    private int mImageSize;
    /**
     * Album that receives the upload, sent as the album_id form field; stays 0 until the cached
     * lookup or the dialog sets it.
     */
    private int album_id;

    /**
     * Cover URL reported in PhotoBus; taken from the matched cached entry and replaced by a
     * non-empty new_face_image_url from the upload response.
     */
    private String mFaceUrl;
    private Album mAlbum;
    private CustomRecyclerDialog mDialog;
    /**
     * Adapter data: picked photos of type 101 followed by the add tile of type 103, so its size
     * minus one is the photo count.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoBottom mBottom;
    private List<File> test = new ArrayList<>();

    @Inject
    public UploadPhotoPresenter(UploadPhotoContract.Model model, UploadPhotoContract.View rootView, Application application, RxPermissions mRxPermissions) {
        super(model, rootView);
        mApplication = application;
        rxPermissions = mRxPermissions;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Methods that read mApplication, such as the album file read, toasts and compression,
        // must not run after this.
        mApplication = null;
    }

    /**
     * Reads the Album serialized in the cache directory as album_class_category and preselects the
     * entry whose id equals setAlbum_id; if none matches, album_id and mFaceUrl keep their
     * previous values.
     */
    public void handAlbumClassCategory(int setAlbum_id) {
        Flowable.create(new FlowableOnSubscribe<Album>() {
            @Override
            public void subscribe(FlowableEmitter<Album> e) throws Exception {
                File file = new File(mApplication.getCacheDir().getAbsolutePath(), "album_class_category");
                ObjectInputStream objectInputStream = null;
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    objectInputStream = new ObjectInputStream(fileInputStream);
                    Album result = (Album) objectInputStream.readObject();
                    e.onNext(result);
                    e.onComplete();
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    // Closing the object stream also closes the file stream beneath it, so the
                    // file stream is closed directly only when the object stream was never
                    // created.
                    if (objectInputStream != null) {
                        try {
                            objectInputStream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    } else if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        }, BackpressureStrategy.BUFFER).subscribe(new DisposableSubscriber<Album>() {
            @Override
            public void onNext(Album result) {
                // An empty album list counts as no album: hasAlbum is not cleared and the dialog
                // stays blocked.
                if (result.getAlbum_list().size() > 0) {
                    hasAlbum = false;
                    mAlbum = result;
                    List<Album.AlbumListBean> list = result.getAlbum_list();
                    for (Album.AlbumListBean albumListBean : list) {
                        if (albumListBean.getId() == setAlbum_id) {
                            album_id = albumListBean.getId();
                            mFaceUrl = albumListBean.getFace_url();
                            mBaseView.updatePosition(albumListBean.getFace_url(), albumListBean.getName());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void showAlbumClassCategory(FragmentManager manager) {
        if (hasAlbum) {
            ToastUtil.showToast(mApplication, "请先创建一个相册");
            return;
        }
        // The dialog is built once and reused; its selection callback updates the shown cover,
        // name and album_id, but not mFaceUrl.
        if (mDialog==null){
            mDialog = new CustomRecyclerDialog();
            mDialog.setOnItemSelect(bean -> {
                mBaseView.updatePosition(bean.getFace_url(), bean.getName());
                album_id = bean.getId();
            });
        }
        mDialog.show(mAlbum, manager, "CustomRecyclerDialog");
    }


    /**
     * Wraps each path as a DynamicPhoto of type 101 carrying the original flag, which later
     * decides whether sendDynamic compresses it.
     */
    public void setNewData( List<String> mSelectPaths, boolean original) {
        Flowable.fromIterable(mSelectPaths).map(new Function<String, DynamicPhoto>() {
            @Override
            public DynamicPhoto apply(String s) throws Exception {
                DynamicPhoto item = new DynamicPhoto();
                item.setItemType(101);
                item.setPath(s);
                item.setOriginal(original);
                return item;
            }
        })
                .toList()
                .subscribe(new Consumer<List<DynamicPhoto>>() {
                    @Override
                    public void accept(List<DynamicPhoto> dynamicPhotos) throws Exception {
                        // Inserting at index 0 keeps the add tile last: with 2 photos already
                        // present, adding 3 puts the new ones at positions 0 to 2 and the tile at
                        // 5.
                        all.addAll(0, dynamicPhotos);
                        mAdapter.notifyDataSetChanged();
                    }
                }).dispose();
    }


    public void sendDynamic(String content) {
        // A size of 1 or less means only the add tile is present, so there is nothing to upload.
        if (all.size() <= 1) {
            ToastUtil.showToast(mApplication, "请选择上传图片");
        } else {
            Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
                @Override
                public void subscribe(FlowableEmitter<MultipartBody> e) throws Exception {
                    //创建Builder,为了构造出下面的复杂的requst body
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // Form fields are class_id from the model, album_id, and content only when it
                    // is not blank after trimming; the untrimmed text is what gets sent.
                    builder.addFormDataPart("class_id", mModel.getClassId() + "");
                    builder.addFormDataPart("album_id", album_id + "");
                    if (!TextUtils.isEmpty(content.trim())) {
                        builder.addFormDataPart("content", content);
                    }
                    // Runs synchronously on the io thread of the outer subscription, so every
                    // image part is added before the builder is built below.
                    Flowable.fromIterable(all).filter(new Predicate<MultiItemEntity>() {
                        @Override
                        public boolean test(MultiItemEntity entity) throws Exception {
                            return entity.getItemType() == 101;
                        }
                    }).map(new Function<MultiItemEntity, DynamicPhoto>() {
                        @Override
                        public DynamicPhoto apply(MultiItemEntity multiItemEntity) throws Exception {
                            return (DynamicPhoto) multiItemEntity;
                        }
                    }).map(new Function<DynamicPhoto, File>() {
                        @Override
                        public File apply(DynamicPhoto photo) throws Exception {
                            // Photos marked original are sent as the file at their path; the rest
                            // go through Luban compression first, which blocks this io thread.
                            if (photo.isOriginal()) {
                                return new File(photo.getPath());
                            } else {
                                return Luban.with(mApplication).get(photo.getPath());
                            }
                        }
                    }).subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            String filename = file.getName();
                            // Keeps at most the last 20 characters, so a 26-character name loses
                            // its first 6 and keeps its ending, including the extension.
                            filename = filename.length() >= 20 ? filename.substring(filename.length() - 20, filename.length()) : filename;

                            builder.addFormDataPart("images", filename, RequestBody.create(MediaType.parse("image/*"), file));

                        }
                    }, e::onError).isDisposed();
                    e.onNext(builder.build());
                    e.onComplete();
                }
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            // Runs on the thread that calls sendDynamic, since doOnSubscribe sits
                            // after subscribeOn.
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.uploading));
                        }
                    })
                    .flatMap(new Function<MultipartBody, Flowable<BaseResult<EditorAlbumFace>>>() {
                        @Override
                        public Flowable<BaseResult<EditorAlbumFace>> apply(MultipartBody multipartBody) throws Exception {
                            return mModel.uploadPhotoToAlbum(multipartBody);
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<EditorAlbumFace>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<EditorAlbumFace> result) {
                            ToastUtil.showToast(mApplication, result.getMsg());
                            // An empty new_face_image_url keeps the previous cover URL.
                            if (!result.getData().getNew_face_image_url().equals("")){
                                mFaceUrl = result.getData().getNew_face_image_url();
                            }
                            // all.size() - 1 leaves out the add tile; with 4 photos plus the tile,
                            // both events carry 4.
                            PhotoBus bus = new PhotoBus(mFaceUrl, all.size() - 1, album_id);
                            EventBus.getDefault().post(bus);
                            EventBus.getDefault().post(new AlbumImageCount(all.size() - 1));
                            mBaseView.finished();
                        }
                    });
        }
    }

    public void openImages(final FragmentManager manager) {
        // Requests camera and read permissions through rxPermissions; on success the view's
        // openImages is called, and on refusal a confirm dialog names the refused permissions and
        // does nothing when confirmed.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages();
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                SureDialog.getInstance(String.format("传相册%s", permissions))
                        .setOnItemSelect(() -> {
                        }).show(manager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    public void initPhoto() {
        // Must run before setNewData, sendDynamic and getImageSize, which use the list and adapter
        // set here; calling it twice adds a second add tile.
        mBottom = new UploadPhotoBottom(R.drawable.album_add_photo, 103);
        all.add(mBottom);
        mAdapter = new UploadPhotoAdapter(all);
        mBaseView.setAdapter(mAdapter);

    }

    public int getImageSize() {
        // Counts the adapter's items, add tile included, against 10: with 3 photos and the tile it
        // returns 6.
        return 10 - mAdapter.getData().size();
    }
}

/*
 * Presents the feedback screen, where the user enters text, a phone number and some photos, and
 * sends them as a multipart form. The shared list `all` backs the upload-photo adapter: an "add
 * photo" tile sits at the end, and picked photos are inserted ahead of it. On submit, the text and
 * phone fields are checked, the form is built on an io thread with each photo compressed by Luban
 * unless it was picked as original, and the form is sent through the model. `initImages` must run
 * first, because `setNewData`, `submit` and `getImageSize` all use `mAdapter`.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AppFeedbackNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

@ActivityScope
public class AppFeedbackNewPresenter extends BasePresenter<AppFeedbackNewContract.Model, AppFeedbackNewContract.View> {
    /**
     * Backing list shared with mAdapter; the bottom tile is added once in initImages and photos
     * are always inserted at index 0, so the tile stays last.
     */
    private List<MultiItemEntity> all = new ArrayList<>();
    private UploadPhotoBottom mBottom;
    private UploadPhotoAdapter mAdapter;
    private Application mApplication;



    @Inject
    public AppFeedbackNewPresenter(AppFeedbackNewContract.Model model, AppFeedbackNewContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    /**
     * Creates the adapter over `all` and appends the single bottom tile before handing the adapter
     * to the view; calling it twice would add a second tile.
     */
    public void initImages() {
        mAdapter = new UploadPhotoAdapter(all);
        mBottom = new UploadPhotoBottom(R.drawable.repair_add_photo, UploadPhotoAdapter.MULTI_ITEM_BOTTOM);
        all.add(mBottom);
        mBaseView.setAdapter(mAdapter);
    }

    /**
     * Wraps each picked path as a body-type DynamicPhoto carrying the original flag, so every
     * photo from one pick shares that flag.
     */
    public void setNewData(List<String> mSelectPaths, boolean original) {
        Flowable.fromIterable(mSelectPaths).map(new Function<String, MultiItemEntity>() {
            @Override
            public MultiItemEntity apply(String s) throws Exception {
                DynamicPhoto photo = new DynamicPhoto();
                photo.setItemType(UploadPhotoAdapter.MULTI_ITEM_BODY);
                photo.setPath(s);
                photo.setOriginal(original);
                return photo;
            }
        }).toList().subscribe(new Consumer<List<MultiItemEntity>>() {
            @Override
            public void accept(List<MultiItemEntity> entities) throws Exception {
                all.addAll(0, entities);
                mAdapter.notifyDataSetChanged();
            }
        }).dispose();
    }

    /**
     * Validates the feedback text first and the phone second, showing one toast and returning on
     * the first empty field.
     */
    public void submit(String feedback, String phone) {
        if (TextUtils.isEmpty(feedback)) {
            ToastUtil.showToast(mApplication, "请输入内容");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mApplication, "请输入手机号");
            return;
        }
        // The body is built inside create, so with subscribeOn(io) the Luban compression and file
        // handling run off the main thread.
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
            @Override public void subscribe(final FlowableEmitter<MultipartBody> e) throws Exception {
                final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("content", feedback);
                builder.addFormDataPart("phone", phone);
                // runs synchronously on the emitter's thread so the images are added before build()
                Flowable.fromIterable(mAdapter.getData()).filter(new Predicate<MultiItemEntity>() {
                    @Override
                    public boolean test(MultiItemEntity multiItemEntity) throws Exception {
                        // Keeps only photo entries, which drops the bottom "add" tile.
                        return multiItemEntity.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY;
                    }
                }).map(new Function<MultiItemEntity, File>() {
                    @Override
                    public File apply(MultiItemEntity multiItemEntity) throws Exception {
                        DynamicPhoto photo = (DynamicPhoto) multiItemEntity;
                        // Originals are sent from their own path; other photos go through Luban's
                        // synchronous get, which returns the compressed File.
                        if (photo.isOriginal()) return new File(photo.getPath());
                        return Luban.with(mApplication).get(photo.getPath());
                    }
                }).toList().subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        for (File _file : files) {
                            String name = _file.getName();
                            // Keeps only the last 20 characters of the file name. A 32-character
                            // name keeps characters 12 to 31, and a name of exactly 20 characters
                            // is unchanged.
                            if (name.length() >= 20)
                                name = name.substring(name.length() - 20, name.length());
                            builder.addFormDataPart("images", name,
                                    RequestBody.create(MediaType.parse("image/*"), _file));
                        }
                    }
                }, e::onError).dispose();
                e.onNext(builder.build());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
            }
        }).flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
            @Override
            public Flowable<BaseResult> apply(MultipartBody multipartBody) throws Exception {
                // Swaps the built form for the model's upload request, so the network result is
                // what flows downstream.
                return mModel.submitFeedback(multipartBody);
            }
        }).compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult o) {
                // On success, shows the server's message and closes the screen.
                ToastUtil.showToast(mApplication, o.getMsg());
                mBaseView.finished();
            }
        });
    }

    /**
     * Counts the bottom tile as one of 10 slots, so at most 9 photos fit: with 3 photos the list
     * size is 4 and the result is 6.
     */
    public int getImageSize() {
        return 10 - mAdapter.getData().size();
    }

    /**
     * Supplies the phone number the model holds for the user, for prefilling the phone field.
     */
    public String getParentPhone() {
        return mModel.getUserPhone();
    }

}

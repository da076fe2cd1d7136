/*
 * Turns a paged album response into one flat list of date header sections and image sections for a
 * sectioned adapter, then keeps that list in step with uploads, refreshes and deletions.
 * requestAlbumDetail builds the list and the adapter from the current page, loadMore appends later
 * pages, and both advance the shared page_index, which requestRefreshPhoto resets to 1 before
 * reloading. Each header carries the count of images under it. The deletePhoto overloads remove
 * image sections and subtract from those counts, dropping a header once its count reaches zero.
 * showAllImages must run before the single-photo delete, because that delete removes the image
 * from the dialog showAllImages opens.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.AlbumDeleteBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.AlbumImageCount;
import com.vallador.zw_pt.doubleflyer.entry.bus.PhotoBus;
import com.vallador.zw_pt.doubleflyer.entry.json.AlbumPhotoDeleteJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AdminAlbumActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.AlbumDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.EditorAlbumActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.UploadPhotoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumDetailsAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.AlbumEditorPop;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class AlbumDetailPresenter extends BasePresenter<AlbumDetailContract.Model, AlbumDetailContract.View> {
    private Application mApplication;
    private AlbumDetailsAdapter mAdapter;
    /**
     * Next page to request. It starts at 1 and is advanced after each page response is applied.
     */
    private int page_index = 1;
    private int page_size = 20;
    private AlbumEditorPop mAlbumEditorPop;
    private ScreenImageDialog mImageDialog;
    private List<ImageInfo> images;
    /**
     * Title and description from the latest editorAlbum call; the popup listener reads these
     * fields at click time.
     */
    private String mDescription;
    private String mTitle;
    private Gson mGson;

    @Inject
    public AlbumDetailPresenter(AlbumDetailContract.Model model, AlbumDetailContract.View rootView,
                                Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Loads page page_index and rebuilds the whole list from that page alone, so a fresh load
     * needs page_index at 1, as requestRefreshPhoto sets it.
     */
    public void requestAlbumDetail(int id) {
        mModel.requestAlbumDetail(id, page_index, page_size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))
                )
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AlbumDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<AlbumDetail> data) {
                        // Clearing first means hasExist below finds no headers, so each date in
                        // the response gets its own header sized to its image list.
                        if (mAdapter != null) mAdapter.getData().clear();
                        List<AlbumSection> all = new ArrayList<>();
                        for (AlbumDetail.DataListBean dataListBean : data.getData().getData_list()) {
                            if (!hasExist(dataListBean.getUpload_date())) {
                                AlbumSection section = new AlbumSection(true, dataListBean.getUpload_date());
                                section.setSize(dataListBean.getImage_list().size());
                                all.add(section);
                            }
                            for (AlbumDetail.DataListBean.ImageListBean imageListBean : dataListBean.getImage_list()) {
                                AlbumSection section = new AlbumSection(imageListBean, dataListBean.getUpload_date());
                                all.add(section);
                            }
                        }
                        if (mAdapter == null) {
                            mAdapter = new AlbumDetailsAdapter(R.layout.item_album_details_layout, R.layout.item_album_details_hearder_layout, all);
                            // The flag is true when this page is the last one: page_index 1 with
                            // page_num 1 gives true, and with page_num 3 it gives false.
                            mBaseView.setAdapter(mAdapter, page_index < data.getData().getPage_num() ? false : true);
                        } else {
                            mAdapter.setNewData(all);
                            // With page_index 1 and page_num 3 more pages remain, so load-more
                            // stays enabled; once page_index reaches page_num, loading ends.
                            if (page_index < (data.getData().getPage_num())) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        // Advanced after the response is applied, so the following loadMore asks
                        // for the next page.
                        page_index++;
                    }
                });
    }

    /**
     * Result slot for hasExist; it holds the value from the most recent call.
     */
    private boolean has;

    /**
     * Reports whether the adapter already holds a header for this date. The Flowable has no
     * scheduler, so it runs and sets has synchronously before dispose and the return. With no
     * adapter yet the answer is false.
     */
    private boolean hasExist(String date) {
        if (mAdapter == null) return false;
        Flowable.fromIterable(mAdapter.getData())
                .filter(albumSection -> albumSection.isHeader)
                .map(albumSection -> albumSection.header)
                .contains(date)
                .subscribe(result -> has = result)
                .dispose();
        return has;
    }

    /**
     * Collects every image section, in list order, into ImageInfo objects and opens the
     * full-screen dialog at the position of the image whose id matches. If no image has that id,
     * no dialog is shown and mImageDialog keeps its earlier value. mAdapter must already exist.
     */
    public void showAllImages(FragmentManager supportFragmentManager, int id) {
        Flowable.fromIterable(mAdapter.getData())
                .filter(albumSection -> !albumSection.isHeader)
                .map(albumSection -> {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(albumSection.t.getThumbnail_url());
                    info.setBigImageUrl(albumSection.t.getImage_url());
                    info.setId(albumSection.t.getId());
                    info.setHeader(albumSection.header);
                    info.setImage(albumSection.t.getImage());
                    return info;
                })
                .toList()
                .subscribe(list -> images = list)
                .dispose();
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getId() == id) {
                mImageDialog = ScreenImageDialog.newInstance(images, i);
                mImageDialog.show(this, supportFragmentManager, "ScreenImageDialog");
                break;
            }
        }
    }

    /**
     * Shows the album menu popup. Its last argument is true only when the album's creator id
     * equals the current user id from the model. The popup and its listener are built on the first
     * call only, so the album id and cover URL come from that first call. Title and description
     * come from the fields the latest call set.
     */
    public void editorAlbum(ImageView ivMenu, AlbumDetailActivity albumLookActivity, String mAlbumHead, String mAlbumTitle, String mAlbumDescription, int mAlbumId, int mAlbumCreaterId) {
        mDescription = mAlbumDescription;
        mTitle = mAlbumTitle;
        if (mAlbumEditorPop == null) {
            mAlbumEditorPop = new AlbumEditorPop(albumLookActivity);
            mAlbumEditorPop.setOnItemListener(new AlbumEditorPop.OnItemListener() {
                @Override
                public void onItemClick(View view) {
                    switch (view.getId()) {
                        case R.id.upload_photo:
                            Intent intent = new Intent(mApplication, UploadPhotoActivity.class);
                            intent.putExtra("albumId", mAlbumId);
                            mBaseView.jumpActivity(intent);
                            break;
                        case R.id.admin_album:
                            Intent intent1 = new Intent(mApplication, AdminAlbumActivity.class);
                            Bundle bundle = new Bundle();
                            // Passes the whole current section list, headers included, to the
                            // admin screen.
                            bundle.putSerializable("album_images", (Serializable) mAdapter.getData());
                            intent1.putExtras(bundle);
                            intent1.putExtra("album_id", mBaseView.getmAlbumId());
                            mBaseView.jumpActivity(intent1);
                            break;
                        case R.id.editor_album_info:
                            Intent intent2 = new Intent(mApplication, EditorAlbumActivity.class);
                            intent2.putExtra("face_url", mAlbumHead);
                            intent2.putExtra("title", mTitle);
                            intent2.putExtra("description", mDescription);
                            intent2.putExtra("album_id", mAlbumId);
                            mBaseView.jumpActivity(intent2);
                            break;
                    }
                }
            });
        }
        mAlbumEditorPop.show(ivMenu, albumLookActivity, mAlbumCreaterId == mModel.getUserId());
    }

    /**
     * Deletes one image on the server and, on success, mirrors the change locally. It removes the
     * image from the open dialog, posts the returned cover URL, removes the image section with
     * this id and takes one from its header's count.
     */
    public void deletePhoto(int id, String header) {
        AlbumPhotoDeleteJson json = new AlbumPhotoDeleteJson();
        json.setAlbum_id(mBaseView.getmAlbumId());
        json.setImage_ids(Arrays.asList(id));
        mModel.deletePhoto(CommonUtils.requestBody(mGson.toJson(json)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting))
                )
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<EditorAlbumUrl>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<EditorAlbumUrl> data) {
                        // mImageDialog is only set by showAllImages, so that dialog must have been
                        // opened earlier.
                        mImageDialog.removeImage();
                        Iterator<AlbumSection> iterator = mAdapter.getData().iterator();
                        PhotoBus bus = new PhotoBus(data.getData().getFace_image_url(), -1, mBaseView.getmAlbumId());
                        EventBus.getDefault().post(bus);
                        AlbumDeleteBus bus2 = new AlbumDeleteBus(header, 1);
                        List<AlbumDeleteBus> buses = Arrays.asList(bus2);
                        while (iterator.hasNext()) {
                            AlbumSection section = iterator.next();
                            if (!section.isHeader && section.t.getId() == id) {
                                iterator.remove();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // Reuses the batch header update with a count of one. A header of size 2
                        // becomes 1 and stays; a header of size 1 becomes 0 and is removed.
                        deletePhoto(buses);
                    }
                });
    }

    /**
     * Any image count event restarts paging at page 1 and reloads the album for the view's album
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestRefreshPhoto(AlbumImageCount result) {
        page_index = 1;
        requestAlbumDetail(mBaseView.getmAlbumId());
    }

    /**
     * Subtracts each bus's size from the header with the same date and removes headers whose count
     * drops to zero or below. Image sections are not touched here, so callers remove those first.
     */
    public void deletePhoto(List<AlbumDeleteBus> all) {
        Iterator<AlbumSection> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            AlbumSection section = iterator.next();
            if (section.isHeader) {
                for (AlbumDeleteBus bus : all) {
                    if (section.header.equals(bus.getHeader())) {
                        section.setSize(section.getSize() - bus.getSize());
                        if (section.getSize() <= 0) {
                            iterator.remove();
                            // Stops after the removal so a later matching bus cannot try to remove
                            // the same header a second time.
                            break;
                        }
                    }
                }
            }
        }
        // A single refresh after all header changes.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a batch delete posted as a map from header date to removed sections. For a key with
     * 3 sections under a header of size 5, the image sections with matching ids leave the list and
     * the header drops to 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePhoto(Map<String, List<AlbumSection>> map) {
        List<AlbumDeleteBus> all = new ArrayList<>();
        // Runs synchronously with no scheduler. The flatMap records one count per date while
        // flattening every removed section into one list for the id match.
        Flowable.fromIterable(map.keySet())
                .flatMap(key -> {
                    all.add(new AlbumDeleteBus(key, map.get(key).size()));
                    return Flowable.fromIterable(map.get(key));
                })
                .toList()
                .subscribe(list -> {
                    Iterator<AlbumSection> iterator = mAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        AlbumSection section = iterator.next();
                        if (!section.isHeader) {
                            for (AlbumSection albumSection : list) {
                                if (section.t.getId() == albumSection.t.getId()) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    deletePhoto(all);
                })
                .dispose();
    }

    /**
     * Ten minus the number of sections shown, headers included; one header with two images gives
     * 7.
     */
    public int getImageSize() {
        return 10 - mAdapter.getData().size();
    }

    /**
     * Fetches page page_index and appends it, without a loading indicator and without clearing the
     * list.
     */
    public void loadMore(int id) {
        mModel.requestAlbumDetail(id, page_index, page_size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AlbumDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<AlbumDetail> data) {
                        List<AlbumSection> all = new ArrayList<>();
                        for (AlbumDetail.DataListBean dataListBean : data.getData().getData_list()) {
                            if (!hasExist(dataListBean.getUpload_date())) {
                                AlbumSection section = new AlbumSection(true, dataListBean.getUpload_date());
                                section.setSize(dataListBean.getImage_list().size());
                                all.add(section);
                            } else {
                                // A date already shown keeps its header and only that header's
                                // count grows; 4 existing plus 3 new images gives 7.
                                for (AlbumSection header : mAdapter.getData()) {
                                    if (header.isHeader && header.header.equals(dataListBean.getUpload_date())) {
                                        header.setSize(header.getSize() + dataListBean.getImage_list().size());
                                    }
                                }
                            }
                            for (AlbumDetail.DataListBean.ImageListBean imageListBean : dataListBean.getImage_list()) {
                                AlbumSection section = new AlbumSection(imageListBean, dataListBean.getUpload_date());
                                all.add(section);
                            }
                        }
                        mAdapter.addData(all);
                        if (page_index < (data.getData().getPage_num())) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        page_index++;
                    }
                });
    }
}

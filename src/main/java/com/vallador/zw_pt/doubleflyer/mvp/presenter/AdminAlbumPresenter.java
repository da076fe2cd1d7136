/*
 * Drives photo deletion inside one album. handleData shows each image with a checkbox, and
 * showDeleteDialog asks for confirmation. deletePhoto(int) then groups the checked images by
 * header and sends their ids to the model as JSON. On success it posts a PhotoBus and the header
 * map on the EventBus, removes the images from the adapter, and lowers or drops their headers. The
 * fields map, buses, photoJson and mAdapter carry state between these steps, so handleData must
 * run before any deletion.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.vallador.zw_pt.doubleflyer.entry.EditorAlbumUrl;
import com.vallador.zw_pt.doubleflyer.entry.bus.AlbumDeleteBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.PhotoBus;
import com.vallador.zw_pt.doubleflyer.entry.json.AlbumPhotoDeleteJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AdminAlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AdminAlbumAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class AdminAlbumPresenter extends BasePresenter<AdminAlbumContract.Model, AdminAlbumContract.View> {
    /**
     * Set by handleData. The delete steps read and edit its data list in place.
     */
    private AdminAlbumAdapter mAdapter;
    /**
     * Checked images keyed by header, rebuilt on each deletePhoto(int) call and posted on the
     * EventBus after a successful delete.
     */
    private Map<String, List<AlbumSection>> map;
    private List<AlbumSection> sections;
    /**
     * Header of the previous checked image during grouping. It is reset to empty after the pass,
     * so the next deletion starts a fresh group.
     */
    private String lastHeader = "";
    private AlbumPhotoDeleteJson photoJson;
    private List<Integer> photos;
    /**
     * One entry per header with how many of its images are being deleted; used to lower the header
     * counts once the server succeeds.
     */
    private List<AlbumDeleteBus> buses;
    private int imageCount;
    private Application mApplication;
    private Gson mGson;

    @Inject
    public AdminAlbumPresenter(AdminAlbumContract.Model model, AdminAlbumContract.View rootView,Application application,Gson gson) {
        super(model, rootView);
        this.mApplication=application;
        this.mGson=gson;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Marks every section so its checkbox shows, then replaces any earlier adapter with a new one
     * over the same list.
     */
    public void handleData(List<AlbumSection> mImages) {
        for (AlbumSection section : mImages) {
            section.setShowCheck(true);
        }
        mAdapter = new AdminAlbumAdapter(R.layout.item_album_details_layout, R.layout.item_album_details_hearder_layout, mImages);
        mBaseView.setAdapter(mAdapter);
    }

    public void deletePhoto(int mAlbumId) {
        map = new HashMap<>();
        buses = new ArrayList<>();
        photos = new ArrayList<>();
        photoJson = new AlbumPhotoDeleteJson();
        photoJson.setAlbum_id(mAlbumId);
        // fromIterable emits synchronously here, so the whole grouping finishes inside subscribe
        // before dispose is called.
        Flowable.fromIterable(mAdapter.getData()).filter(new Predicate<AlbumSection>() {
            @Override
            public boolean test(AlbumSection albumSection) throws Exception {
                return !albumSection.isHeader;
            }
        }).filter(new Predicate<AlbumSection>() {
            @Override
            public boolean test(AlbumSection albumSection) throws Exception {
                return albumSection.t.isChecked();
            }
        }).subscribe(new Consumer<AlbumSection>() {
            @Override
            public void accept(AlbumSection albumSection) throws Exception {
                // A new group starts whenever the header differs from the previous checked image.
                // For example, checked images under A, A, B give {A: [a1, a2], B: [b1]}.
                if (!lastHeader.equals(albumSection.header)) {
                    lastHeader = albumSection.header;
                    sections = new ArrayList<>();
                    sections.add(albumSection);
                    map.put(lastHeader, sections);
                } else {
                    sections.add(albumSection);
                }
            }
        }).dispose();
        lastHeader = "";

        // Records each header's delete count in buses, then flattens every group into one id list
        // that is sent in a single request.
        Flowable.fromIterable(map.keySet()).map(s -> {
            buses.add(new AlbumDeleteBus(s, map.get(s).size()));
            return map.get(s);
        }).flatMap(list -> Flowable.fromIterable(list)).map(section -> {
            return section.t.getId();
        }).toList().subscribe(list -> {
            deletePhoto(list, mAlbumId);
        }).dispose();
    }

    /**
     * Adds the ids to the body that deletePhoto(int) started. Loading shows on subscribe, and the
     * result is handled on the main thread while the view's lifecycle binding lasts.
     */
    private void deletePhoto(List<Integer> integers, int mAlbumId) {
        photoJson.setImage_ids(integers);
        mModel.deletePhoto(CommonUtils.requestBody(mGson.toJson(photoJson))).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting));
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<EditorAlbumUrl>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<EditorAlbumUrl> editorAlbumUrlBaseResult) {
                // The count is negated so receivers can add it: deleting 3 images posts -3 along
                // with the new cover URL and the album id.
                PhotoBus bus = new PhotoBus(editorAlbumUrlBaseResult.getData().getFace_image_url(), -integers.size(), mAlbumId);
                EventBus.getDefault().post(bus);
                EventBus.getDefault().post(map);
                RefreshData(integers);
            }
        });

    }

    /**
     * Drops each non-header item whose id was deleted. Removing through the iterator keeps the
     * traversal valid while the list changes.
     */
    private void RefreshData(List<Integer> integers) {
        Iterator<AlbumSection> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            AlbumSection section = iterator.next();
            if (!section.isHeader) {
                for (Integer i : integers) {
                    if (section.t.getId() == i) {
                        iterator.remove();
                    }
                }
            }
        }
        deletePhoto(buses);

    }

    /**
     * Subtracts each header's deleted count from its size and removes the header at 0 or below.
     * For example, size 2 with 2 deleted leaves 0, so the header goes. The adapter is refreshed
     * once at the end.
     */
    public void deletePhoto(List<AlbumDeleteBus> buses) {
        Iterator<AlbumSection> iterator = mAdapter.getData().iterator();
        while (iterator.hasNext()) {
            AlbumSection section = iterator.next();
            if (section.isHeader) {
                for (AlbumDeleteBus bus : buses) {
                    if (section.header.equals(bus.getHeader())) {
                        section.setSize(section.getSize() - bus.getSize());
                        if (section.getSize() <= 0) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Deletion runs only after the user confirms; albumId is captured for that later call.
     */
    public void showDeleteDialog(FragmentManager fm, int albumId) {
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认删除照片?");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                deletePhoto(albumId);
            }
        });
        instance.show(fm, "DeleteSureDialog");
    }
}

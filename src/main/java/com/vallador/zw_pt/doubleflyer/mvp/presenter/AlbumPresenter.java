/*
 * Loads a class's album list, turns it into an adapter list that starts with a single header row,
 * and keeps the adapter and the model's saved category in step as event-bus updates arrive.
 * requestAlbum fetches on an IO thread and shows a loading message, then on the main thread tags
 * each album as a body row and inserts one empty header row at index 0. The first load creates the
 * adapter; later loads replace its data. The event handlers add, remove, edit or recount albums in
 * the adapter, then call updateCategory to save the body rows back through the model. The delete
 * and edit handlers act on mPosition, so setmPosition must be called with the tapped adapter index
 * before those events arrive.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.bus.DeleteAlbum;
import com.vallador.zw_pt.doubleflyer.entry.bus.EditorAlbumBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.PhotoBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@FragmentScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {

    private Application mApplication;
    /**
     * Created by the first successful requestAlbum; every event handler dereferences it, so each
     * one assumes a load has already completed.
     */
    private AlbumAdapter mAdapter;
    /**
     * Adapter index of the album that the delete and edit handlers target, and -1 until
     * setmPosition is called. The header occupies index 0, so the first album is at index 1.
     */
    private int mPosition = -1;

    /**
     * The same list instance is handed to the adapter on the first load and passed to setNewData
     * on later loads, so it is cleared and refilled on each successful response.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Fetches the albums for class_id and rebuilds the adapter list as [header, album1, album2,
     * ...].
     */
    public void requestAlbum(int class_id) {
        mModel.requestAlbum(class_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Album>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Album> result) {
                        // The raw server data is saved before the header is added, so the model's
                        // saved category holds albums only.
                        mModel.saveCategory(result.getData());

                        // Without this clear, a reload would append a second copy of every album
                        // to the list the adapter already shows.
                        all.clear();
                        // 102: album item type
                        Flowable.fromIterable(result.getData().getAlbum_list())
                                .map(bean -> {
                                    bean.setItemType(AlbumAdapter.BODY_ALBUM);
                                    return bean;
                                })
                                .subscribe(bean -> all.add(bean));

                        // 101: header item type
                        Album.AlbumListBean headBean = new Album.AlbumListBean();
                        headBean.setItemType(AlbumAdapter.NEW_ALBUM);
                        // Inserting at index 0 shifts every album up by one; for example, three
                        // albums end up at positions 1, 2 and 3.
                        all.add(0, headBean);

                        // Only the first load hands an adapter to the view; later loads keep that
                        // adapter and give it the refreshed list.
                        if (mAdapter == null) {
                            mAdapter = new AlbumAdapter(all);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(all);
                        }
                    }
                });
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Appends the posted album after the existing rows, so the header stays at index 0, then saves
     * the updated category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAlbum(Album.AlbumListBean entity) {
        mAdapter.addData(entity);
        updateCategory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAlbum(DeleteAlbum bus) {
        // Removes the row at mPosition, the index last passed to setmPosition, then saves the
        // remaining albums.
        mAdapter.remove(mPosition);
        updateCategory();
    }

    /**
     * Rebuilds an Album from the adapter's current rows, keeping only body rows, and saves it
     * through the model. For example, rows [header, A, B] are saved as the list [A, B]. The chain
     * runs synchronously, so the save has already happened when dispose is called.
     */
    private void updateCategory() {
        Flowable.fromIterable(mAdapter.getData())
                .filter(entity -> entity.getItemType() == AlbumAdapter.BODY_ALBUM)
                .map(item -> (Album.AlbumListBean) item)
                .toList()
                .subscribe(list -> {
                    Album category = new Album();
                    category.setAlbum_list(list);

                    mModel.saveCategory(category);
                }).dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFaceUrl(EditorAlbumBus bus) {
        // The cast assumes mPosition points at an album row that was set through setmPosition.
        Album.AlbumListBean item = (Album.AlbumListBean) mAdapter.getItem(mPosition);
        item.setName(bus.getName());
        item.setDescription(bus.getDescription());
        // TextUtils.isEmpty is true for both null and "", so in either case the album keeps its
        // current cover.
        if (!TextUtils.isEmpty(bus.getNew_face_url()))
            item.setFace_url(bus.getNew_face_url());

        // Only the edited row is redrawn; the header and the other albums are left untouched.
        mAdapter.notifyItemChanged(mPosition);
        updateCategory();
    }

    /**
     * Handles photos added to an album. The loop matches rows by album id and adds the event's
     * size to that album's image count; for example, a count of 5 plus a size of 3 gives 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addPhoto(PhotoBus bus) {
        List<MultiItemEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // The header row is also an AlbumListBean, so the cast holds for index 0 too.
            Album.AlbumListBean item = (Album.AlbumListBean) data.get(i);
            if (item.getId() == bus.getAlbum_id()) {
                item.setImage_count(item.getImage_count() + bus.getSize());
                if (!bus.getFace_url().equals(""))
                    item.setFace_url(bus.getFace_url());
                // Redraws only the row whose count changed; rows with another id are skipped.
                mAdapter.notifyItemChanged(i);
            }
        }
        updateCategory();
    }

}

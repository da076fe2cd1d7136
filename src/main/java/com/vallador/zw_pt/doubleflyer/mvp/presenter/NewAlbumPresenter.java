/*
 * Creates a photo album for the current class from a name the user types and announces it to the
 * rest of the app. newAlbum rejects an empty name locally. Otherwise it asks the model to create
 * the album on an IO thread while showing a loading message. On the main thread it then toasts the
 * server's message, closes the view and posts a new album list item on the default EventBus.
 * onDestroy drops the Application reference that newAlbum relies on.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.NewAlbum;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewAlbumContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewAlbumPresenter extends BasePresenter<NewAlbumContract.Model, NewAlbumContract.View> {
    private Application mApplication;

    @Inject
    public NewAlbumPresenter(NewAlbumContract.Model model, NewAlbumContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Application reference together with the presenter's lifecycle.
        this.mApplication = null;
    }

    public void newAlbum(String name) {
        Log.e("msg", Thread.currentThread().getName());
        // TextUtils.isEmpty treats null and an empty name alike, so neither one reaches the
        // network.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mApplication, "请输入相册名字");
            return;
        }
        // The class id comes from the model at call time, so the album goes to whichever class the
        // model reports then.
        mModel.newAlbum(name, mModel.getClassId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building)))
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NewAlbum>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NewAlbum> result) {
                        ToastUtil.showToast(mApplication, result.getMsg());
                        mBaseView.finished();
                        // The posted item mirrors what the server just created: the current user
                        // as creator, the returned id, zero images and the typed name, so
                        // subscribers can insert it without refetching.
                        Album.AlbumListBean bean = new Album.AlbumListBean();
                        bean.setCreator_id(mModel.getUserId());
                        bean.setId(result.getData().getNew_album_id());
                        bean.setImage_count(0);
                        bean.setName(name);
                        bean.setItemType(102);
                        EventBus.getDefault().post(bean);
                    }
                });
    }


}

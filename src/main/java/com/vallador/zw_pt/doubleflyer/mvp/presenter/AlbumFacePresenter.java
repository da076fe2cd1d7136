/*
 * Loads album pages by id and turns each one into date header sections followed by their image
 * sections for a sectioned adapter. requestData is the only entry point. It sets page_index,
 * requests that page and, on response, either extends or restarts the shared list before handing
 * the view a new adapter over it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AlbumDetail;
import com.vallador.zw_pt.doubleflyer.entry.AlbumSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AlbumFaceContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlbumDetailsAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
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

/**
 * Keeps earlier pages in the list on load-more and sets a new adapter over it on every response.
 */
@ActivityScope
public class AlbumFacePresenter extends BasePresenter<AlbumFaceContract.Model, AlbumFaceContract.View> {
    private AlbumDetailsAdapter mAdapter;
    private Application mApplication;
    /**
     * Sections built so far. This is null until the first response and restarted by any call
     * without load-more.
     */
    private List<AlbumSection> all;
    /**
     * Page sent with the next request, at 20 items per page.
     */
    private int page_index = 1;
    private int page_size =20;
    @Inject
    public AlbumFacePresenter(AlbumFaceContract.Model model, AlbumFaceContract.View rootView
            ,Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mApplication = null;
    }

    /**
     * Load-more moves page_index forward before the request. A call without load-more resets it
     * to 1.
     */
    public void requestData(int id, boolean isLoadmore) {
        if (isLoadmore){
            // Advanced before the request, so page 2 is asked for after one earlier page. A failed
            // load-more still leaves it advanced.
            page_index++;
        } else {
            page_index = 1;
        }
        mModel.requestAlbumData(page_index,page_size,id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable ->
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load))
                )
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AlbumDetail>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<AlbumDetail> data) {
                        // A load-more response that arrives before any list exists starts a new
                        // list instead of failing on null.
                        if (!isLoadmore || all == null) {
                            all = new ArrayList<>();
                        }
                        for (AlbumDetail.DataListBean dataListBean : data.getData().getData_list()) {
                            // Each date in the page gets a header, even a date that already heads
                            // the previous page, and header sizes are not set here.
                            AlbumSection section = new AlbumSection(true, dataListBean.getUpload_date());
                            all.add(section);
                            for (AlbumDetail.DataListBean.ImageListBean imageListBean : dataListBean.getImage_list()) {
                                AlbumSection section2 = new AlbumSection(imageListBean, dataListBean.getUpload_date());
                                all.add(section2);
                            }
                        }
                        // A new adapter replaces the old one each time, over the list that
                        // keeps the earlier pages on load-more.
                        mAdapter = new AlbumDetailsAdapter(R.layout.item_album_details_layout, R.layout.item_album_details_hearder_layout, all);
                        mBaseView.setAdapter(mAdapter);
                    }
                });
    }
}

/*
 * Presenter for a screen that shows one stored ThingsInputHistory record. It loads the record by
 * id through the model on an io thread, keeps it in itemData and hands it to the view on the main
 * thread. It also builds a full-size image view for a URL, turns parallel lists of large and
 * thumbnail URLs into an adapter for the view, and opens a full-screen image dialog. The
 * application context is held from construction until onDestroy, and every helper that loads or
 * shows something passes it on.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ThingsInputHistory;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsInputHistoryDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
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

@ActivityScope
public class ThingsInputHistoryDetailPresenter extends BasePresenter<ThingsInputHistoryDetailContract.Model, ThingsInputHistoryDetailContract.View> {
    private Application mApplication;
    private String path;
    private VoteTitleAdapter imageAdapter;

    /**
     * Last record delivered by getThingsInputHistoryDetail. It is null until that request succeeds
     * and is replaced on each later success.
     */
    ThingsInputHistory itemData;

    @Inject
    public ThingsInputHistoryDetailPresenter(ThingsInputHistoryDetailContract.Model model, ThingsInputHistoryDetailContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Builds an ImageView that fills its FrameLayout parent and starts a Glide load of url into
     * it. The view is returned at once, before the image has arrived, and the url is also
     * remembered in path.
     */
    public View initView(String url) {
        path = url;
        ImageView imageView = new ImageView(mApplication);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        Glide.with(mApplication)
              .load(url)
              .into(imageView);
        return imageView;
    }

    /**
     * Requests the record with this id from the model on an io thread and shows a loading message
     * when the chain is subscribed. The result is delivered on the main thread.
     */
    public void getThingsInputHistoryDetail(int id) {
        mModel.getThingsInputHistoryDetail(id)
              .subscribeOn(Schedulers.io())
              .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
              .compose(RxUtils.bindToLifecycle(mBaseView))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseSubscriber<BaseResult<ThingsInputHistory>>(mApplication, mBaseView) {
                  @Override
                  public void next(BaseResult<ThingsInputHistory> thingsInputHistoryBaseResult) {
                      // The record is stored before the view is refreshed, so itemData already
                      // holds it when refreshView runs.
                      itemData = thingsInputHistoryBaseResult.getData();
                      mBaseView.refreshView(itemData);
                  }
              });

    }

    /**
     * Pairs the two URL lists by index into ImageUrlList items and gives the view a new
     * VoteTitleAdapter over them. thumbnailUrls must be at least as long as bigImageUrls, and
     * extra thumbnails are ignored. For example, big [b0, b1] with thumbs [t0, t1] gives the items
     * (t0, b0) and (t1, b1).
     */
    public void initImageAdapter(List<String> bigImageUrls, List<String> thumbnailUrls) {
        List<VoteDetails.VoteDataBean.ImageUrlList> imageUrlLists = new ArrayList<>();
        for (int i = 0; i < bigImageUrls.size(); i++) {
            VoteDetails.VoteDataBean.ImageUrlList imageUrlList = new VoteDetails.VoteDataBean.ImageUrlList();
            imageUrlList.setThumbnail_url(thumbnailUrls.get(i));
            imageUrlList.setImage_url(bigImageUrls.get(i));
            imageUrlLists.add(imageUrlList);

        }
        // Each call builds a new adapter and hands it to the view, replacing the previous one
        // rather than updating it.
        imageAdapter = new VoteTitleAdapter(R.layout.item_vote_tilte_more, imageUrlLists);
        mBaseView.setAdapter(imageAdapter);
    }

    /**
     * Shows a ScreenImageDialog over the given images, opened at position and attached to the
     * fragment manager passed in. The third argument to newInstance is always true here.
     */
    public void showScreenDialog(FragmentManager fragmentManager, List<ImageInfo> imageUrlLists, int position) {
        ScreenImageDialog screenImageDialog = ScreenImageDialog.newInstance(imageUrlLists, position, true);
        screenImageDialog.show(fragmentManager, "ScreenImageDialog");
    }
}

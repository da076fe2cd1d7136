/*
 * Drives a thing's detail screen. getThingsDetail loads the record into itemData and refreshes the
 * view, initImageAdapter builds the image list, and showMoreDialog opens a popup menu whose
 * choices edit, delete, add stock or open stock history. itemData is state shared by these
 * actions, so edit and delete depend on the detail load having finished first. Network calls run
 * on the io scheduler, report on the main thread and are bound to the view's lifecycle. onDestroy
 * releases the media player and drops the application reference.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ThingsDetail;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsHistoryActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsNewActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ThingsDetailAddStoreDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.CommonListPop;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ThingsDetailPresenter extends BasePresenter<ThingsDetailContract.Model, ThingsDetailContract.View> {

    private VoteTitleAdapter imageAdapter;


    private Application mApplication;
    private CommonListPop mPop;
    private MediaPlayer mPlayer;

    /**
     * Package-visible; filled by getThingsDetail and read by the edit and delete menu actions.
     */
    ThingsDetail.ItemData itemData;

    private boolean read = false;

    @Inject
    public ThingsDetailPresenter(ThingsDetailContract.Model mModel, ThingsDetailContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops, resets and releases the player in that order, then nulls the field so a second
        // call skips the block.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        mApplication = null;
    }

    public void getThingsDetail(int mId) {
        mModel.getThingsDetail(mId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(s -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ThingsDetail>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<ThingsDetail> response) {
                        // Kept in a field because the menu actions later read its id or pass it to
                        // the edit screen.
                        itemData = response.getData().getItem_data();
                        mBaseView.refreshView(itemData);
                    }
                });
    }

    /**
     * Pairs the two lists by index, so thumnailUrls needs at least as many entries as imageUrls;
     * e.g. with 3 images and 2 thumbnails, get(2) throws IndexOutOfBoundsException.
     */
    public void initImageAdapter(List<String> imageUrls,List<String> thumnailUrls){
        List<VoteDetails.VoteDataBean.ImageUrlList> imgs = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            VoteDetails.VoteDataBean.ImageUrlList imageUrlList = new VoteDetails.VoteDataBean.ImageUrlList();
            imageUrlList.setThumbnail_url(thumnailUrls.get(i));
            imageUrlList.setImage_url(imageUrls.get(i));
            imgs.add(imageUrlList);
        }
        // Each call builds a new adapter and hands it to the view, replacing the previous one.
        imageAdapter =  new VoteTitleAdapter(R.layout.item_vote_tilte_more,imgs);
        mBaseView.setAdapter(imageAdapter);
    }

    public void showScreenDialog(FragmentManager fm, List<ImageInfo> img, int position){
        ScreenImageDialog screenImageDialog = ScreenImageDialog.newInstance(img,position,true);
        screenImageDialog.show(fm,"ScreenImageDialog");
    }

    private void deleteThings(){
        // Reads itemData's id, so getThingsDetail must have delivered before this runs.
        mModel.deleteThings(itemData.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(s -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult response) {
                        // Posts HandleBus on the default EventBus before the view closes itself.
                        EventBus.getDefault().post(new HandleBus());
                        mBaseView.finished();
                    }

                });
    }

    public void showMoreDialog(Activity activity, boolean isStoreManager, final int id, ImageView iv_more, FragmentManager fragmentManager){
        // The menu labels are fixed by the first call, so an isStoreManager value passed on a
        // later call does not rebuild the list.
        if (mPop == null) {
            List<String> list;
            if (isStoreManager){
                list = Arrays.asList("修改物品","删除物品","添加库存","历史库存");
            }else {
                list = Arrays.asList("历史库存");
            }
            mPop = new CommonListPop(mApplication,list);
        }
        // The listener is reattached on every call, so it captures this call's activity, id and
        // fragment manager.
        mPop.setOnItemSelect((view, str, position) -> {
            switch (str){
                case "修改物品":
                    Intent intent = new Intent(activity, ThingsNewActivity.class);
                    intent.putExtra("data",itemData);
                    activity.startActivity(intent);
                    break;
                case "删除物品":
                    DeleteSureDialog deleteSureDialog = DeleteSureDialog.getInstance("确认删除物品?");
                    // Deletion starts only when the confirm dialog calls back.
                    deleteSureDialog.setOnItemSelect(this::deleteThings);
                    // Casts the view to BaseActivity, so the view must be one for this branch to
                    // work.
                    deleteSureDialog.show(((BaseActivity)mBaseView).getSupportFragmentManager(),"DeleteSureDialog");
                    break;
                case "添加库存":
                    ThingsDetailAddStoreDialog thingsDetailAddStoreDialog = ThingsDetailAddStoreDialog.getInstance();
                    // Each confirmed num and remark sends addThingsStore for id; on success it
                    // shows a toast and posts UpdateListBus.
                    thingsDetailAddStoreDialog.setOnItemSelect((num, remark) -> mModel.addThingsStore(id,num,remark)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(s -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                            .compose(RxUtils.bindToLifecycle(mBaseView))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                                @Override
                                public void next(BaseResult response) {
                                    ToastUtil.showToast(mApplication,"添加成功");
                                    EventBus.getDefault().post(new UpdateListBus());
                                }

                            }));
                    thingsDetailAddStoreDialog.show(fragmentManager,"ThingsDetailAddStoreDialog");
                    break;
                case "历史库存":
                    Intent intent1 = new Intent(mApplication,ThingsHistoryActivity.class);
                    intent1.putExtra("id",id);
                    // Passes id and the fixed type value 913 as extras; this screen is started
                    // through the view, not through the activity argument.
                    intent1.putExtra("type", 913);
                    mBaseView.jumpActivity(intent1);
                    break;
            }
        });
        // Anchors the popup to iv_more; the view is cast to BaseActivity here as well.
        mPop.show(iv_more,(BaseActivity) mBaseView);
    }

}

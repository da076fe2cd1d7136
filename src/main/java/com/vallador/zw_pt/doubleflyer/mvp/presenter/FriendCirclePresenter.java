/*
 * Drives a class feed screen: it loads posts for a class id through the model, merges each post's
 * comments, images and likes from the response's lookup maps into its Dynamic, and shows them
 * through one FriendCircleAdapter that it creates once and then reuses. The first load,
 * pull-to-refresh (prepend) and load-more (append) all run that same merge, and each sets the
 * shared image item type in `type`. Commenting, liking, deleting a comment and deleting a post
 * each call the model first, then patch the adapter row at a position the caller captured.
 * refreshData, praise, deleteComment, loadMore and delDynamic read mAdapter without a null check,
 * so they need an earlier successful requestDynamic. Event-bus handlers keep the audit badge in
 * step and reload on DynamicUpdate.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Album;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicDelBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicUpdate;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FriendCircleContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicCommentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FriendCircleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@FragmentScope
public class FriendCirclePresenter extends BasePresenter<FriendCircleContract.Model, FriendCircleContract.View> {

    private static final String TAG = "DynamicPresenter";
    private FriendCircleAdapter mAdapter;
    private CommentDialog mDialog;
    private List<Dynamic> all;
    private Object mDynamicAuditCount;

    /**
     * Pending audit count from the last getDynamicAuditCount response. It drops by one per
     * HandleBus event and is never pushed below zero.
     */
    private int mCount;

    /**
     * Item type for the images currently being built: 0 when a post has exactly one image, 1
     * otherwise. The field is shared across posts and across the three load paths, and it is
     * reassigned for each post that has images.
     */
    private int type = -1;
    /**
     * Page size sent to getZone. Result sizes are also compared against it to decide when to stop
     * load-more.
     */
    public int count=12;
    private Application mApplication;

    @Inject
    public FriendCirclePresenter(FriendCircleContract.Model model, FriendCircleContract.View rootView,Application application) {
        super(model, rootView);
        mApplication=application;
    }

    /**
     * Starts saveAlbum as a separate subscription, then requests the first page of `count` posts
     * while showing the loading text. On success it either builds the adapter or replaces its
     * data.
     */
    public void requestDynamic(FragmentManager fm,int classId) {
        // The album request runs independently: its result does not gate the feed request, and the
        // feed does not wait for it.
        saveAlbum(classId);
        mModel.getZone(classId,count)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<DynamicList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicList> result) {
                        DynamicList data = result.getData();
                        for (Dynamic dynamic : data.getMessage_rows()) {
                            // comment_dict is keyed by post id. A post with no entry gets an empty
                            // list, so refreshData can later append to it without a null check.
                            List<DynamicComment> comments = data.getComment_dict().get(dynamic.getId());
                            if (comments != null) dynamic.setComments(comments);
                            else dynamic.setComments(new ArrayList<DynamicComment>());
                            DynamicImages images = data.getMessage_image_dict().get(dynamic.getId());
                            // The list is attached to the post before it is filled, so a post
                            // without images ends up with an empty list rather than null.
                            List<ImageInfo> list = new ArrayList<>();
                            dynamic.setImages(list);
                            if (images != null) {
                                // Example: a post with 1 image gives that image type 0, while a
                                // post with 3 images gives all three type 1.
                                if (images.getImage_list().size()==1){
                                    type = 0;
                                }else {
                                    type = 1;
                                }
                                for (DynamicImages.ImageListBean imageListBean : images.getImage_list()) {
                                    ImageInfo info = new ImageInfo();
                                    info.setId(imageListBean.getId());
                                    info.setThumbnailUrl(imageListBean.getThumbnail_url());
                                    info.setBigImageUrl(imageListBean.getImage_url());
                                    info.setItemType(type);
                                    list.add(info);
                                }
                            }
                            // Likes are set only when like_dict has an entry; otherwise the post
                            // keeps whatever praises value it already carried.
                            List<Praise> praises = data.getLike_dict().get(dynamic.getId());
                            if (praises != null) dynamic.setPraises(praises);
                        }
                        // The first load creates the adapter, passing it the FragmentManager and
                        // this presenter, and hands it to the view. Later loads replace the data
                        // instead, and only then does the size check run: for example, 7 rows with
                        // count 12 calls loadMoreEnd so no further page is requested.
                        if (mAdapter == null) {
                            mAdapter = new FriendCircleAdapter(R.layout.item_dynamic_layout, data.getMessage_rows(),fm,FriendCirclePresenter.this);
                            mBaseView.setAdapter(mAdapter);
                        } else {
                            mAdapter.setNewData(data.getMessage_rows());
                            if (mAdapter.getData().size()<count){
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches album data for the class and stores it with model.saveCategory. There is no
     * observeOn, so next runs on the io scheduler thread rather than the main thread.
     */
    private void saveAlbum(int classId) {
        mModel.requestAlbum(classId)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResult<Album>>(mApplication,mBaseView,false) {
                    @Override
                    public void next(BaseResult<Album> result) {
                        mModel.saveCategory(result.getData());
                    }
                });
    }

    /**
     * Reply variant: it sends the reply target's id and type to the server. On success it
     * dismisses the supplied dialog, if any, and appends the comment locally with the current user
     * as commentator and the given target name.
     */
    public void comment(CommentDialog dialog, int position, int id, String content, int commentator_id, String comment_to,String comment_to_type,String comment_to_name) {
        mModel.comment(id,content,commentator_id,comment_to,comment_to_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.<BaseResult<Comment>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Comment>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<Comment> result) {
                        if (dialog != null) dialog.dismiss();
                        refreshData(result.getData().getComment_id(), position, content, CommonUtils.getCurrentTimeSecond(), mModel.getUserId(), mModel.getUserName(),comment_to_name,comment_to,comment_to_type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView != null) mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    /**
     * Each call creates a new CommentDialog and stores it in mDialog. The private comment overload
     * dismisses mDialog, so it closes whichever dialog was opened last.
     */
    public void showDialog(int position, int id, FragmentManager fm) {
        mDialog = new CommentDialog();
        mDialog.setOnSubmitListener(new CommentDialog.SubmitListener() {
            @Override
            public void submit(String content) {
                comment(position, id, content);
            }
        });
        mDialog.show(fm,"CommentDialog");
    }

    /**
     * Plain comment with no reply target. After the server accepts it, the local copy gets empty
     * strings for the target id, name and type.
     */
    private void comment(int position, int id, String content) {
        mModel.comment(id, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.<BaseResult<Comment>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Comment>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<Comment> result) {
                        // Dismisses only after the server accepts the comment, so on error the
                        // dialog stays open with its text.
                        mDialog.dismiss();
                        refreshData(result.getData().getComment_id(), position, content, CommonUtils.getCurrentTimeSecond(), mModel.getUserId(), mModel.getUserName(),"","","");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView != null) mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    /**
     * Builds a local DynamicComment from the server-assigned id and appends it to the post at the
     * adapter index `position`, then redraws that single row. The commentator is always recorded
     * as a teacher, with the name suffixed by 老师. The position is the one captured when the
     * request started, so it must still point at the same post when the response arrives.
     */
    private void refreshData(int id, int position, String content, String currentTimeSecond, int userId, String userName,String toName,String toId,String toType) {
        Dynamic dynamic = mAdapter.getItem(position);
        List<DynamicComment> comments = dynamic.getComments();
        // Guards against posts whose comment list was never set. The new list is stored back on
        // the post below.
        if (comments == null) comments = new ArrayList<>();
        DynamicComment comment = new DynamicComment();
        comment.setContent(content);
        comment.setCommentator_id(userId);
        comment.setCommentator_name(userName +"老师");
        comment.setId(id);
        comment.setCommentator_type("teacher");
        comment.setComment_to(toId);
        comment.setComment_to_name(toName);
        comment.setComment_to_type(toType);
        comment.setComment_time(currentTimeSecond);
        comments.add(comment);
        dynamic.setComments(comments);
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Sends the like or unlike `status` for post `id`. On success the adapter updates the row at
     * `position` with the returned like id and the teacher-suffixed user name, and a DynamicDelBus
     * event is posted.
     */
    public void praise(int position, int id, String status) {
        mModel.praise(id,status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.<BaseResult<PraiseId>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<PraiseId>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<PraiseId> result) {
                        mAdapter.praise(position,status,result.getData().getLike_id(),mModel.getUserName()+"老师");
                        EventBus.getDefault().post(new DynamicDelBus());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView != null) mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    public int getUserId() {
        return mModel.getUserId();
    }


    /**
     * layoutPosition is the post's index in mAdapter, and position is the comment's index within
     * that post's comment list. The comment is removed by index only after the server confirms the
     * delete.
     */
    public void deleteComment(int layoutPosition, int position, int commentId, DynamicCommentAdapter adapter) {
        mModel.deleteComment(commentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        Dynamic dynamic = mAdapter.getItem(layoutPosition);
                        // Removal is by index, not by commentId, so the list must not have been
                        // reordered since the position was taken.
                        dynamic.getComments().remove(position);
                        mAdapter.notifyItemChanged(layoutPosition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView != null) mBaseView.hideLoading();
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    /**
     * Pull-to-refresh. With no adapter or an empty feed it falls back to a full requestDynamic.
     * Otherwise it requests posts relative to the create_time of the top item and prepends them.
     */
    public void refreshMore(FragmentManager fm,int id) {
        if (mAdapter == null || mAdapter.getData().size()<= 0){
            requestDynamic(fm,id);
        }else {
            mModel.getZone(id,mAdapter.getItem(0).getCreate_time())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                        }
                    })
                    .compose(RxUtils.<BaseResult<DynamicList>>bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<DynamicList>>(mApplication,mBaseView) {
                        @Override
                        public void next(BaseResult<DynamicList> result) {
                            DynamicList data = result.getData();
                            for (Dynamic dynamic : data.getMessage_rows()) {
                                List<DynamicComment> comments = data.getComment_dict().get(dynamic.getId());
                                if (comments != null) dynamic.setComments(comments);
                                else dynamic.setComments(new ArrayList<DynamicComment>());
                                DynamicImages images = data.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> list = new ArrayList<>();
                                dynamic.setImages(list);
                                if (images != null) {
                                    if (images.getImage_list().size()==1){
                                        type = 0;
                                    }else {
                                        type = 1;
                                    }
                                    for (DynamicImages.ImageListBean imageListBean : images.getImage_list()) {
                                        ImageInfo info = new ImageInfo();
                                        info.setId(imageListBean.getId());
                                        info.setThumbnailUrl(imageListBean.getThumbnail_url());
                                        info.setBigImageUrl(imageListBean.getImage_url());
                                        info.setItemType(type);
                                        list.add(info);
                                    }
                                }
                                List<Praise> praises = data.getLike_dict().get(dynamic.getId());
                                if (praises != null) dynamic.setPraises(praises);
                            }
                            // Inserting at index 0 keeps the existing rows below the fetched ones.
                            mAdapter.addData(0,data.getMessage_rows());
                            // This compares the whole adapter size, not the fetched batch. For
                            // example, 5 existing rows plus 3 new rows gives 8, which is below 12
                            // and ends paging.
                            if (mAdapter.getData().size()<count){
                                mAdapter.loadMoreEnd();
                            }
                            // Stops the refresh indicator on success. onError also stops it, so
                            // the indicator never stays spinning after a response.
                            mBaseView.finishRefresh();
                            EventBus.getDefault().post(new DynamicDelBus());
                        }

                        @Override
                        public void onError(Throwable e) {
                            mBaseView.finishRefresh();
                        }
                    });
        }
    }

    /**
     * Load-more: requests `count` posts positioned by the last item's create_time and appends
     * them. getLastItem is read on mAdapter directly, so the feed must already be loaded.
     */
    public void loadMore(int id) {
        mModel.getZone(id,count,mAdapter.getLastItem().getCreate_time())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<DynamicList>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicList> result) {
                        DynamicList data = result.getData();
                        for (Dynamic dynamic : data.getMessage_rows()) {
                            List<DynamicComment> comments = data.getComment_dict().get(dynamic.getId());
                            if (comments != null) dynamic.setComments(comments);
                            else dynamic.setComments(new ArrayList<DynamicComment>());
                            DynamicImages images = data.getMessage_image_dict().get(dynamic.getId());
                            List<ImageInfo> list = new ArrayList<>();
                            dynamic.setImages(list);
                            if (images != null) {
                                if (images.getImage_list().size()==1){
                                    type = 0;
                                }else {
                                    type = 1;
                                }
                                for (DynamicImages.ImageListBean imageListBean : images.getImage_list()) {
                                    ImageInfo info = new ImageInfo();
                                    info.setId(imageListBean.getId());
                                    info.setThumbnailUrl(imageListBean.getThumbnail_url());
                                    info.setBigImageUrl(imageListBean.getImage_url());
                                    info.setItemType(type);
                                    list.add(info);
                                }
                            }
                            List<Praise> praises = data.getLike_dict().get(dynamic.getId());
                            if (praises != null) dynamic.setPraises(praises);
                        }
                        mAdapter.addData(data.getMessage_rows());
                        // message_count decides the paging state. For example, with count 12, a
                        // message_count of 5 ends load-more, while 12 marks this page complete so
                        // the next one can be requested.
                        if (count>data.getMessage_count()){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Marks the load-more footer as failed so the adapter can offer a retry.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Shows a confirmation dialog. Only the confirm callback triggers delDynamic, using the post
     * id and adapter position captured here.
     */
    public void showDelDialog(FragmentManager fm,int id, int adapterPosition) {
        DeleteSureDialog delete = DeleteSureDialog.getInstance("确认删除该动态");
        delete.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                delDynamic(id,adapterPosition);
            }
        });
        delete.show(fm,"DeleteSureDialog");
    }

    /**
     * Shows the deleting text, asks the server to delete post `id`, then on success removes the
     * adapter row at `position` and posts DynamicDelBus.
     */
    private void delDynamic(int id,int position){
        mModel.delDynamic(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.deleting));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        mAdapter.remove(position);
                        EventBus.getDefault().post(new DynamicDelBus());
                    }
                });
    }

    public boolean isHeadTeacher(){
        return mModel.isHeadTeacher();
    }

    /**
     * Requests the audit count with the "T" argument, stores it in mCount and shows it on the
     * view.
     */
    public void getDynamicAuditCount() {
        mModel.getDynamicAuditCount("T")
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<Count>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Count>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<Count> result) {
                        mCount = result.getData().getCount();
                        mBaseView.setAuditCount(mCount);
                    }
                });
    }

    /**
     * Each HandleBus event lowers the badge by one, and only while mCount is positive. For
     * example, 2 becomes 1, then 0, and after that further events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAuditCount(HandleBus bus){
        if (mCount>0)
            mBaseView.setAuditCount(--mCount);
    }

    /**
     * A DynamicUpdate event triggers a pull-to-refresh. The view is cast to Fragment to get its
     * FragmentManager, so the view must be a Fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(DynamicUpdate dynamicUpdate){
        refreshMore(((Fragment)mBaseView).getFragmentManager(),mBaseView.getClassId());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public Application getApplication() {
        return mApplication;
    }
}

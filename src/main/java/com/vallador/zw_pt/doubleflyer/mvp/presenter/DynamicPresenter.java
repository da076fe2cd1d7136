/*
 * Presenter for a class-zone feed fragment. It loads posts through the model's getZone calls and
 * joins each post with its comments, images and likes, taken from lookup maps keyed by post id.
 * The rows go to a DynamicAdapter that is built on the first successful load and reused after
 * that. Pull-to-refresh puts newer posts before the first row, and load-more adds older posts
 * after the last row. Comment, like, delete and report actions call the model, then change the
 * matching adapter row in place, so every method except the first load assumes the adapter already
 * exists. It posts DynamicDelBus after likes, refreshes and deletes, and it refetches the audit
 * count whenever a HandleBus event arrives.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicDelBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicCommentAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommomBottomSingleChoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.MonthVitalityRankDialog;
import com.lzy.okgo.OkGo;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

/**
 * Scoped to the fragment's component, so one instance keeps its adapter and dialogs for the
 * fragment's lifetime.
 */
@FragmentScope
public class DynamicPresenter extends BasePresenter<DynamicContract.Model, DynamicContract.View> {
    private static final String TAG = "DynamicPresenter";
    private List<Dynamic> all ;
    /**
     * Set only inside requestDynamic's first successful response. Every later feed, comment, like
     * and delete operation reads or changes rows through this field by adapter position.
     */
    private DynamicAdapter mAdapter;

    /**
     * Replaced on every showDialog call; the private top-level comment path dismisses whichever
     * dialog is stored here when its request succeeds.
     */
    private CommentDialog mDialog;
    private CommomBottomSingleChoiceDialog mChoiceDialog;
    /**
     * Supplies the timestamp that getMonthVitalityRank turns into the year-month query key.
     */
    @Inject
    SyncTime syncTime;

    // 0: single image, 1: image grid
    private int type=-1;
    /**
     * Page size sent with the first load and with load-more, and also the threshold for ending
     * paging. For example, 7 rows after a reload or refresh is less than 12, so load-more is
     * closed.
     */
    public int count=12;
    private Application mApplication;

    @Inject
    public DynamicPresenter(DynamicContract.Model model, DynamicContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication=application;
    }

    /**
     * Cancels OkGo requests tagged with TAG before the base teardown runs, then drops the
     * application reference held for resources and toasts.
     */
    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(TAG);
        super.onDestroy();
        this.mApplication=null;
    }

    /**
     * Loads the first page of count posts for the class and shows a loading message while the
     * request starts. The fragment manager is passed into a newly built adapter so item views can
     * open dialogs, and the presenter is passed so they can call back into it.
     */
    public void requestDynamic(FragmentManager fm,int clazzId){
        mModel.getZone(clazzId,count)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicList> result) {
                            DynamicList data=result.getData();
                            // Each post is enriched from the three maps by its id. Comments always
                            // end up as a list, possibly empty, so refreshData and deleteComment
                            // can add or remove entries on it. Images always get a fresh list,
                            // even when the map has no entry.
                            for (Dynamic dynamic:data.getMessage_rows()){
                                List<DynamicComment> list=data.getComment_dict().get(dynamic.getId());
                                if (list!=null){
                                    dynamic.setComments(list);
                                }else {
                                    dynamic.setComments(new ArrayList<>());
                                }
                                DynamicImages images=data.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> listInfo=new ArrayList<>();
                                dynamic.setImages(listInfo);
                                if (images!=null) {
                                   // Exactly one image gives item type 0 (single layout), and any
                                   // other count gives 1 (grid). The shared type field is
                                   // reassigned here for each post before its ImageInfo objects
                                   // are built, so every image of one post carries the same type.
                                   if (images.getImage_list().size()==1) {
                                        type = 0;
                                    }else {
                                            type = 1;
                                   }
                                    for (DynamicImages.ImageListBean bean:images.getImage_list()){
                                        ImageInfo info=new ImageInfo();
                                        info.setId(bean.getId());
                                        info.setThumbnailUrl(bean.getThumbnail_url());
                                        info.setBigImageUrl(bean.getImage_url());
                                        info.setItemType(type);
                                        listInfo.add(info);
                                        }
                                    }
                                // Praises are only set when the map has an entry; otherwise the
                                // post keeps whatever value it came with.
                                List<Praise> list1=data.getLike_dict().get(dynamic.getId());
                                if (list1!=null){
                                    dynamic.setPraises(list1);
                                }
                            }
                            // The first response creates the adapter and hands it to the view.
                            // Later calls replace the whole list, and only this path checks the
                            // size against count to close load-more.
                            if (mAdapter==null) {
                                mAdapter = new DynamicAdapter(R.layout.item_dynamic_layout, data.getMessage_rows(), fm,DynamicPresenter.this);
                                mBaseView.setAdapter(mAdapter);
                            }else {
                                mAdapter.setNewData(data.getMessage_rows());
                                if (mAdapter.getData().size()<count){
                                    mAdapter.loadMoreEnd();
                                }
                            }
                    }
                });

    }

    /**
     * Reply variant of commenting: it sends the target id and type to the server. On success it
     * dismisses the supplied dialog, if there is one, and appends a local copy of the comment,
     * with the target's display name, to the post at this adapter position, so the row updates
     * without a refetch.
     */
    public void comment(CommentDialog dialog,int position,int id,String content, int commentator_id, String comment_to, String comment_to_type, String comment_to_name){
        mModel.comment(id,content,commentator_id,comment_to,comment_to_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Comment>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<Comment> result) {
                        if (dialog!=null){
                            dialog.dismiss();
                        }
                        // The comment id comes from the server response. The time is the current
                        // time in seconds as a string, and the author id and name come from the
                        // model's stored user.
                        refreshData(result.getData().getComment_id(),position,content,CommonUtils.getCurrentTimeSecond(),mModel.getUserId(),mModel.getUserName(),comment_to_name,comment_to,comment_to_type);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView!=null) {
                            mBaseView.hideLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication,e);
                    }
                });
    }

    /**
     * Each call builds a new dialog and stores it in mDialog; a submitted text goes to the private
     * top-level comment method with no reply target.
     */
    public void showDialog(int position,int id,FragmentManager fm){
        mDialog=new CommentDialog();
        mDialog.setOnSubmitListener(content->{
            comment(position,id,content);
        });
        mDialog.show(fm,"CommentDialog");
    }

    /**
     * Two-step report flow. The user picks a reason in a bottom sheet, then confirms in a second
     * dialog, and only then is complainClassZone called with the post id and the chosen reason
     * text. The sheet is built on every call but shown only for posts not yet marked as
     * complained.
     */
    public void showReportBottomDialog(Dynamic item, FragmentManager fm){
      (mChoiceDialog=  new CommomBottomSingleChoiceDialog("请选择举报原因", Arrays.asList("广告、抄袭或垃圾信息", "人生攻击、恶意言论", "违反法律法规", "色情、淫秽或低俗内容")))
              .setOnItemSelect((view, s, i) -> {
                   DeleteSureDialog dialog=DeleteSureDialog.getInstance("确认举报该内容吗?");
                   dialog.setOnItemSelect(()->{
                       // The selected item's text s is sent unchanged as the complaint reason.
                       mModel.complainClassZone(item.getId(),s)
                               .subscribeOn(Schedulers.io())
                               .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.complain)))
                               .compose(RxUtils.bindToLifecycle(mBaseView))
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                                   @Override
                                   public void next(BaseResult result) {
                                       ToastUtil.showToast(mApplication,"举报已收到！我们会尽快核实信息并处理！");
                                       // Marking the post locally makes the check below show the
                                       // already-reported toast next time instead of the sheet.
                                       // The whole adapter is refreshed because this callback has
                                       // no row position.
                                       item.setComplained(true);
                                       mAdapter.notifyDataSetChanged();
                                   }
                               });
                   });
                   dialog.show(fm,"DeleteSureDialog");
        });

        if (!item.isComplained()) {
            mChoiceDialog.show(fm, "ChoiceDialog");
        }else {
            ToastUtil.showToast(mApplication,"您已经投诉过了");
        }
    }

    /**
     * Top-level comment on a post. It passes empty reply fields to refreshData, and on success it
     * dismisses the dialog most recently opened by showDialog.
     */
    private void comment(int position, int id, String content){
        mModel.comment(id,content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Comment>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<Comment> result) {
                        mDialog.dismiss();
                        Comment data=result.getData();
                        refreshData(data.getComment_id(),position,content,CommonUtils.getCurrentTimeSecond(),mModel.getUserId(),mModel.getUserName(),"","","");
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView!=null) {
                            mBaseView.hideLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication,e);
                    }
                });


    }

    /**
     * Builds the new comment locally instead of reloading the post. The author name gets a fixed
     * suffix and the type is set to teacher, so the local row matches how the current user is
     * shown. The position must still refer to the same post as when the request started, because
     * the comment is attached to whatever row is now at that index.
     */
    private void refreshData(int id,int position, String content, String currentTime,int userId,String name,String toName,String toId,String toType){
        Dynamic item=mAdapter.getItem(position);
        List<DynamicComment> commentList=item.getComments();
        // A post whose comment list is null gets a new list, which is then stored back on the post
        // with setComments below.
        if (commentList==null){
            commentList=new ArrayList<>();
        }
        DynamicComment comment=new DynamicComment();
        comment.setContent(content);
        comment.setCommentator_id(userId);
        comment.setCommentator_name(name+"老师");
        comment.setId(id);
        comment.setCommentator_type("teacher");
        comment.setComment_to(toId);
        comment.setComment_to_name(toName);
        comment.setComment_to_type(toType);
        comment.setComment_time(currentTime);
        // Appended at the end so the newest comment shows last, then only that row is rebound with
        // notifyItemChanged.
        commentList.add(comment);
        item.setComments(commentList);
        mAdapter.notifyItemChanged(position);

    }

    /**
     * Sends the like or unlike status for a post. On success the adapter updates the row at this
     * position with the server's like id and the user's display name with the fixed suffix.
     * DynamicDelBus is posted so other subscribers can refresh.
     */
    public void praise(int position, int id, String status){
        mModel.praise(id,status) .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {

                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<PraiseId>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<PraiseId> result) {
                         PraiseId praiseId=result.getData();
                         mAdapter.praise(position,status,praiseId.getLike_id(),mModel.getUserName()+"老师");
                         EventBus.getDefault().post(new DynamicDelBus());
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView!=null) {
                            mBaseView.hideLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication,e);
                    }
                });
    }


    public int  getUserId(){
        return mModel.getUserId();
    }

    /**
     * layoutPosition is the post's index in the adapter, and position is the comment's index
     * inside that post's comment list. On success the comment is removed by index and only the
     * post row is rebound.
     */
    public void deleteComment(int layoutPosition, int position, int commentId,DynamicCommentAdapter adapter) {
        mModel.deleteComment(commentId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        Dynamic item= mAdapter.getItem(layoutPosition);
                        item.getComments().remove(position);
                        mAdapter.notifyItemChanged(layoutPosition);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mBaseView!=null) {
                            mBaseView.hideLoading();
                        }
                        ApiErrorHelper.handCommonError(mApplication,e);
                    }
                });
    }

    public int getClassId(){
       return mModel.getClassId();
    }

    /**
     * Pull-to-refresh. With no rows it falls back to the full first load. Otherwise it asks only
     * for posts newer than the first row's create_time and inserts them at the top. The refresh
     * indicator is finished on both success and error.
     */
    public void refreshMore( FragmentManager fm,int id) {
        if (mAdapter.getData().size() <= 0) {
            requestDynamic(fm,id);
        }else {
            mModel.getZone(id, mAdapter.getItem(0).getCreate_time())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {

                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<DynamicList>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<DynamicList> result) {
                            DynamicList data=result.getData();
                            // Same join as the first load: comments default to an empty list,
                            // images to a fresh list typed 0 or 1, and praises are only set when
                            // present.
                            for (Dynamic dynamic:data.getMessage_rows()){
                                List<DynamicComment> list=data.getComment_dict().get(dynamic.getId());
                                if (list!=null){
                                    dynamic.setComments(list);
                                }else {
                                    dynamic.setComments(new ArrayList<>());
                                }
                                DynamicImages images=data.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> listInfo=new ArrayList<>();
                                dynamic.setImages(listInfo);
                                if (images!=null) {
                                    if (images.getImage_list().size()==1) {
                                        type = 0;
                                    }else {
                                        type = 1;
                                    }
                                    for (DynamicImages.ImageListBean bean:images.getImage_list()){
                                        ImageInfo info=new ImageInfo();
                                        info.setId(bean.getId());
                                        info.setThumbnailUrl(bean.getThumbnail_url());
                                        info.setBigImageUrl(bean.getImage_url());
                                        info.setItemType(type);
                                        listInfo.add(info);
                                    }
                                }
                                List<Praise> list1=data.getLike_dict().get(dynamic.getId());
                                if (list1!=null){
                                    dynamic.setPraises(list1);
                                }
                            }
                            // Inserting at index 0 keeps the new rows in server order above the
                            // existing ones. For example, 5 rows plus 2 new gives 7, which is
                            // below count, so load-more is closed.
                            mAdapter.addData(0,data.getMessage_rows());
                            if (mAdapter.getData().size()<count){
                                mAdapter.loadMoreEnd();
                            }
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
     * Uses the last row's create_time as the cursor for the next count older posts and appends
     * them.
     */
    public void loadMore(int id) {
        mModel.getZone(id,count,mAdapter.getLastItem().getCreate_time())
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicList>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicList> result) {

                        DynamicList data=result.getData();
                        // Same per-post join as the other two load paths, applied before the rows
                        // are appended.
                        for (Dynamic dynamic:data.getMessage_rows()){
                            List<DynamicComment> list=data.getComment_dict().get(dynamic.getId());
                            if (list!=null){
                                dynamic.setComments(list);
                            }else {
                                dynamic.setComments(new ArrayList<>());
                            }
                            DynamicImages images=data.getMessage_image_dict().get(dynamic.getId());
                            List<ImageInfo> listInfo=new ArrayList<>();
                            dynamic.setImages(listInfo);
                            if (images!=null) {
                                if (images.getImage_list().size()==1) {
                                    type = 0;
                                }else {
                                    type = 1;
                                }
                               for (DynamicImages.ImageListBean bean:images.getImage_list()){
                                   ImageInfo info=new ImageInfo();
                                   info.setId(bean.getId());
                                   info.setThumbnailUrl(bean.getThumbnail_url());
                                   info.setBigImageUrl(bean.getImage_url());
                                   info.setItemType(type);
                                   listInfo.add(info);
                               }
                            }
                            List<Praise> list1=data.getLike_dict().get(dynamic.getId());
                            if (list1!=null){
                                dynamic.setPraises(list1);
                            }
                        }
                        mAdapter.addData(data.getMessage_rows());

                        // Paging stops when the reported message_count is below the page size.
                        // With count 12, a count of 5 ends load-more, while 12 marks the page
                        // complete so another load can follow.
                        if (count>data.getMessage_count()){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Deletion only runs after the user confirms in the DeleteSureDialog.
     */
    public void showDelDialog(FragmentManager fm,int dynamicId,int position) {
        DeleteSureDialog deleteSureDialog=DeleteSureDialog.getInstance("确认删除该动态");
        deleteSureDialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                delDynamic(dynamicId,position);
            }
        });
        deleteSureDialog.show(fm,"DeleteSureDialog");
    }

    /**
     * Shows a deleting message while the request starts. On success it removes the row at the
     * given adapter position and posts DynamicDelBus so listeners elsewhere can update.
     */
    private void delDynamic(int dynamicId, int position) {
        mModel.delDynamic(dynamicId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.deleting));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        mAdapter.remove(position);
                        EventBus.getDefault().post(new DynamicDelBus());
                    }
                });
    }

    public Application getApplication() {
        return mApplication;
    }

    public boolean isHeadTeacher() {
      return   mModel.isHeadTeacher();
    }

    /**
     * True only when the model returns a non-null, non-empty class list; a null list counts as no
     * course.
     */
    public boolean hasCourse() {
        List<AllClass> list=mModel.getAllClass();
        return list!=null&&!list.isEmpty();
    }

    /**
     * 动态审核
     */
    public void getDynamicAuditCount(){
       // Fetches the pending audit total and passes it to the view's badge setter.
       mModel.getDynamicAuditCount().subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CommentsAuditCount>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<CommentsAuditCount> result) {
                        CommentsAuditCount data=result.getData();
                        mBaseView.setAuditCount(data.getTotal());
                    }
                });
    }

    /**
     * Any HandleBus event, delivered on the main thread, triggers a fresh audit-count request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  updateCount(HandleBus bus){
        getDynamicAuditCount();
    }

    /**
     * Turns on EventBus use for this presenter, which updateCount needs in order to receive
     * HandleBus events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Formats the synced current time as a year-month key, requests that month's activity ranking,
     * and shows it in a dialog. This request shows a loading message when it starts.
     */
    public void getMonthVitalityRank(FragmentManager fm){
        long curTime=syncTime.getCurTime();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the default locale and time zone, and format accepts the long because DateFormat
        // formats a Number as milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM");
        final String ym = formatter.format(curTime);
        mModel.getMonthVitalityRank(ym).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<MonthVitality>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<MonthVitality> result) {
                        // The month is read back from the key; a suffix such as 07 becomes the int
                        // 7 for the dialog title.
                        int month= Integer.valueOf(ym.split("-")[1]);
                        MonthVitalityRankDialog.getInstance(result.getData().getActivity_data(),month).show(fm,"VitalityRankDialog");
                    }
                });
    }
}

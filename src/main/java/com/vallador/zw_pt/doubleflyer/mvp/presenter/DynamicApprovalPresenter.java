/*
 * Pages through dynamics awaiting review and shows them through a DynamicAuditAdapter. Each item's
 * images are looked up by its id in the response's image map and turned into ImageInfo entries
 * tagged as single or multiple. getDynamicAudit loads the current page and creates the adapter;
 * loadMore appends the next page and tells the adapter whether more pages remain. Both advance
 * index only after a success. showAuditDialog lets the reviewer approve or reject one row, and a
 * successful audit removes that row and posts EventBus events so other screens can refresh.
 * loadMore and auditDynamic call the adapter directly, so getDynamicAudit must have succeeded
 * first.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicAuditList;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicUpdate;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicAuditAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DynamicAuditDialog;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@FragmentScope
public class DynamicApprovalPresenter extends BasePresenter<DynamicApprovalContract.Model, DynamicApprovalContract.View> {
    private Application mApplication;

    private DynamicAuditAdapter mAdapter;
    /**
     * Item type given to each ImageInfo: 0 when a dynamic has exactly one image, 1 otherwise. It
     * is a field shared across items and is set again for each item that has images before it is
     * used.
     */
    private int type = -1;//初始化图片显示类型
    /**
     * Page number sent with each request, starting at 1. It is incremented only after a successful
     * response, so a failed load asks for the same page again.
     */
    private int index = 1;//第一页
    /**
     * Page size sent with each request. loadMore also compares the response's count with it to
     * decide whether the list has ended.
     */
    public int size = 12;

    @Inject
    public DynamicApprovalPresenter(DynamicApprovalContract.Model model, DynamicApprovalContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }


    /**
     * Only the first successful call creates the adapter and attaches it to the view. After that,
     * index points at the following page for loadMore.
     */
    public void getDynamicAudit() {
        mModel.getDynamicAudit(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicAuditList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicAuditList> dynamicAuditListBaseResult) {
                        DynamicAuditList data = dynamicAuditListBaseResult.getData();
                        // Every item gets a fresh image list, even if it has no entry in the image
                        // map, so the adapter never sees a missing list.
                        for (Dynamic bean : data.getData_list()) {
                            // Images come from the response's dictionary, keyed by the dynamic's
                            // id. A missing key leaves the item's list empty and does not change
                            // type.
                            DynamicImages info = data.getMessage_image_dict()
                                    .get(bean.getId());
                            List<ImageInfo> images = new ArrayList<>();
                            bean.setImages(images);
                            if (info != null) {
                                // 0：单张图片，1：多张图片
                                if (info.getImage_list()
                                        .size() == 1) {
                                    // Example: a dynamic with three images gets type 1 on all
                                    // three ImageInfo entries; a dynamic with one image gets type
                                    // 0.
                                    type = 0;
                                } else {
                                    type = 1;
                                }
                                for (DynamicImages.ImageListBean imageListBean : info.getImage_list()) {
                                    ImageInfo imageInfo = new ImageInfo();

                                    imageInfo.setId(imageListBean.getId());
                                    imageInfo.setThumbnailUrl(imageListBean.getThumbnail_url());
                                    imageInfo.setBigImageUrl(imageListBean.getImage_url());
                                    imageInfo.setItemType(type);

                                    images.add(imageInfo);
                                }
                            }
                        }

                        if (mAdapter == null) {
                            mAdapter = new DynamicAuditAdapter(R.layout.item_dynamic_audit, data.getData_list());
                            mBaseView.setAdapter(mAdapter);
                        }
                        // Moves to the next page only after the page has been processed, so the
                        // first loadMore asks for page 2.
                        index++;
                    }
                });
    }

    /**
     * Uses the same image conversion as getDynamicAudit, but appends the rows to the existing
     * adapter instead of creating one.
     */
    public void loadMore(){
        mModel.getDynamicAudit(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)) //请求与View周期同步
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DynamicAuditList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DynamicAuditList> dynamicAuditListBaseResult) {
                        DynamicAuditList data = dynamicAuditListBaseResult.getData();
                        for (Dynamic bean : data.getData_list()) {
                            DynamicImages info = data.getMessage_image_dict()
                                    .get(bean.getId());
                            List<ImageInfo> images = new ArrayList<>();
                            bean.setImages(images);
                            if (info != null) {
                                // 0：单张图片，1：多张图片
                                if (info.getImage_list()
                                        .size() == 1) {
                                    type = 0;
                                } else {
                                    type = 1;
                                }
                                for (DynamicImages.ImageListBean imageListBean : info.getImage_list()) {
                                    ImageInfo imageInfo = new ImageInfo();

                                    imageInfo.setId(imageListBean.getId());
                                    imageInfo.setThumbnailUrl(imageListBean.getThumbnail_url());
                                    imageInfo.setBigImageUrl(imageListBean.getImage_url());
                                    imageInfo.setItemType(type);

                                    images.add(imageInfo);
                                }
                            }
                        }

                        mAdapter.addData(data.getData_list());
                        // Uses the count field reported by the response. Example: with size 12, a
                        // count of 7 calls loadMoreEnd and no further pages are requested; a count
                        // of 12 calls loadMoreComplete so scrolling can load again.
                        if (dynamicAuditListBaseResult.getData().getCount() < size){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }
                });
    }

    /**
     * id is the dynamic sent with the decision; position is the adapter row removed once the audit
     * succeeds.
     */
    public void showAuditDialog(FragmentManager fragmentManager, int id, int position){
        DynamicAuditDialog dialog = new DynamicAuditDialog();
        dialog.setItemSelect(new DynamicAuditDialog.ItemSelect() {
            @Override
            public void onClick(View v, String str) {
                switch (v.getId()){
                    // A rejection needs a non-blank reason. Otherwise a toast is shown and the
                    // dialog stays open for input.
                    case R.id.cancel://拒绝
//                        拒绝，点击按钮后输入拒绝原因，如果为空进行批注提示
                        if (TextUtils.isEmpty(str.trim())){
                            ToastUtil.showToast(mApplication, "请输入驳回原因");
                            return;
                        }
                        auditDynamic(id,2,position,str);
                        // The dialog closes as soon as the request is started, not when it
                        // succeeds.
                        dialog.dismiss();
                        break;
                    // An approval sends the entered text as the remark, even when it is empty.
                    case R.id.sure://确定
//                        同意操作
                        auditDynamic(id,1,position,str);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show(fragmentManager,"DynamicAuditDialog");
    }

    // message_status：1为通过，2为驳回
    private void auditDynamic(int id,int message_status,int position,String remark) {
        // Sends the decision, with 1 for approval and 2 for rejection. Only on success is the row
        // removed and are events posted, so a failed request leaves the list as it was.
        mModel.auditDynamic(id, message_status, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        mAdapter.remove(position);
                        // HandleBus is posted for every successful audit, and DynamicUpdate only
                        // for approvals. Listeners of DynamicUpdate therefore react only to newly
                        // approved content.
                        EventBus.getDefault().post(new HandleBus());
                        if (message_status ==1 ) {
                            EventBus.getDefault().post(new DynamicUpdate());
                        }
                    }
                });
    }
}

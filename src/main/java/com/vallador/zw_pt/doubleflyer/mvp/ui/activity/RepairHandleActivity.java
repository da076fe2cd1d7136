/*
 * Shows one repair request and lets the current user act on it: approve, reject, reassign a
 * repairman, or confirm completion with a remark and photos. The record comes either straight from
 * the "repair_handle" intent extra or from the presenter, which fetches it by id and hands it back
 * through refreshView(data). Either way refreshView() redraws the whole screen from mRepairHandle.
 * The record's status picks the flow rows and action buttons, and the presenter's getConfig()
 * value picks some names and whether the confirm form appears. Button clicks and picked photos are
 * passed to the presenter, which reports back through the contract's view methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.entry.RepairBody;
import com.vallador.zw_pt.doubleflyer.entry.RepairForm;
import com.vallador.zw_pt.doubleflyer.entry.RepairHead;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairHandleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairHandlePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RepairImageAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View side of the repair-handling contract. All display state is derived from mRepairHandle, so
 * any change to the record must be followed by refreshView() to show up.
 */
public class RepairHandleActivity extends WEActivity<RepairHandlePresenter> implements RepairHandleContract.View {

    /**
     * Set to this activity in onCreate. The image-preview click handlers start activities and
     * override transitions through it.
     */
    private Context mContext;
    /**
     * Repair id from the "id" extra, or -1 when absent. It is passed to every presenter action
     * (fetch, reject, submit, approve, reassign).
     */
    private int mId;
    /**
     * Value of the "position" extra, -1 when absent.
     */
    private int mPosition;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type_name_text)
    TextView typeNameText;
    @BindView(R.id.repair_name)
    TextView repairName;
    @BindView(R.id.repair_time)
    TextView repairTime;
    @BindView(R.id.repair_phone)
    TextView repairPhone;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.repair_object)
    TextView repairObject;
    @BindView(R.id.repair_detail)
    TextView repairDetail;
    @BindView(R.id.repair_recycler)
    RecyclerView repairRecycler;
    @BindView(R.id.wait_repair_portrait)
    CircleImageView waitRepairPortrait;
    @BindView(R.id.reply_recycler)
    RecyclerView mReplyRecycler;
    @BindView(R.id.reject)
    TextView reject;
    @BindView(R.id.handle)
    TextView handle;
    @BindView(R.id.repair_flow_recycler)
    FlowApproveView mRepairFlowRecycler;
    @BindView(R.id.sure_container)
    LinearLayout mSureContainer;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.approve)
    TextView approve;
    @BindView(R.id.repair_handle_recycler)
    RecyclerView mRepairHandleRecycler;
    @BindView(R.id.divider)
    ImageView mDivider;

    @BindView(R.id.approve_divider)
    View approveDivider;


    @BindView(R.id.text_contact)
    TextView textContact;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(R.id.text_object)
    TextView textObject;
    @BindView(R.id.text_handle_info)
    TextView mTextHandleInfo;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    /**
     * Created on first showLoading call and reused for later ones.
     */
    private LoadingDialog mDialog;

    /**
     * Request code for the photo picker. onActivityResult only handles results carrying this code.
     */
    private static final int PHOTO_CODE = 100;

    /**
     * The record currently on screen. It starts as the "repair_handle" extra and is replaced
     * whenever the presenter delivers fresh data.
     */
    private MineRepair.DataListBean mRepairHandle;


    /**
     * Adapter for the request's own photos. It is rebuilt on every refreshView() call.
     */
    private RepairImageAdapter mAdapter;
    /**
     * Rows for the flow view. The list is reused: refreshView() clears and refills it, then hands
     * it to mRepairFlowRecycler.addBody.
     */
    private List<MultiItemEntity> all = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are stored before super.onCreate runs, so mId, mRepairHandle and mPosition
        // already hold their values during the base class's own setup.
        Bundle extras = getIntent().getExtras();
        mId = extras.getInt("id", -1);
        mRepairHandle = extras.getParcelable("repair_handle");
        mPosition = extras.getInt("position", -1);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("报修详情");
        // -1 means no id was passed. Nothing is fetched, and the screen is drawn from the
        // "repair_handle" record in mRepairHandle.
        if (mId != -1) {
            mPresenter.getRepairHandleDetail(mId);
        } else {
            refreshView();
        }
        // Tapping inside the flow view opens the maintenance screen with the record as it stands
        // at tap time, not as it was when the listener was set.
        mRepairFlowRecycler.setChildClick(new ViewInterface() {
            @Override
            public void callback(View v) {
                Intent intent = new Intent(RepairHandleActivity.this, RepairMaintenanceActivity.class);
                intent.putExtra("repair", mRepairHandle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showNetError() {
        super.showNetError(true);
    }

    @Override
    public void hideNetError() {
        super.showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getRepairHandleDetail(mId);
    }

    /**
     * Redraws everything from mRepairHandle. It sets the type row, builds the flow rows for the
     * current status, fills the applicant header, and rebuilds the photo grid. It is safe to call
     * again, since the row list is cleared first and new adapters are set each time.
     */
    public void refreshView() {

        // With no type name, both the label and its value are hidden, so no empty row is shown.
        if (TextUtils.isEmpty(mRepairHandle.getType_name())) {
            typeName.setVisibility(View.GONE);
            typeNameText.setVisibility(View.GONE);
        } else {
            typeName.setVisibility(View.VISIBLE);
            typeNameText.setVisibility(View.VISIBLE);
            typeNameText.setText(mRepairHandle.getType_name());
        }

        mRepairFlowRecycler.setTitle("报修流程");

        // The raw comma list is shown as-is in repairObject. The flow rows use the shortened name
        // from getApproveName instead.
        String auditor_names = mRepairHandle.getAuditor_names();
        String approveName = getApproveName(auditor_names);

        approve.setTag(mRepairHandle.getStatus());

        // Without this clear, each refresh would append its rows to those of the previous one.
        all.clear();

        // Statuses outside 0 to 4 match no case. For them no rows are added, and the buttons keep
        // whatever visibility they had before.
        switch (mRepairHandle.getStatus()) {
            // Not yet reviewed, so no flow rows are added and addBody receives an empty list. Only
            // the approve and reject actions are shown.
            case 0:// 待审核

                approve.setVisibility(View.VISIBLE);
                approveDivider.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);

                approve.setText("通过审批");
                approve.setTextColor(getResources().getColor(R.color.text_color_a8d369));
                break;
            case 1://待确认
                // Rows are submitted, then approved, then waiting for confirmation; the last row
                // uses 0 where finished rows use 1. The confirmer is the replier when
                // complete_role is "admin", otherwise the applicant. The second name instead
                // follows getConfig() == 1.
                all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getApply_time(), "提交申请", 1, ""));
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));
                all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name(), mPresenter.getConfig() == 1 ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name(), "", "待确认", 0, ""));
                // Only in config 1 does this screen show the confirm form (remark, photo grid,
                // handle button). The photo grid is set up by the presenter's initImages.
                if (mPresenter.getConfig() == 1) {
                    mPresenter.initImages();
                    mSureContainer.setVisibility(View.VISIBLE);
                }
                mRepairFlowRecycler.setVisibility(View.VISIBLE);
                break;
            case 2://已完成
                mRepairFlowRecycler.setVisibility(View.VISIBLE);

                // Finished request: submitted and approved rows come first, then optional repair
                // and confirm rows, and a closing head row.
                all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getApply_time(), "提交申请", 1, ""));
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));

                // Repair way 4 adds a repairman row carrying the URLs of the repairman's
                // completion photos.
                if (mRepairHandle.getRepair_way() == 4) {
                    RepairForm mRepairForm = new RepairForm(mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_done_time(), "已维修", 1, mRepairHandle.getRepairman_done_remark());
                    List<String> images = new ArrayList<>();
                    for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
                        images.add(bean.getImage_url());
                    }
                    mRepairForm.setImages(images);
                    all.add(mRepairForm);
                }

                // With complete_role "no_need" there is no confirm row, so the flow goes straight
                // from approval or repair to the end row. The second name is the applicant for
                // config 0 or 4, and the replier otherwise.
                if (!mRepairHandle.getComplete_role().equals("no_need")) {
                    all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name(),
                            mPresenter.getConfig() == 0 || mPresenter.getConfig() == 4 ? mRepairHandle.getApplicant_name() : mRepairHandle.getReplier_name(),
                            mRepairHandle.getComplete_time(), "已确认", 1, mRepairHandle.getApplicant_remark()));
                }
                all.add(new RepairHead("流程结束", false));
                // Completion photos become ImageInfo items, each holding a thumbnail and a
                // full-size URL. No scheduler is used, so the chain runs synchronously inside
                // subscribe. The grid is therefore built before dispose() is called, and dispose()
                // does not cancel it.
                Flowable.fromIterable(mRepairHandle.getComplete_image_url_list()).map(bean -> {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                    imageInfo.setBigImageUrl(bean.getImage_url());
                    return imageInfo;
                }).toList().subscribe(list -> {
                    // The "handle info" caption appears only when there is at least one completion
                    // photo. It is never hidden again on a later refresh.
                    if (list.size() > 0) {
                        mTextHandleInfo.setVisibility(View.VISIBLE);
                    }
                    mRepairHandleRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                    RepairImageAdapter mCompleteAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                    mRepairHandleRecycler.setAdapter(mCompleteAdapter);
                    mCompleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Before opening the preview, each item's on-screen size and window
                            // position is stored on its ImageInfo. Items whose view is not bound
                            // (getViewByPosition returns null) get the full screen size at origin
                            // 0,0.
                            for (int i = 0; i < mCompleteAdapter.getData().size(); i++) {

                                ImageInfo imageInfo = mCompleteAdapter.getData().get(i);

                                View itemView = adapter.getViewByPosition(mRepairHandleRecycler, i, R.id.repair_image);

                                if (itemView != null) {
                                    imageInfo.imageViewWidth = itemView.getWidth();
                                    imageInfo.imageViewHeight = itemView.getHeight();

                                    int[] location = new int[2];
                                    itemView.getLocationInWindow(location);

                                    imageInfo.imageViewX = location[0];
                                    imageInfo.imageViewY = location[1];

                                } else {
                                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(RepairHandleActivity.this);
                                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(RepairHandleActivity.this);

                                    imageInfo.imageViewX = 0;
                                    imageInfo.imageViewY = 0;
                                }

                            }
                            Intent intent = new Intent(RepairHandleActivity.this, ImagePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole list and the tapped index go to the preview under
                            // "IMAGE_INFO" and "CURRENT_ITEM". The cast needs the adapter's list
                            // to be Serializable at runtime.
                            bundle.putSerializable("IMAGE_INFO", (Serializable) mCompleteAdapter.getData());
                            bundle.putInt("CURRENT_ITEM", position);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        }

                    });
                }).dispose();
                break;
            case 3://待维修
                // Waiting for repair: the third row is the assigned repairman, still unfinished.
                // The approve button is relabelled to reassign a repairman, and the reject button
                // stays visible.
                all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getApply_time(), "提交申请", 1, ""));
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));
                all.add(new RepairBody(mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_name(), "", "待维修", 0, ""));
                mRepairFlowRecycler.setVisibility(View.VISIBLE);

                approve.setText("重新指派维修员");
                approve.setTextColor(getResources().getColor(R.color.text_color_457ffd));

                approve.setVisibility(View.VISIBLE);
                approveDivider.setVisibility(View.VISIBLE);
                reject.setVisibility(View.VISIBLE);
                break;
            case 4://维修完成
                // Unlike the other flows, this one starts at the approval row, with no submit row.
                // The repair row is added whatever the repair way is, and its time comes from
                // repairman_done_reply_time rather than repairman_done_time.
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));

                RepairForm mRepairForm = new RepairForm(mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_done_reply_time(), "已维修", 1,
                        mRepairHandle.getRepairman_done_remark());
                List<String> images = new ArrayList<>();
                for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
                    images.add(bean.getImage_url());
                }
                mRepairForm.setImages(images);
                all.add(mRepairForm);

                // Both names here follow complete_role alone: the replier for "admin", else the
                // applicant. Config plays no part.
                all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name(),
                        mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name(),
                        "", "待确认", 0, ""));

                mRepairFlowRecycler.setVisibility(View.VISIBLE);

                // After repair, this screen offers no approve or reject action.
                approve.setVisibility(View.GONE);
                approveDivider.setVisibility(View.GONE);
                reject.setVisibility(View.GONE);

                break;
        }


        mRepairFlowRecycler.addBody(all);

        // The applicant header is filled after the switch, so it is set the same way for every
        // status.
        CommonUtils.loadPortrait(waitRepairPortrait, mRepairHandle.getApplicant_icon_url());

        repairName.setText(mRepairHandle.getApplicant_name());
        repairTime.setText(CommonUtils.conversionTimeOptimize(mRepairHandle.getApply_time()));

        repairPhone.setText(mRepairHandle.getApplicant_phone());
        repairObject.setText(auditor_names);
        repairDetail.setText(mRepairHandle.getTitle());

        // Same synchronous build-then-dispose pattern as the completion photos, but for the photos
        // attached to the request.
        Flowable.fromIterable(mRepairHandle.getImage_url_list()).map(bean -> {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(bean.getThumbnail_url());
            imageInfo.setBigImageUrl(bean.getImage_url());
            return imageInfo;
        }).toList().subscribe(list -> {
            repairRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
            repairRecycler.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Records each thumbnail's bounds for the preview, the same way as in the
                    // completion grid, with the full screen as the fallback.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {

                        ImageInfo imageInfo = mAdapter.getData().get(i);

                        View itemView = adapter.getViewByPosition(repairRecycler, i, R.id.repair_image);

                        if (itemView != null) {
                            imageInfo.imageViewWidth = itemView.getWidth();
                            imageInfo.imageViewHeight = itemView.getHeight();

                            int[] location = new int[2];
                            itemView.getLocationInWindow(location);

                            imageInfo.imageViewX = location[0];
                            imageInfo.imageViewY = location[1];

                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(RepairHandleActivity.this);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(RepairHandleActivity.this);

                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }

                    }
                    Intent intent = new Intent(RepairHandleActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(0, 0);

                }
            });
        }).dispose();
    }


    @Override
    public void showLoading(String content) {
        // Lazily creates a single dialog. Later calls reuse it with new text.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void finished() {
        finish();
    }

    /**
     * The back id comes from the picker library's resources, so it must match the id used in the
     * layout.
     */
    @OnClick({com.zhihu.matisse.R.id.back, R.id.reject, R.id.handle, R.id.approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.reject:
                // Rejection goes through a presenter dialog tied to this repair id.
                mPresenter.showRejectDialog(getSupportFragmentManager(), mId);
                break;
            case R.id.handle:

                // Sends the confirm-form remark text, which may be empty, with the repair id.
                mPresenter.submit(mId, mRemark.getText().toString());

                break;
            case R.id.approve:
                // The approve button's action depends on status. Other statuses do nothing here.
                switch (mRepairHandle.getStatus()) {
                    case 0:
                        // In config 4, approving goes straight to picking a repairman, with an
                        // empty remark. Other configs show the approval dialog first.
                        if (mPresenter.getConfig() == 4) {
                            mPresenter.getRecentSelectedRepairmanList(getSupportFragmentManager(), mId, mRepairHandle.getRepairman_id(), "");
                        } else {
                            mPresenter.showDialog(getSupportFragmentManager(), mId);
                        }
                        break;
                    case 3:
                        // Reassigning keeps the current repairman id and the existing admin
                        // remark.
                        mPresenter.getRecentSelectedRepairmanList(getSupportFragmentManager(), mId, mRepairHandle.getRepairman_id(), mRepairHandle.getAdmin_remark());
                        break;
                }
                break;
        }
    }

    @Override
    public void refreshView(MineRepair.DataListBean data) {
        mRepairHandle = data;
        refreshView();
    }

    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        mReplyRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mReplyRecycler.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mReplyRecycler);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Only the upload-header child opens the picker.
            if (view.getId() == R.id.upload_header) {
                openImages();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 102 is the "add photo" item
                if (mAdapter.getItemViewType(position) == 102) {
                    return;
                }
                // Only DynamicPhoto items go into the preview list. CURRENT_ITEM is still the
                // adapter position, which matches an index in imageInfoList only while every item
                // before it is a DynamicPhoto.
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Object o = mAdapter.getData().get(i);
                    if (o instanceof DynamicPhoto) {
                        ImageInfo imageInfo = new ImageInfo();
                        // Local photos use their file path as both thumbnail and full image.
                        View itemView = adapter.getViewByPosition(mReplyRecycler, i, R.id.upload_photo);
                        DynamicPhoto photo = (DynamicPhoto) o;
                        imageInfo.setBigImageUrl(photo.getPath());
                        imageInfo.setThumbnailUrl(photo.getPath());
                        if (itemView != null) {
                            imageInfo.imageViewWidth = itemView.getWidth();
                            imageInfo.imageViewHeight = itemView.getHeight();

                            int[] location = new int[2];
                            itemView.getLocationInWindow(location);

                            imageInfo.imageViewX = location[0];
                            imageInfo.imageViewY = location[1];

                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(RepairHandleActivity.this);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(RepairHandleActivity.this);

                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }
                        imageInfoList.add(imageInfo);
                    }

                }
                Intent intent = new Intent(RepairHandleActivity.this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Opens the picker for images only, with a counted selection, camera capture and a span of 4.
     * The capture authority is the package name plus ".fileprovider", which must match a
     * FileProvider declared for the app. The selection limit comes from the presenter's
     * getImageSize().
     */
    private void openImages() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(mPresenter.getImageSize())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PHOTO_CODE) {
            // The picked file paths and the "use original" flag go to the presenter, which owns
            // the upload list.
            List<String> result = Matisse.obtainPathResult(data);
            boolean isAdjust = Matisse.obtainOriginalState(data);
            mPresenter.setNewData(result, isAdjust);
        }
    }

    /**
     * Shortens a comma-separated auditor list. For example, "A,B" splits into 2 parts and returns
     * "多人", while "A" returns "A". Any exception, such as a null input, also returns "多人".
     */
    private String getApproveName(String auditor_names) {
        try {
            String[] split = auditor_names.split(",");
            if (split.length > 1) {
                return "多人";
            } else {
                return split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "多人";
        }
    }

    @Override
    protected int initView() {
        // Layout resource that the base class inflates for this screen.
        return R.layout.activity_repair_handle;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }
}

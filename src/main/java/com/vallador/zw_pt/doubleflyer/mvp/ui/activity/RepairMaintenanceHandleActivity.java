/*
 * Shows one repair request's detail page, with the applicant, the request images, a status-driven
 * flow of steps, a grid of completion photos and a reply area where the user picks photos and
 * submits a remark. The record either comes from the presenter (via getRepairHandleDetail and the
 * refreshView(data) callback) or arrives ready-made in the launching intent. refreshView rebuilds
 * every view from the shared mRepairHandle field, so it must run only after that field is set.
 * Image taps measure on-screen thumbnails and open ImagePreviewActivity, and picked gallery photos
 * flow from Matisse through onActivityResult back to the presenter.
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
import com.vallador.zw_pt.doubleflyer.entry.RepairPhone;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of RepairHandleContract: the presenter pushes data in through
 * refreshView(data), setAdapter and the loading calls, and this class forwards clicks, picked
 * photos and refresh requests back to it.
 */
public class RepairMaintenanceHandleActivity extends WEActivity<RepairHandlePresenter> implements RepairHandleContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wait_repair_portrait)
    CircleImageView waitRepairPortrait;
    @BindView(R.id.repair_name)
    TextView repairName;
    @BindView(R.id.repair_time)
    TextView repairTime;
    @BindView(R.id.repair_phone)
    TextView repairPhone;
    @BindView(R.id.repair_object)
    TextView repairObject;
    @BindView(R.id.repair_detail)
    TextView repairDetail;
    @BindView(R.id.repair_recycler)
    RecyclerView repairRecycler;

    @BindView(R.id.text_handle_info)
    TextView mTextHandleInfo;
    @BindView(R.id.repair_handle_recycler)
    RecyclerView mRepairHandleRecycler;
    @BindView(R.id.repair_flow_recycler)
    FlowApproveView mRepairFlowRecycler;
    @BindView(R.id.sure_container)
    LinearLayout mSureContainer;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.handle)
    TextView handle;
    @BindView(R.id.reply_recycler)
    RecyclerView mReplyRecycler;
    @BindView(R.id.approve)
    TextView approve;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.type_name_text)
    TextView typeNameText;
    @BindView(R.id.text_contact)
    TextView textContact;
    @BindView(R.id.text_object)
    TextView textObject;
    @BindView(R.id.text_details)
    TextView textDetails;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.divider)
    ImageView mDivider;
    /**
     * Adapter for the applicant's request images; it is recreated on every refreshView, and the
     * item click listener reads its current data.
     */
    private RepairImageAdapter mAdapter;
    /**
     * Record id from the intent, or -1 when absent; every detail request, pull refresh, event-bus
     * refresh and submit uses this value.
     */
    private int mId;
    private int mPosition;
    /**
     * 相册返回
     */
    private static final int PHOTO_CODE = 100;
    private Context mContext;
    private LoadingDialog mDialog;
    /**
     * Current record that refreshView draws and the click handlers read; it is replaced whole when
     * the presenter delivers fresh data.
     */
    private MineRepair.DataListBean mRepairHandle;
    /**
     * Flow steps handed to the flow view; the list is reused and cleared at the start of each
     * refreshView so repeated refreshes start from an empty list.
     */
    private List<MultiItemEntity> all = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent must carry extras, because getExtras() returns null otherwise. A missing "id"
        // becomes -1, which makes initData skip the network request and draw the record passed as
        // "repair_handle" instead.
        Bundle extras = getIntent().getExtras();
        mId = extras.getInt("id", -1);
        mRepairHandle = extras.getParcelable("repair_handle");
        mPosition = extras.getInt("position", -1);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_repair_handle;
    }

    /**
     * With an id, the screen waits for the presenter to call refreshView(data); without one, it
     * draws the record already taken from the intent right away.
     */
    @Override
    public void initData() {
        title.setText("报修详情");
        if (mId != -1) {
            mPresenter.getRepairHandleDetail(mId);
        } else {
            refreshView();
        }
        // Clicks inside the flow view's step items come back through this callback and are told
        // apart by view id.
        mRepairFlowRecycler.setChildClick(new ViewInterface() {
            @Override
            public void callback(View view) {
                switch (view.getId()) {
                    case R.id.maintenance_form:
                        Intent intent = new Intent(RepairMaintenanceHandleActivity.this, RepairMaintenanceActivity.class);
                        intent.putExtra("repair", mRepairHandle);
                        // The form opens in view-only mode for status 2; for any other status the
                        // extra "look" is set to false.
                        if (mRepairHandle.getStatus() != 2) {
                            intent.putExtra("look", false);
                        }
                        startActivity(intent);

                        break;
                    case R.id.maintenance_edit_phone:
                        // The presenter shows the phone edit dialog, keyed by the record id and
                        // prefilled with the current repairman phone.
                        mPresenter.showEditPhoneDialog(getSupportFragmentManager(), mRepairHandle.getId(), mRepairHandle.getRepairman_phone());
                        break;
                }
            }
        });
    }


    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * Pull refresh asks for the same record again by mId; the reply arrives through
     * refreshView(data).
     */
    @Override
    protected void requestRefresh() {
        mPresenter.getRepairHandleDetail(mId);
    }

    /**
     * Rebuilds the whole page from mRepairHandle, so it needs that field to be non-null before it
     * is called.
     */
    public void refreshView() {
        // The type label and its value are hidden together when the type name is null or empty,
        // and shown together otherwise.
        if (TextUtils.isEmpty(mRepairHandle.getType_name())) {
            typeName.setVisibility(View.GONE);
            typeNameText.setVisibility(View.GONE);
        } else {
            typeName.setVisibility(View.VISIBLE);
            typeNameText.setVisibility(View.VISIBLE);
            typeNameText.setText(mRepairHandle.getType_name());
        }
        mRepairFlowRecycler.setTitle("报修流程");
        String auditor_names = mRepairHandle.getAuditor_names();
        String approveName = getApproveName(auditor_names);
        // The status is stored as the approve button's tag, so anything that reads the tag sees
        // the status of the last drawn record.
        approve.setTag(mRepairHandle.getStatus());
        all.clear();
        // Each status builds its own list of flow steps. Completed steps pass 1 and the waiting
        // step passes 0. A status other than 2, 3 or 4 adds no steps, and the approve button and
        // flow view keep whatever visibility they had before.
        switch (mRepairHandle.getStatus()) {
            // Status 2 shows the whole finished flow. With complete_role "admin" it has five
            // steps: submit, approved, repaired (with done images), confirmed, then the end
            // marker. With "no_need" the confirmation step is skipped and four remain.
            case 2:
                all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getApply_time(), "提交申请", 1, ""));
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));
                // The repaired step is a form item that carries the repairman's remark and the
                // URLs of the large done images.
                RepairForm form = new RepairForm(mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_done_time(), "已维修", 1, mRepairHandle.getRepairman_done_remark());
                List<String> list = new ArrayList<>();
                for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
                    list.add(bean.getImage_url());
                }
                form.setImages(list);
                all.add(form);
                if (!mRepairHandle.getComplete_role().equals("no_need")) {
                    // The confirmer shown is the replier when complete_role is "admin" and the
                    // applicant for any other value.
                    all.add(new RepairBody(mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getComplete_time(), "已确认", 1, mRepairHandle.getApplicant_remark()));
                }
                all.add(new RepairHead("流程结束", false));
                mRepairFlowRecycler.setVisibility(View.VISIBLE);
                // Without a scheduler, fromIterable, toList and subscribe all run on this thread,
                // so the callback has already finished before dispose is called on the returned
                // Disposable.
                Flowable.fromIterable(mRepairHandle.getComplete_image_url_list())
                        .map(bean -> {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                            imageInfo.setBigImageUrl(bean.getImage_url());
                            return imageInfo;
                        })
                        .toList()
                        .subscribe(list1 -> {
                            // The completion-info label is only made visible here; an empty list
                            // leaves its visibility unchanged.
                            if (list1.size() > 0) {
                                mTextHandleInfo.setVisibility(View.VISIBLE);
                            }
                            mRepairHandleRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                            RepairImageAdapter mCompleteAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list1);
                            mRepairHandleRecycler.setAdapter(mCompleteAdapter);
                            mCompleteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Before the preview opens, every item gets the size and
                                    // window position of its thumbnail, so the preview can animate
                                    // from where each image sits.
                                    for (int i = 0; i < mCompleteAdapter.getData().size(); i++) {
                                        ImageInfo info = mCompleteAdapter.getData().get(i);
                                        View imageView = adapter.getViewByPosition(mRepairHandleRecycler, i, R.id.repair_image);
                                        if (imageView != null) {
                                            info.imageViewWidth = imageView.getWidth();
                                            info.imageViewHeight = imageView.getHeight();
                                            int[] ints = new int[2];
                                            imageView.getLocationInWindow(ints);
                                            info.imageViewX = ints[0];
                                            info.imageViewY = ints[1];
                                        } else {
                                            // Items whose view is not laid out (getViewByPosition
                                            // returns null, for example when scrolled off screen)
                                            // fall back to a full-screen rectangle at the origin.
                                            info.imageViewWidth = CommonUtils.getScreenWidth(RepairMaintenanceHandleActivity.this);
                                            info.imageViewHeight = CommonUtils.getScreenHeight(RepairMaintenanceHandleActivity.this);
                                            info.imageViewX = 0;
                                            info.imageViewY = 0;
                                        }
                                    }
                                    Intent intent = new Intent(RepairMaintenanceHandleActivity.this, ImagePreviewActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The adapter's list itself is passed, holding the
                                    // measurements just written, and CURRENT_ITEM selects the
                                    // tapped image.
                                    bundle.putSerializable("IMAGE_INFO", (Serializable) mCompleteAdapter.getData());
                                    bundle.putInt("CURRENT_ITEM", position);
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                    ((Activity) mContext).overridePendingTransition(0, 0);
                                }
                            });
                        }).dispose();
                break;
            // Status 3 gives three steps: submit, approved, and a waiting repair step with an
            // empty time that carries the repairman phone. The approve button is shown with the
            // text asking to confirm the repair is done.
            case 3:
                all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getApply_time(), "提交申请", 1, ""));
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));
                all.add(new RepairPhone(mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_name(), "", "待维修", 0, mRepairHandle.getRepairman_phone()));
                mRepairFlowRecycler.setVisibility(View.VISIBLE);
                approve.setText("确认报修完成");
                approve.setVisibility(View.VISIBLE);
                break;
            // Status 4 gives four steps: submit, approved, repaired with done images but an empty
            // remark, and a waiting confirmation step, and it hides the approve button.
            case 4:
                all.add(new RepairBody(mRepairHandle.getApplicant_name(), mRepairHandle.getApplicant_name(), mRepairHandle.getApply_time(), "提交申请", 1, ""));
                all.add(new RepairBody(approveName, mRepairHandle.getReplier_name(), mRepairHandle.getVerify_time(), "已审批", 1, mRepairHandle.getAdmin_remark()));
                RepairForm doneForm = new RepairForm(mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_name(), mRepairHandle.getRepairman_done_time(), "已维修", 1, "");
                List<String> doneImages = new ArrayList<>();
                for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
                    doneImages.add(bean.getImage_url());
                }
                doneForm.setImages(doneImages);
                all.add(doneForm);
                // The same role rule as status 2 picks the waiting confirmer: replier for "admin",
                // otherwise the applicant, and that name fills both name slots.
                String confirmName = mRepairHandle.getComplete_role().equals("admin") ? mRepairHandle.getReplier_name() : mRepairHandle.getApplicant_name();
                all.add(new RepairBody(confirmName, confirmName, "", "待确认", 0, ""));
                mRepairFlowRecycler.setVisibility(View.VISIBLE);
                approve.setVisibility(View.GONE);
                break;
        }
        // The whole step list built above is handed over in one call.
        mRepairFlowRecycler.addBody(all);

        CommonUtils.loadPortrait(waitRepairPortrait, mRepairHandle.getApplicant_icon_url());
        repairName.setText(mRepairHandle.getApplicant_name());
        // The apply time goes through the shared conversion helper before display, and the audit
        // names are shown raw, unlike the shortened name used in the flow.
        repairTime.setText(CommonUtils.conversionTimeEight(mRepairHandle.getApply_time()));
        repairPhone.setText(mRepairHandle.getApplicant_phone());
        repairObject.setText(auditor_names);
        repairDetail.setText(mRepairHandle.getTitle());
        // Request images are mapped to ImageInfo (thumbnail plus large URL) and bound the same
        // synchronous way as the completion images, in a four-column grid.
        Flowable.fromIterable(mRepairHandle.getImage_url_list())
                .map(bean -> {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(bean.getThumbnail_url());
                    imageInfo.setBigImageUrl(bean.getImage_url());
                    return imageInfo;
                })
                .toList()
                .subscribe(list -> {
                    repairRecycler.setLayoutManager(new GridLayoutManager(this, 4));
                    mAdapter = new RepairImageAdapter(R.layout.item_repair_image_layout, list);
                    repairRecycler.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // Same measurement pass as for the completion images: each item gets
                            // its thumbnail bounds, or full screen at the origin when no view
                            // exists for it.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                ImageInfo info = mAdapter.getData().get(i);
                                View imageView = adapter.getViewByPosition(repairRecycler, i, R.id.repair_image);
                                if (imageView != null) {
                                    info.imageViewWidth = imageView.getWidth();
                                    info.imageViewHeight = imageView.getHeight();
                                    int[] ints = new int[2];
                                    imageView.getLocationInWindow(ints);
                                    info.imageViewX = ints[0];
                                    info.imageViewY = ints[1];
                                } else {
                                    info.imageViewWidth = CommonUtils.getScreenWidth(RepairMaintenanceHandleActivity.this);
                                    info.imageViewHeight = CommonUtils.getScreenHeight(RepairMaintenanceHandleActivity.this);
                                    info.imageViewX = 0;
                                    info.imageViewY = 0;
                                }
                            }
                            Intent intent = new Intent(RepairMaintenanceHandleActivity.this, ImagePreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // The list handed to the preview is mAdapter's data, so it holds the
                            // measurements just written.
                            bundle.putSerializable("IMAGE_INFO", (Serializable) mAdapter.getData());
                            bundle.putInt("CURRENT_ITEM", position);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        }
                    });
                }).dispose();
    }


    /**
     * One loading dialog is made on first use and then reused, and each call shows it with the new
     * text.
     */
    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    /**
     * A dialog that was never created needs no dismissal.
     */
    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }


    /**
     * The back view uses an id from the Matisse library's resources, so it must carry that id in
     * this layout for the click to bind.
     */
    @OnClick({R.id.handle, com.zhihu.matisse.R.id.back, R.id.approve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.handle:
                // Submitting sends the record id and the remark text. Picked photos are not passed
                // here, so the presenter has to keep them.
                mPresenter.submit(mId, mRemark.getText().toString());
                break;
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.approve:
                // The approve button acts only for status 3 (opens the maintenance form by id) and
                // status 4 (opens it with the full record and look set to false). Other statuses
                // do nothing.
                switch (mRepairHandle.getStatus()) {
                    case 3:
                        Intent intent = new Intent(this, RepairMaintenanceActivity.class);
                        intent.putExtra("id", mId);
                        startActivity(intent);
                        break;
                    case 4:
                        Intent intent2 = new Intent(this, RepairMaintenanceActivity.class);
                        intent2.putExtra("repair", mRepairHandle);
                        intent2.putExtra("look", false);
                        startActivity(intent2);
                        break;
                }
                break;
        }
    }


    /**
     * Presenter callback: it swaps in the fresh record and redraws the whole page from it.
     */
    @Override
    public void refreshView(MineRepair.DataListBean data) {
        mRepairHandle = data;
        refreshView();
    }

    /**
     * Binds the presenter's photo adapter to the reply grid; bindToRecyclerView links the adapter
     * to this RecyclerView, and the getViewByPosition lookups below rely on it.
     */
    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        mReplyRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mReplyRecycler.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mReplyRecycler);
        // A tap on the upload_header child opens the gallery picker, so the picker stays reachable
        // from the grid itself.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.upload_header) {
                openImages();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // the add-photo header item opens no preview
                if (mAdapter.getItemViewType(position) == 102) return;
                // The preview list is built from DynamicPhoto items only, using each local path as
                // both thumbnail and large image.
                List<ImageInfo> infos = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MultiItemEntity multiItemEntity = mAdapter.getData().get(i);
                    if (multiItemEntity instanceof DynamicPhoto) {
                        ImageInfo info = new ImageInfo();
                        // The same bounds rule applies: use the laid-out photo view when it
                        // exists, otherwise use the full screen at the origin.
                        View imageView = adapter.getViewByPosition(mReplyRecycler, i, R.id.upload_photo);

                        DynamicPhoto multiPhoto = (DynamicPhoto) multiItemEntity;
                        info.setBigImageUrl(multiPhoto.getPath());
                        info.setThumbnailUrl(multiPhoto.getPath());

                        if (imageView != null) {
                            info.imageViewWidth = imageView.getWidth();
                            info.imageViewHeight = imageView.getHeight();
                            int[] ints = new int[2];
                            imageView.getLocationInWindow(ints);
                            info.imageViewX = ints[0];
                            info.imageViewY = ints[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(RepairMaintenanceHandleActivity.this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(RepairMaintenanceHandleActivity.this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                        infos.add(info);
                    }
                }


                Intent intent = new Intent(RepairMaintenanceHandleActivity.this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) infos);
                // CURRENT_ITEM carries the adapter position that was tapped.
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }


    /**
     * Opens the image picker with counted multi-select, camera capture saved through the app's
     * "<package>.fileprovider" authority, original-size toggle, a four-column grid, and a cap
     * taken from the presenter's getImageSize. The result comes back to onActivityResult under
     * PHOTO_CODE.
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
                .captureStrategy(
                        new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(mPresenter.getImageSize())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }

    /**
     * Only a successful result for the picker request is handled. The picked file paths and the
     * original-size flag go to the presenter's setNewData, and cancelled picks are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PHOTO_CODE) {
            List<String> mContentUris = Matisse.obtainPathResult(data);
            boolean originalState = Matisse.obtainOriginalState(data);
            mPresenter.setNewData(mContentUris, originalState);
        }
    }

    /**
     * Shortens the comma-separated auditor list for the flow: "A,B" splits into two parts and
     * gives "多人", "A" gives "A", and "A," gives "A" because split drops trailing empty parts.
     */
    private String getApproveName(String auditor_names) {
        try {
            // A null input throws here, and the catch turns that into the same "多人" result that
            // several names give.
            String[] split = auditor_names.split(",");
            if (split.length > 1) {
                return "多人";
            } else {
                return split[0];
            }
        } catch (Exception e) {
            // Errors are only printed; the caller always gets a string back.
            e.printStackTrace();
            return "多人";
        }
    }

    /**
     * The loading dialog is dismissed before the activity is destroyed, so its window does not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Returning true signs this activity up for event-bus delivery, and the update method below
     * depends on that.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Any HandleBus event re-requests the current record on the main thread, and the redraw
     * follows through refreshView(data).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(HandleBus bus) {
        mPresenter.getRepairHandleDetail(mId);
    }
}

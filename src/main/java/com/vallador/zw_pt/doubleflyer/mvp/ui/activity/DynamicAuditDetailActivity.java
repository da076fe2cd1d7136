/*
 * Shows one post awaiting approval and lets the reviewer agree, reject or play its video. The post
 * id and list position come from the launching intent, and both initData and requestRefresh ask
 * the presenter for the post detail by that id. refreshView then fills in the author header, the
 * approval buttons, the video thumbnail, the image grid and the comment list. setResult sends the
 * list position back with RESULT_OK and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicDetail;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicAuditDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicCommentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicAuditDetailActivity extends WEActivity<DynamicAuditDetailPresenter> implements DynamicAuditDetailContract.View {
    @BindView(R.id.dynamic_detail_portrait)
    CircleImageView mDynamicDetailPortrait;
    @BindView(R.id.dynamic_detail_name)
    TextView mDynamicDetailName;
    @BindView(R.id.dynamic_detail_profession)
    TextView mDynamicDetailProfession;
    @BindView(R.id.dynamic_detail_time)
    TextView mDynamicDetailTime;
    @BindView(R.id.dynamic_detail_content)
    TextView mDynamicDetailContent;
    @BindView(R.id.item_nine_image)
    NineGridView mItemNineImage;
    @BindView(R.id.dynamic_detail_msg)
    ImageView mDynamicDetailMsg;
    @BindView(R.id.dynamic_detail_msg_num)
    TextView mDynamicDetailMsgNum;
    @BindView(R.id.dynamic_detail_praise)
    ImageView mDynamicDetailPraise;
    @BindView(R.id.dynamic_detail_praise_num)
    TextView mDynamicDetailPraiseNum;
    @BindView(R.id.dynamic_detail_chat_recycler)
    RecyclerView mDynamicDetailChatRecycler;
    /**
     * Post id from the intent, or -1 if missing; it is used for every detail request and audit
     * call.
     */
    private int mId;
    /**
     * List position handed back unchanged through setResult.
     */
    private int mPosition;
    private LoadingDialog mDialog;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.agree)
    TextView mAgree;
    @BindView(R.id.reject)
    TextView mReject;
    @BindView(R.id.divider1)
    View mDivider1;
    private Context mContext;
    @BindView(R.id.ll_work_video)
    LinearLayout ll_work_video;
    @BindView(R.id.work_video_frame)
    ImageView work_video_frame;
    /**
     * Set by refreshView when the post has a video cover; the video click handler passes it to
     * WatchVideoActivity.
     */
    private String video_url;
    /**
     * Image item type for the grid: -1 until refreshView sees images, then 0 for one image and 1
     * for several.
     */
    private int type=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry an extras bundle; a missing id or position falls back to
        // -1.
        mId = getIntent().getExtras().getInt("id", -1);
        mPosition = getIntent().getIntExtra("position", -1);
        // Both fields are set before super.onCreate, so they already hold values during the base
        // class's creation steps.
        mContext=this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected int initView() {
        return R.layout.activity_dynamic_audit_detail;
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getDynamicDetail(mId);
    }

    @Override
    public void initData() {
        mPresenter.getDynamicDetail(mId);
    }

    @Override
    public void showLoading(String title) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);

        mDialog.show(title);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void refreshView(DynamicDetail dynamicDetail) {
        // Status 0 makes the agree and reject buttons and their dividers visible; any other status
        // leaves them as the layout sets them.
        if (dynamicDetail.getMessage_row().getStatus()==0){
            mAgree.setVisibility(View.VISIBLE);
            mDivider1.setVisibility(View.VISIBLE);
            mReject.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
        }

        // The video block depends on the cover image URL, not on the video URL, so a post with no
        // cover shows no player entry.
        if (!TextUtils.isEmpty(dynamicDetail.getMessage_row().getVideo_face_image_url())){
            video_url=dynamicDetail.getMessage_row().getVideo_url();
            CommonUtils.loadImage(work_video_frame,dynamicDetail.getMessage_row().getVideo_face_image_url());
            ll_work_video.setVisibility(View.VISIBLE);
        } else {
            ll_work_video.setVisibility(View.GONE);
        }

        CommonUtils.loadPortrait(mDynamicDetailPortrait, dynamicDetail.getMessage_row().getCreator_icon_url());
        mDynamicDetailProfession.setText(dynamicDetail.getMessage_row().getClass_name());
        mDynamicDetailContent.setText(dynamicDetail.getMessage_row().getContent());
        mDynamicDetailTime.setText(CommonUtils.calculateDynamicTime(dynamicDetail.getMessage_row().getCreate_time()));
        mDynamicDetailName.setText(dynamicDetail.getMessage_row().getCreator_name());
        // With no images the grid keeps its current adapter. Example: three images give type 1 for
        // each ImageInfo, and a single image gives type 0.
        if (dynamicDetail.getMessage_image_dict().getImage_list().size()>0){
            List<ImageInfo> mImageInfo = new ArrayList<>();
            if (dynamicDetail.getMessage_image_dict().getImage_list().size()==1){
                type=0;
            } else {
                type=1;
            }
            for (DynamicDetail.MessageImageDictBean.ImageListBean dynamicImageDict : dynamicDetail.getMessage_image_dict().getImage_list()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(dynamicImageDict.getThumbnail_url());
                imageInfo.setBigImageUrl(dynamicImageDict.getImage_url());
                imageInfo.setItemType(type);
                mImageInfo.add(imageInfo);
            }
            mItemNineImage.setAdapter(new NineImageAdapter(this, mImageInfo));
        }
        // Each call builds a new layout manager and adapter from the current comment list; with no
        // comments the list is hidden.
        if (dynamicDetail.getComment_list().size() > 0) {
            mDynamicDetailChatRecycler.setVisibility(View.VISIBLE);
            mDynamicDetailChatRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            DynamicCommentAdapter commentAdapter = new DynamicCommentAdapter(R.layout.item_dynamic_comment_layout,dynamicDetail.getComment_list());
            mDynamicDetailChatRecycler.setAdapter(commentAdapter);
        } else {
            mDynamicDetailChatRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void setResult() {
        Intent intent=new Intent();
        intent.putExtra("position",mPosition);
        setResult(RESULT_OK,intent);
        finished();
    }


    @OnClick({R.id.agree, com.zhihu.matisse.R.id.back, R.id.reject, R.id.work_video_frame})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.agree:
                // Agreeing sends status 1 with an empty reason straight to the presenter.
                mPresenter.dynamicAudit(mId,1,"");
                break;
            // The back button's id comes from another library's resource class, not from this
            // app's R.
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.reject:
                // Rejecting uses status 2 and goes through a presenter dialog rather than calling
                // the audit directly.
                mPresenter.showDialog(mId,2,getSupportFragmentManager());
                break;
            case R.id.work_video_frame:
                Intent intent = new Intent(DynamicAuditDetailActivity.this, WatchVideoActivity.class);
                // Sends video_url as last stored by refreshView.
                intent.putExtra("url", video_url);
                intent.putExtra("name", "班级圈短视频");
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows one class-circle post in detail: author, time, text, an optional video, an image grid and
 * its comments. onCreate takes the id and the imgId flag from the launching Intent. initData and
 * requestRefresh both use that flag to pick the presenter query, and the presenter hands the
 * loaded DynamicDetail back through refreshView, which fills every view. showLoading, hideLoading
 * and the net-error callbacks let the presenter drive a lazily built LoadingDialog and the
 * inherited showNetError(boolean).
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicCommentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailActivity extends WEActivity<DynamicDetailPresenter>
        implements DynamicDetailContract.View {

    @BindView(R.id.item_dynamic_portrait)
    CircleImageView mDynamicPortrait;
    @BindView(R.id.item_dynamic_name)
    TextView mDynamicName;
    @BindView(R.id.item_dynamic_profession)
    TextView mDynamicProfession;
    @BindView(R.id.item_dynamic_time)
    TextView mDynamicTime;
    @BindView(R.id.item_dynamic_content)
    TextView mDynamicContent;
    @BindView(R.id.item_nine_image)
    NineGridView mNineImage;
    @BindView(R.id.item_dynamic_praise)
    ImageView mDynamicPraise;
    @BindView(R.id.item_dynamic_praise_num)
    TextView mDynamicPraiseNum;
    @BindView(R.id.item_dynamic_msg)
    ImageView mDynamicMsg;
    @BindView(R.id.item_dynamic_msg_num)
    TextView mDynamicMsgNum;
    @BindView(R.id.item_dynamic_chat_recycler)
    RecyclerView mDynamicChatRecycler;

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.ll_work_video)
    LinearLayout workVideo;
    @BindView(R.id.work_video_frame)
    ImageView videoFrame;

    /**
     * Post or image id from the "id" extra; it is -1 when the extra is absent.
     */
    private int mId;
    /**
     * Defaults to true when the extra is missing, so a bare id is treated as an image id.
     */
    private boolean imgId;//为 true 时 mId 按图片 id 查询
    private Context mContext;

    /**
     * Created on the first showLoading and reused afterwards; it stays null if loading was never
     * shown, which is why hideLoading checks it.
     */
    private LoadingDialog mDialog;
    /**
     * Item type given to every image: 0 when the post has exactly one image, 1 otherwise. It is
     * recomputed on each refreshView.
     */
    private int type = -1;

    @Override
    protected int initView() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so any work the base class starts during
        // creation already sees mId and imgId.
        mId = getIntent().getIntExtra("id", -1);
        imgId = getIntent().getBooleanExtra("imgId", true);
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Chooses the lookup by imgId; requestRefresh repeats the same choice, so a refresh
        // reloads the same post.
        if (imgId) mPresenter.dynamicDetailByImageId(mId);
        else mPresenter.dynamicDetail(mId);
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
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
    public void jumpActivity(Intent intent) { }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected void requestRefresh() {
        if (imgId) mPresenter.dynamicDetailByImageId(mId);
        else mPresenter.dynamicDetail(mId);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void refreshView(DynamicDetail data) {
        CommonUtils.loadPortrait(mDynamicPortrait, data.getMessage_row().getCreator_icon_url());
        mDynamicName.setText(data.getMessage_row().getCreator_name());
        mDynamicContent.setText(data.getMessage_row().getContent());
        mDynamicTime.setText(CommonUtils.calculateDynamicTime(data.getMessage_row().getCreate_time()));
        // The comment list is hidden when empty. A fresh LinearLayoutManager and adapter are set
        // on every refresh, replacing the previous ones.
        mDynamicChatRecycler.setVisibility(data.getComment_list().size() > 0 ? View.VISIBLE : View.GONE);
        mDynamicChatRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDynamicChatRecycler.setAdapter(new DynamicCommentAdapter(R.layout.item_dynamic_comment_layout, data.getComment_list()));
        mDynamicProfession.setVisibility(View.VISIBLE);
        // Any creator type other than exactly "teacher", including null, is shown as parent (家长).
        mDynamicProfession.setText("teacher".equals(data.getMessage_row().getCreator_type()) ? "教师" : "家长");

        //视频
        if (!TextUtils.isEmpty(data.getMessage_row().getVideo_url())) {
            CommonUtils.loadImage(videoFrame, data.getMessage_row().getVideo_face_image_url());
            workVideo.setVisibility(View.VISIBLE);
            workVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WatchVideoActivity.class);
                    intent.putExtra("url", data.getMessage_row().getVideo_url());
                    intent.putExtra("name", "班级圈短视频");
                    mContext.startActivity(intent);
                }
            });
        } else {
            workVideo.setVisibility(View.GONE);
        }

        //图片
        List<ImageInfo> imgUrls = new ArrayList<>();
        ImageInfo imageInfo;
        // One image gets type 0 and any other count gets type 1. For example, three images become
        // three ImageInfo entries that all have type 1; an empty list also yields type 1 but adds
        // no entries.
        type = data.getMessage_image_dict().getImage_list().size() == 1 ? 0 : 1;
        for (DynamicDetail.MessageImageDictBean.ImageListBean e : data.getMessage_image_dict().getImage_list()) {
            imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(e.getThumbnail_url());
            imageInfo.setBigImageUrl(e.getImage_url());
            imageInfo.setId(e.getId());
            imageInfo.setItemType(type);
            imgUrls.add(imageInfo);
        }
        // A new NineImageAdapter is built from the converted list on each refresh.
        mNineImage.setAdapter(new NineImageAdapter(mContext, imgUrls));
    }

}

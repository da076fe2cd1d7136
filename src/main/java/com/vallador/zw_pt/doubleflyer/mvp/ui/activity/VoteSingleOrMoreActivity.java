/*
 * Shows one vote's detail screen and lets the user pick options and submit, or, for an admin, only
 * view the results. The intent extras read in onCreate feed initData, which asks the presenter for
 * the vote details. The presenter answers through refresh, both setAdapter overloads and
 * setEnable, which fill the header, the option list, the image strip and the submit button. Row
 * clicks toggle an option's selection or expand a row's image, and image taps open
 * ImagePreviewActivity or a presenter dialog. Submit and the voters-list jump both go back through
 * the presenter with the same voteId, admin and mCreate values used for loading.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteSingleOrMoreContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VoteSingleOrMorePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteSelectAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VoteSingleOrMoreActivity extends WEActivity<VoteSingleOrMorePresenter> implements VoteSingleOrMoreContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_title)
    TextView voteTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_number)
    TextView voteNumber;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_submit)
    TextView voteSubmit;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_as_of)
    TextView voteAsOf;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.details_supplement)
    TextView detailsSupplement;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_name)
    TextView voteName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.show_all)
    LinearLayout showAll;
    private boolean isShowAll;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vote_total_number)
    TextView voteTotalNumber;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_residue_time)
    TextView mTvResidueTime;
    /**
     * Set from the "admin" extra; when true, the submit button is hidden and tapping show_all
     * opens the voters list.
     */
    private boolean admin;
    /**
     * Suffix text built in refresh from max_choice_num and appended in grey after the description.
     */
    private String selectNum;
    private int max_choice_num;
    private String mCreate;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_vote_title)
    RecyclerView mRvVoteTitle;
    /**
     * -1 when the "vote_id" extra is missing; it is passed to the presenter unchanged.
     */
    private int voteId;
    /**
     * Created on the first showLoading and reused afterwards; hideLoading does nothing before
     * that.
     */
    private LoadingDialog dialog;


    /**
     * The extras are read before super.onCreate, so admin, voteId and mCreate already hold their
     * values for any callback the base onCreate makes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        admin = getIntent().getBooleanExtra("admin", false);
        voteId = getIntent().getIntExtra("vote_id", -1);
        mCreate = getIntent().getStringExtra("my_create");
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_vote_single_or_more;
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
        initData();
    }

    /**
     * Also used by requestRefresh, so each refresh resets the title, hides submit again for admins
     * and requests the details again.
     */
    @Override
    public void initData() {
        title.setText("投票");
        if (admin) {
            setSubmitGone();
        }
        mPresenter.requestVoteDetails(this.voteId, this.admin, this.mCreate);
    }


    @Override
    public void showLoading(String content) {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    /**
     * Dispatches by view id; a show_all tap does nothing for non-admins, and submit passes the
     * same three values used for loading to the presenter.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.show_all, com.vallador.zw_pt.doubleflyer.R.id.vote_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finished();
        } else if (id == com.vallador.zw_pt.doubleflyer.R.id.show_all) {
            if (admin) {
                jumpActivity(mPresenter.getVotePeopleIntent());
            }
        } else if (id == com.vallador.zw_pt.doubleflyer.R.id.vote_submit) {
            mPresenter.submit(this.voteId, this.admin, this.mCreate);
        }
    }

    /**
     * bindToRecyclerView is needed so that getViewByPosition in the listeners below can find the
     * row views.
     */
    @Override
    public void setAdapter(VoteSelectAdapter mVoteSelectAdapter) {
        voteRecycler.setLayoutManager(new LinearLayoutManager(this));
        voteRecycler.setAdapter(mVoteSelectAdapter);
        mVoteSelectAdapter.bindToRecyclerView(voteRecycler);
        mVoteSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                VoteDetails.ItemDataListBean item = mVoteSelectAdapter.getItem(position);
                switch (mVoteSelectAdapter.getItemViewType(position)) {
                    // View type 0 is a selectable option. The adapter's queue is updated from the
                    // old checked state before the flag flips, so an unchecked row calls
                    // addQueue(position) and then becomes checked.
                    case 0:
                        // option row: toggle selection
                        if (item.isChecked()) {
                            mVoteSelectAdapter.removeQueue(position);
                        } else {
                            mVoteSelectAdapter.addQueue(position);
                        }
                        item.setChecked(!item.isChecked());
                        break;
                    // View type 1 toggles expansion. The image is shown only when a thumbnail URL
                    // exists, and the arrow switches between down (expanded) and right
                    // (collapsed); getViewByPosition gives null for rows without a bound view,
                    // hence the null checks.
                    case 1:
                        // expandable row: toggle image and arrow
                        item.setExpand(!item.isExpand());
                        ImageView imageView = (ImageView) mVoteSelectAdapter.getViewByPosition(position,
                                com.vallador.zw_pt.doubleflyer.R.id.iv_vote_item_img);
                        ImageView ivExpand = (ImageView) mVoteSelectAdapter.getViewByPosition(position,
                                com.vallador.zw_pt.doubleflyer.R.id.iv_vote_expand);
                        if (imageView != null && !TextUtils.isEmpty(item.getThumbnail_url())) {
                            imageView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
                        }
                        if (ivExpand != null) {
                            ivExpand.setImageResource(item.isExpand()
                                    ? com.vallador.zw_pt.doubleflyer.R.drawable.zw_vote_down_icon
                                    : com.vallador.zw_pt.doubleflyer.R.drawable.zw_vote_right_icon);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // A child tap opens a preview of that row's image alone.
        mVoteSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VoteDetails.ItemDataListBean item = mVoteSelectAdapter.getItem(position);


                View viewByPosition = mVoteSelectAdapter.getViewByPosition(position,
                        com.vallador.zw_pt.doubleflyer.R.id.iv_vote_item_img);
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(item.getImage_url());
                imageInfo.setThumbnailUrl(item.getThumbnail_url());
                //获得imageView设置动画所需要的参数
                int x;
                int y;
                // The thumbnail's size and window position go to the preview; for example, a
                // 200x150 view at (40, 600) yields exactly those four values.
                if (viewByPosition != null) {
                    imageInfo.imageViewWidth = viewByPosition.getWidth();
                    imageInfo.imageViewHeight = viewByPosition.getHeight();
                    int[] points = new int[2];
                    viewByPosition.getLocationInWindow(points);
                    x = points[0];
                    y = points[1];
                    imageInfo.imageViewX = x;
                    imageInfo.imageViewY = y;
                } else {
                    imageInfo.imageViewWidth = CommonUtils.getScreenWidth(VoteSingleOrMoreActivity.this);
                    imageInfo.imageViewHeight = CommonUtils.getScreenHeight(VoteSingleOrMoreActivity.this);
                    imageInfo.imageViewX = 0;
                    imageInfo.imageViewY = 0;
                }
                imageInfo.setThumbnailUrl(item.getThumbnail_url());
                imageInfo.setBigImageUrl(item.getImage_url());

                // This is a one-element list, so index 0 is the only valid start position.
                List<ImageInfo> infos = Arrays.asList(imageInfo);
                startPreview(infos, 0);

            }
        });
    }

    /**
     * When disabled, the label depends on time: setEnable(false, 0) shows the ended text "已结束" and
     * setEnable(false, 5) shows the voted text "已投票".
     */
    @Override
    public void setEnable(boolean enable, long time) {
        voteSubmit.setEnabled(enable);
        if (enable) {
            voteSubmit.setText("提交");
        } else {
            if (time <= 0) {
                voteSubmit.setText("已结束");
            } else {
                voteSubmit.setText("已投票");
            }
        }
    }

    /**
     * Fills the header from vote_data; the counts read as, for example, "12" followed by "/30".
     */
    @Override
    public void refresh(VoteDetails data) {
        voteTitle.setText(data.getVote_data().getName());
        voteNumber.setText(data.getVote_data().getTotal_voted_num() + "");
        voteTotalNumber.setText("/" + data.getVote_data().getVoter_num());
        voteName.setText(data.getVote_data().getPublisher_name());
        max_choice_num = data.getVote_data().getMax_choice_num();
        // For example, max_choice_num 3 gives "最多选3项" (pick up to 3), and 1 or less gives "单选"
        // (single choice).
        if (max_choice_num > 1) {
            selectNum = "最多选" + max_choice_num + "项";
        } else {
            selectNum = "单选";
        }
        voteAsOf.setText(CommonUtils.calculateTime(data.getVote_data().getEnd_time()));

        // The span covers only the appended suffix: with a 10-character description and suffix
        // "(单选)", characters 10 up to 14 are greyed.
        SpannableString string = new SpannableString(data.getVote_data().getDescription() + "(" + selectNum + ")");
        string.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_b2b6bd)), data.getVote_data()
                .getDescription().length(), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        detailsSupplement.setText(string);
    }

    /**
     * Returns RESULT_OK with an empty intent to the launching screen, then closes.
     */
    @Override
    public void setResult() {
        setResult(RESULT_OK, new Intent());
        finished();
    }


    /**
     * A horizontal strip of the vote's own images. A tap converts every item, not just the tapped
     * one, so the dialog gets the full list and starts at position.
     */
    @Override
    public void setAdapter(VoteTitleAdapter titleAdapter) {
        mRvVoteTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvVoteTitle.setAdapter(titleAdapter);
        titleAdapter.bindToRecyclerView(mRvVoteTitle);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ImageInfo> list = new ArrayList<>();
                for (int i = 0; i < titleAdapter.getData().size(); i++) {
                    VoteDetails.VoteDataBean.ImageUrlList imageUrl = titleAdapter.getData().get(i);
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(imageUrl.getImage_url());
                    imageInfo.setThumbnailUrl(imageUrl.getThumbnail_url());
                    list.add(imageInfo);
                }
                //参数 1: FragmentManager 2: 图片数据源 List<ImageInfo> 3: 要显示图片的 index
                mPresenter.showScreenDialog(getSupportFragmentManager(), list, position);
            }
        });
    }

    /**
     * The list goes in under IMAGE_INFO and the start index under CURRENT_ITEM. The Serializable
     * cast holds for both callers' lists (Arrays.asList and ArrayList), and
     * overridePendingTransition(0, 0) suppresses the default activity animation.
     */
    public void startPreview(List<ImageInfo> imageInfoList, int index) {

        Intent intent = new Intent(this, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
        bundle.putInt("CURRENT_ITEM", index);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    @Override
    public void setRvTitleGone() {
        mRvVoteTitle.setVisibility(View.GONE);
    }

    /**
     * Also called from initData when admin is true.
     */
    @Override
    public void setSubmitGone() {
        voteSubmit.setVisibility(View.GONE);
    }
}

/*
 * Screen for composing a vote: a title with images, a description, options managed by a
 * VoteItemLinearLayout, anonymity and public switches, single or multiple choice with a maximum
 * selection count, an end time and a list of recipients. The views hold the user's input until the
 * finish click, when it all goes to VoteDetailsPresenter.isNull in one call. The presenter can
 * then drive the screen through the View methods here (setAdapter, setContactAdapter,
 * setMaxSelect, setEndTime, showHidePhoneAdd, setResult). Images come from Matisse under two
 * request codes, and onActivityResult routes each result by its code: PHOTO_CODE results go to the
 * presenter as title images, and ITEM_PHOTO_CODE results go to the option container as a single
 * photo. The field num holds the current maximum selection and is what finish sends.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.SendObjSection;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.entry.WorkPhoto;
import com.vallador.zw_pt.doubleflyer.entry.json.TeacherReceiverJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.VoteDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.VoteDetailsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UnifySendObjAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkUploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.VoteItemLinearLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Layout comes from initView and views are bound through ButterKnife; the presenter is supplied by
 * the WEActivity base as mPresenter.
 */
public class VoteDetailsActivity extends WEActivity<VoteDetailsPresenter> implements VoteDetailsContract.View {

    @BindView(R.id.vote_toge)
    SwitchButton voteToge;
    @BindView(R.id.supplement)
    EditText supplement;
    @BindView(R.id.rv_vote_img)
    RecyclerView mRvVoteImg;
    @BindView(R.id.vote_flow_recycler)
    RecyclerView voteFlowRecycler;
    @BindView(R.id.vote_is_public)
    SwitchButton voteIsPublic;
    @BindView(R.id.vote_auto_time)
    RelativeLayout voteAutoTime;
    private LoadingDialog mDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_name)
    EditText titleName;
    @BindView(R.id.finish)
    TextView mFinish;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.iv_vote_more)
    ImageView mIvVoteMore;
    @BindView(R.id.gp_vote)
    Group mGpVote;
    @BindView(R.id.vote_time)
    TextView voteTime;
    @BindView(R.id.auto_add)
    RelativeLayout autoAdd;
    @BindView(R.id.ll_item_container)
    VoteItemLinearLayout mLlItemContainer;
    @BindView(R.id.add_option)
    LinearLayout addOption;
    @BindView(R.id.sb_vote_radio)
    SwitchButton mSbVoteRadio;
    @BindView(R.id.max_num)
    TextView maxNum;
    @BindView(R.id.max_select)
    LinearLayout maxSelect;
    @BindView(R.id.rl_radio)
    RelativeLayout mRlRadio;
    @BindView(R.id.iv_add_vote_title)
    ImageView mIvAddVoteTitle;
    @BindView(R.id.rl_anonymity)
    RelativeLayout mRlAnonymity;
    @BindView(R.id.rl_open)
    RelativeLayout mRlOpen;
    @BindView(R.id.ll_vote_supplement)
    LinearLayout mLlVoteSupplement;

    /**
     * Request codes passed to startActivityForResult and Matisse.forResult; onActivityResult
     * switches on them, so the three values must stay distinct.
     */
    public static final int REQUEST_CODE_VOTE = 100;
    public static final int PHOTO_CODE = 101;
    public static final int ITEM_PHOTO_CODE = 102;
    private VoteMineInitiate.DataListBean voteDetails;
    private Bundle bundle;
    private boolean isEditor;
    /**
     * Maximum number of options a voter may pick, starting at 1; only setMaxSelect changes it, and
     * the finish click sends it to the presenter.
     */
    private int num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate so the field is already set while the base class runs its
        // setup.
        bundle = getIntent().getExtras();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Checked means single choice: the max-select row is hidden and num is forced to 1. For
        // example, if 3 was chosen, turning the switch on makes num 1. Unchecked only reveals the
        // row and does not restore the earlier value.
        mSbVoteRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    maxSelect.setVisibility(View.GONE);
                    setMaxSelect("1");
                } else {
                    maxSelect.setVisibility(View.VISIBLE);
                }
            }
        });
        mLlItemContainer.initData();
        // An option in the container asks for an image through this callback, which opens the
        // picker limited to one image and returns under ITEM_PHOTO_CODE.
        mLlItemContainer.setInterface(() -> openImages(1));

        mPresenter.getOpenImagePermissions(getSupportFragmentManager());
    }

    @Override
    public void showLoading(String content) {
        // Created on first use and reused afterwards, so repeated calls show the same dialog with
        // new text.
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
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void remove(View view) {
    }

    @Override
    public void addView(View view) {
    }


    @Override
    public int initView() {
        return R.layout.activity_vote_details;
    }

    @OnClick({R.id.auto_add, R.id.back, R.id.finish, R.id.iv_add_vote_title, R.id.ll_more_choose, R.id.add_option, R.id.max_select, R.id.vote_auto_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auto_add:
                // Passes this activity to the presenter together with the fragment manager;
                // presumably for picking recipients, whose result arrives under REQUEST_CODE_VOTE.
                mPresenter.showDialog(getSupportFragmentManager(), this);
                break;
            case R.id.back:
                finished();
                break;
            case R.id.vote_auto_time:
                // Closes the keyboard before the time picker opens so the picker is not hidden
                // behind it.
                CommonUtils.closeKeyboard(mBaseApplication, voteAutoTime);
                mPresenter.showTime(this);
                break;
            case R.id.finish:
                // Everything is read from the views at click time: the end time is sent as its
                // displayed text, and num is sent even when single choice is on, in which case it
                // is 1.
                mPresenter.isNull(titleName.getText().toString(), supplement.getText().toString(), voteToge.isChecked(),
                        voteIsPublic.isChecked(), mSbVoteRadio.isChecked(), num, voteTime.getText().toString(), mLlItemContainer.getItems());
                break;
            case R.id.ll_more_choose:
                // The group expands and collapses the extra settings while the arrow rotates to 90
                // or 0 degrees over 200 ms. maxSelect is managed on its own here: it shows only
                // when the group is open and single choice is off, so this must match the radio
                // switch listener.
                if (mGpVote.getVisibility() == View.GONE) {
                    mGpVote.setVisibility(View.VISIBLE);
                    mIvVoteMore.animate().rotation(90).setDuration(200).start();
                    if (mSbVoteRadio.isChecked()) {
                        maxSelect.setVisibility(View.GONE);
                    } else {
                        maxSelect.setVisibility(View.VISIBLE);
                    }
                } else {
                    mGpVote.setVisibility(View.GONE);
                    mIvVoteMore.animate().rotation(0).setDuration(200).start();
                    maxSelect.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_add_vote_title:
                openImages();
                break;
            case R.id.add_option:
                mLlItemContainer.addItem();
                break;
            case R.id.max_select:
                CommonUtils.closeKeyboard(mBaseApplication, voteTime);
                // Passes the current number of options so the presenter can bound the choice of
                // maximum by it.
                mPresenter.showMaxSelect(this, mLlItemContainer.getItems().size() );
                break;
            default:
                break;
        }
    }

    /**
     * Title image picker: images only, camera capture through the app's file provider, and a limit
     * taken from the presenter's getPhotoItem at call time; the paths come back under PHOTO_CODE.
     */
    private void openImages() {
        Matisse.from(this)
                .choose(MimeType.ofImage())//只展示图片
                .countable(true)//是否显示选中数字
                .showSingleMediaType(true)//不可同时选择视频和图片
                .capture(true)//开启相机功能
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))//开启相机功能需要配置清单文件
                .maxSelectable(mPresenter.getPhotoItem())//最大可选数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横竖方向
                .thumbnailScale(0.85f)//缩略图缩放比例
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(PHOTO_CODE);
    }

    /**
     * The parameter shadows the field num, so opening this picker leaves the max-selection value
     * unchanged; the result comes back under ITEM_PHOTO_CODE.
     */
    private void openImages(int num) {
        Matisse.from(this)
                .choose(MimeType.ofImage())//只展示图片
                .countable(true)//是否显示选中数字
                .originalEnable(true)
                .showSingleMediaType(true)//不可同时选择视频和图片
                .capture(true)//开启相机功能
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))//开启相机功能需要配置清单文件
                .maxSelectable(num)//最大可选数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横竖方向
                .thumbnailScale(0.85f)//缩略图缩放比例
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(ITEM_PHOTO_CODE);
    }

    @Override
    public void setMaxSelect(String num) {
        // Integer.valueOf throws NumberFormatException on text that is not a whole number, before
        // the label is updated. The label is the max_select string formatted with num and rendered
        // as HTML.
        this.num = Integer.valueOf(num);
        maxNum.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.max_select, num)));
    }

    @Override
    public void setEndTime(Date date) {
        // This formatted text is what the finish click sends as the end time, so the format set
        // here reaches the presenter.
        voteTime.setText(CommonUtils.getCurrentMinuteTime(date));
    }

    @Override
    public void refreshView() {
        // Copies voteDetails into the input views; voteDetails must be set before this is called.
        titleName.setText(voteDetails.getName());
        supplement.setText(voteDetails.getDescription());
        voteToge.setChecked(voteDetails.isIs_anonymous());
        voteIsPublic.setChecked(voteDetails.isIs_public());
        voteTime.setText(voteDetails.getEnd_time());
    }

    @Override
    public void setContactAdapter(UnifySendObjAdapter contactAdapter) {
        voteFlowRecycler.setFocusableInTouchMode(false);
        voteFlowRecycler.requestFocus();
        // Rows that wrap let the recipient entries flow across several lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        voteFlowRecycler.setLayoutManager(manager);
        voteFlowRecycler.setAdapter(contactAdapter);
        //点击删除联系人
        contactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SendObjSection item = contactAdapter.getItem(position);
                // Header rows are skipped. After a recipient is removed, checkHeader is given
                // whether it was a teacher so that the adapter can check that group's header.
                if (!item.isHeader) {
                    contactAdapter.remove(position);
                    contactAdapter.checkHeader(item.t.isTeacher());
                }
            }
        });
    }

    @Override
    public void setResult(String title, String time, int vote_id, TeacherReceiverJson voteDetails) {
        // Result keys are title, time, vote_details and vote_id. RESULT_OK is set before the
        // activity finishes so the caller gets the data.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("time", time);
        bundle.putSerializable("vote_details", voteDetails);
        bundle.putInt("vote_id", vote_id);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finished();
    }

    @Override
    public void setAdapter(WorkUploadPhotoAdapter mAdapter) {
        mRvVoteImg.setFocusableInTouchMode(false);
        mRvVoteImg.requestFocus();
        mRvVoteImg.setLayoutManager(new GridLayoutManager(this, 4));
        mRvVoteImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One ImageInfo is built per photo so the preview can start from each thumbnail's
                // size and window position. getViewByPosition returns null for rows without a
                // bound view; those fall back to a full-screen rectangle at 0,0.
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    WorkPhoto homeWork = mAdapter.getData().get(i);
                    View imageView = adapter.getViewByPosition(mRvVoteImg, i, R.id.upload_photo);
                    if (imageView != null) {
                        imageInfo.imageViewWidth = imageView.getWidth();
                        imageInfo.imageViewHeight = imageView.getHeight();
                        int[] points = new int[2];
                        imageView.getLocationInWindow(points);
                        imageInfo.imageViewX = points[0];
                        imageInfo.imageViewY = points[1];
                    } else {
                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(VoteDetailsActivity.this);
                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(VoteDetailsActivity.this);
                        imageInfo.imageViewX = 0;
                        imageInfo.imageViewY = 0;
                    }
                    // The same local path serves as both big image and thumbnail.
                    imageInfo.setBigImageUrl(homeWork.getPath());
                    imageInfo.setThumbnailUrl(homeWork.getPath());
                    imageInfoList.add(imageInfo);
                }
                Intent intent = new Intent(VoteDetailsActivity.this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
                // Turns off the default window transition, leaving the preview to animate from the
                // recorded positions.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void showHidePhoneAdd(boolean b) {
        // INVISIBLE keeps the button's space in the layout, so the views around it do not move
        // when it hides.
        if (b) {
            mIvAddVoteTitle.setVisibility(View.INVISIBLE);
        } else {
            mIvAddVoteTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_VOTE: {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        List contact = extras.getParcelableArrayList("contact");
                        List parent = extras.getParcelableArrayList("parent");
                        // The teacher flag decides which list is read; an empty list leaves the
                        // current labels as they are.
                        if (extras.getBoolean("teacher")) {
                            if (contact.size() > 0) {
                                mPresenter.showLabelTeacher(contact);
                            }
                        } else {
                            if (parent.size() > 0) {
                                mPresenter.showLabelParent(parent);
                            }
                        }
                    }
                }
                break;
                case PHOTO_CODE: {
                    List<String> mSelect = Matisse.obtainPathResult(data);
                    boolean isOriginal = Matisse.obtainOriginalState(data);
                    // Each path becomes a WorkPhoto with item type PHOTO_CODE and id -1. With no
                    // scheduler, fromIterable and toList run synchronously, so the presenter gets
                    // the whole list before dispose is called.
                    Flowable.fromIterable(mSelect).map(f -> {
                        WorkPhoto attachment = new WorkPhoto();
                        attachment.setItemType(PHOTO_CODE);
                        attachment.setPath(f);
                        attachment.setId(-1);
                        return attachment;
                    }).toList().subscribe(l -> {
                        mPresenter.setNewData(l, isOriginal);
                    }).dispose();
                }
                break;

                case ITEM_PHOTO_CODE: {
                    List<String> mSelect = Matisse.obtainPathResult(data);
                    boolean isOriginal = Matisse.obtainOriginalState(data);
                    // Only the first path is used, matching the picker's limit of one image.
                    mLlItemContainer.addOnePhoto(mSelect.get(0), isOriginal);
                }
                break;
            }
        }
    }
}

/*
 * Shows one resource's header details and its file list, and lets an author upload images, videos
 * or documents to it. The resource id and author flag come from intent extras. The presenter loads
 * the detail and calls back into updateTop and setAdapter. Four tab frames switch the list through
 * the presenter's filter codes. An upload starts from a choice dialog, goes to a picker launched
 * for a result, and ends in onActivityResult, which sends the returned selection to the matching
 * presenter upload method. Tapping a list item opens its link in a web view, or otherwise a viewer
 * chosen by file type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResAssiatantDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommomBottomSingleChoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.ResEditPop;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceAssistantDetailActivity extends WEActivity<ResourceAssistantDetailPresenter> implements ResourceAssistantDetailContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.apply_res)
    TextView mApplyRes;
    @BindView(R.id.title_res)
    TextView mTitleRes;
    @BindView(R.id.time_scan_res)
    TextView mTimeScanRes;
    @BindView(R.id.intro_res)
    TextView mIntroRes;
    @BindView(R.id.all)
    FrameLayout mAll;
    @BindView(R.id.video)
    FrameLayout mVideo;
    @BindView(R.id.images)
    FrameLayout mImages;
    @BindView(R.id.office)
    FrameLayout mOffice;
    @BindView(R.id.rv_res)
    RecyclerView mRvRes;
    @BindView(R.id.img_res)
    ImageView mImgRes;
    /**
     * The dialog is created lazily in showLoading and reused afterwards.
     */
    private LoadingDialog mDialog;

    /**
     * Holds -1 when the "id" extra is missing, and that value is still passed to the presenter.
     */
    private int mId;
    /**
     * Controls whether the upload button is shown and is also given to the per-item edit popup.
     */
    private boolean author;
    /**
     * The three request codes must stay distinct, because onActivityResult picks the upload path
     * by them alone.
     */
    private static final int PHOTO_CODE = 1002;

    private static final int OFFICE_CODE = 1004;
    private static final int VIDEO_CODE = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Read before super.onCreate so initData, which uses both values, sees them.
        mId = getIntent().getIntExtra("id", -1);
        author = getIntent().getBooleanExtra("author", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_resource_assistant_detail;
    }

    @Override
    public void initData() {

        if (author) {
            mApplyRes.setVisibility(View.VISIBLE);
        } else {
            mApplyRes.setVisibility(View.GONE);
        }


        // Results come back asynchronously through updateTop and setAdapter.
        mPresenter.getResAssiatantDetail(mId);

    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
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
    public void showNetError() {
        // Delegates to the base class's overload, true to show the error state and false to hide
        // it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.apply_res, R.id.all, R.id.video, R.id.images, R.id.office})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.apply_res:
                // Options 0, 1 and 2 map to the image, video and file branches of the switch
                // below.
                CommomBottomSingleChoiceDialog choiceDialog = new CommomBottomSingleChoiceDialog("", Arrays.asList("图片", "视频", "文件"));
                choiceDialog.setOnItemSelect((v, s, position) -> {
                    switch (position) {
                        case 0: //图片
                            // The presenter starts the image picker with PHOTO_CODE, so its result
                            // arrives in onActivityResult under that code.
                            mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                            break;
                        case 1:
                            mPresenter.openVideo(this, VIDEO_CODE, getSupportFragmentManager());
                            break;
                        case 2:

                            // The file picker is opened in local mode ("cloud" false).
                            // onActivityResult expects it to return a FileState under the "file"
                            // extra.
                            Intent intent = new Intent(this, FileManagementActivity.class);
                            intent.putExtra("cloud", false);
                            startActivityForResult(intent, OFFICE_CODE);

                            break;
                    }
                });

                choiceDialog.show(getSupportFragmentManager(), "CommomBottomSingleChoiceDialog");
                break;
            // Each tab acts only when it is not already selected, so tapping the current tab does
            // not refilter. After any branch exactly one tab is selected.
            case R.id.all:
                if (!mAll.isSelected()) {
                    mAll.setSelected(true);
                    mVideo.setSelected(false);
                    mImages.setSelected(false);
                    mOffice.setSelected(false);
                    // Tab-to-code mapping: All 0, Video 2, Images 5, Office 3.
                    mPresenter.filter(0);
                }
                break;
            case R.id.video:
                if (!mVideo.isSelected()) {
                    mAll.setSelected(false);
                    mVideo.setSelected(true);
                    mImages.setSelected(false);
                    mOffice.setSelected(false);
                    mPresenter.filter(2);
                }
                break;

            case R.id.images:
                if (!mImages.isSelected()) {
                    mAll.setSelected(false);
                    mVideo.setSelected(false);
                    mImages.setSelected(true);
                    mOffice.setSelected(false);
                    mPresenter.filter(5);
                }

                break;
            case R.id.office:
                if (!mOffice.isSelected()) {
                    mAll.setSelected(false);
                    mVideo.setSelected(false);
                    mImages.setSelected(false);
                    mOffice.setSelected(true);
                    mPresenter.filter(3);
                }

                break;
        }

    }

    @Override
    public void updateTop(ResAssiatanDetail.ResourceBean resource) {
        // The default drawable is used both while loading and on failure, and the image is
        // center-cropped into the header.
        Glide.with(this).load(resource.getImg()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.lt_res_default).error(R.drawable.lt_res_default)).into(mImgRes);
        mTitleRes.setText(resource.getName());
        // Shows the creation time without seconds followed by the hit count, for example a date
        // string, eight spaces, then "12次播放".
        mTimeScanRes.setText(String.format("%s        %d次播放", CommonUtils.conversionTimeNoSecond(resource.getCreate_date()), resource.getHits()));
        // A null description is shown as an empty string instead of the text "null".
        mIntroRes.setText(resource.getDescription() == null ? "" : resource.getDescription());
    }

    @Override
    public void setAdapter(ResAssiatantDetailAdapter mAdapter) {
        // Resets the tab state to All every time an adapter is installed.
        mAll.setSelected(true);
        mRvRes.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout appears whenever the current list, filtered or not, has no items.
        mAdapter.setEmptyView(R.layout.empty_view, mRvRes);
        mRvRes.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ResAssiatanDetail.FilesBean item = mAdapter.getItem(position);
                // Any item with a link opens in the web view, whatever its file type.
                if (item.getLink() != null) {
                    Intent intent = new Intent(ResourceAssistantDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("url", item.getLink());
                    intent.putExtra("title", item.getName());
                    intent.putExtra("isShare", false);
                    jumpActivity(intent);
                } else {
                    // File types outside 1 to 5 fall through and the tap does nothing.
                    switch (item.getFile_type()) {
                        case 1:
                            //普通图片
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setBigImageUrl(item.getFile());
                            imageInfo.setThumbnailUrl(item.getFile());

                            ScreenImageDialog.newInstance(Arrays.asList(imageInfo), 0, true)
                                    .show(getSupportFragmentManager(), "ScreenImageDialog");
                            break;
                        case 2:
                            //视频
                            Intent intent = new Intent(ResourceAssistantDetailActivity.this, ResourceAssistantPlayVideoActivity.class);
                            // The whole type-2 list is passed so the player can move between
                            // entries. The start index is found by matching ids: for example, if
                            // the tapped id sits at index 3, position is 3. If no id matches, it
                            // stays 0.
                            List<ResourceAssistantDetail.FilesBean> videoList = mPresenter.getVideoList(2);
                            intent.putParcelableArrayListExtra("data", (ArrayList) videoList);

                            int videoPosition = 0;
                            for (int i = 0; i < videoList.size(); i++) {
                                if (videoList.get(i).getId() == item.getId()) {
                                    videoPosition = i;
                                    break;
                                }
                            }
                            intent.putExtra("position", videoPosition);
                            intent.putExtra("video", true);
                            UiUtils.startActivity(intent);
                            break;
                        case 3:
                        // Types 3 and 4 both open the office viewer in online mode, using the
                        // item's file path.
                        case 4:
                            //文件
                            Intent officeIntent = new Intent(ResourceAssistantDetailActivity.this, OfficeActivity.class);
                            officeIntent.putExtra("path", item.getFile());
                            officeIntent.putExtra("name", item.getName());
                            officeIntent.putExtra("online", true);

                            UiUtils.startActivity(officeIntent);
                            break;
                        // Uses the same player as type 2, but with "video" false and its own list
                        // from getVideoList(5). The index is found the same way, defaulting to 0.
                        case 5:
                            Intent playerIntent = new Intent(ResourceAssistantDetailActivity.this, ResourceAssistantPlayVideoActivity.class);
                            List<ResourceAssistantDetail.FilesBean> videoList2 = mPresenter.getVideoList(5);
                            playerIntent.putParcelableArrayListExtra("data", (ArrayList) videoList2);

                            int position2 = 0;
                            for (int i = 0; i < videoList2.size(); i++) {
                                if (videoList2.get(i).getId() == item.getId()) {
                                    position2 = i;
                                    break;
                                }
                            }
                            playerIntent.putExtra("video", false);
                            playerIntent.putExtra("position", position2);
                            UiUtils.startActivity(playerIntent);
                            break;
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ResAssiatanDetail.FilesBean item = mAdapter.getItem(position);
                // The popup is anchored to the tapped child view and receives the author flag.
                ResEditPop resEditPop = new ResEditPop(ResourceAssistantDetailActivity.this, author);
                resEditPop.show(view);
                resEditPop.setOnItemSelect(new ViewInterface() {
                    @Override
                    public void callback(View v) {
                        switch (v.getId()) {
                            case R.id.edit:
                                // The row position is passed so the presenter can update that
                                // entry after renaming.
                                mPresenter.showFileNameChangeiDialog(item.getId(), position, getSupportFragmentManager());
                                break;
                            case R.id.record:
                                mPresenter.showRecordDialog(getSupportFragmentManager(), item);
                                break;
                            case R.id.delete:
                                mPresenter.deleteResFile(item.getId(), position, getSupportFragmentManager());
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void resetAll() {
        // Reloads from the presenter without touching the tab selection, unlike requestRefresh.
        mPresenter.getResAssiatantDetail(mId);
    }

    @Override
    protected void requestRefresh() {
        // Puts the tabs back to All before reloading, so the UI matches the unfiltered list that
        // setAdapter installs.
        mAll.setSelected(true);
        mVideo.setSelected(false);
        mImages.setSelected(false);
        mOffice.setSelected(false);
        mPresenter.getResAssiatantDetail(mId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. On RESULT_OK the data intent is read directly, so each
        // picker must return one.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OFFICE_CODE:
                    FileState file = (FileState) data.getSerializableExtra("file");
                    mPresenter.uploadDoc(file, mId);
                    break;
                case PHOTO_CODE:
                    // Matisse's original-image flag is forwarded together with the chosen paths
                    // and the resource id.
                    boolean b = Matisse.obtainOriginalState(data);
                    mPresenter.uploadPhoto(b, Matisse.obtainPathResult(data), mId);
                    break;
                case VIDEO_CODE:
                    // Video uploads take only the chosen paths and the resource id, with no
                    // original-state flag.
                    mPresenter.uploadVideo(Matisse.obtainPathResult(data), mId);

                    break;
            }
        }
    }
}

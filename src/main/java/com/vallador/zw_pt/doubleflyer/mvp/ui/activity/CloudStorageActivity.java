/*
 * Runs the cloud storage screen: a ViewPager of disk pages with matching tabs, a batch-selection
 * mode with a bottom bar, image uploads, and share results. The presenter builds the page
 * fragments and passes the adapter back through setFragmentAdapter. Clicks, back presses and
 * EventBus events are sent on to the presenter, keyed by the current page index. isShowBottom
 * records whether batch mode is on. Every path that leaves it calls batchClose and then
 * hideCheckBox on the current page. onActivityResult turns picked image paths into queued
 * multipart uploads, and a share result into a presenter call.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MoveFile;
import com.vallador.zw_pt.doubleflyer.entry.UploadExtra;
import com.vallador.zw_pt.doubleflyer.entry.bus.FileChecked;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CloudStoragePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudStorageActivity extends WEActivity<CloudStoragePresenter> implements CloudStorageContract.View {

    /**
     * A share result carries the target directory in the "dirId" extra and the source disk in the
     * "disk_id" extra.
     */
    public static final int REQUEST_CODE_SHARE = 202;

    /**
     * Passed to the presenter's openImages; a result with this code is read through Matisse.
     */
    private static final int REQUEST_CODE_PHOTO = 200;
    private static final int REQUEST_CODE_VIDEO = 201;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cloud_details)
    ViewPager cloudDetails;
    @BindView(R.id.classify)
    TabLayout classify;
    @BindView(R.id.checked_item)
    TextView checkedItem;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.label_add)
    TextView labelAdd;
    @BindView(R.id.download_task)
    RelativeLayout downloadTask;
    @BindView(R.id.upload_task)
    RelativeLayout uploadTask;
    @BindView(R.id.current_task)
    RelativeLayout currentTask;
    @BindView(R.id.cloud_permission)
    ImageView cloudPermission;
    @BindView(R.id.outer)
    RelativeLayout mOuter;
    @BindView(R.id.need_gone)
    CardView needGone;
    @BindView(R.id.need_badge)
    ImageView needBadge;
    @BindView(R.id.new_storage)
    LinearLayout newStorage;
    @BindView(R.id.cloud_top)
    RelativeLayout cloudTop;
    @BindView(R.id.batch)
    LinearLayout batch;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.bottom_check_num)
    CardView bottomCheckNum;
    /**
     * Target directory from the last share result, or -1 when the extra is missing.
     */
    private int toId;
    /**
     * Read from the "foreiger" intent extra. When true, finished() opens LoginActivity before
     * closing, and the flag is passed to each presenter call that builds fragments or popups.
     */
    private boolean mForeiger;

    private List<String> mSelectPaths;
    /**
     * needGone's measured height, captured on the first global layout; until then getBottomHeight
     * returns 0.
     */
    private int height;
    /**
     * needGone's layout params, captured with height; requestBottomLayout writes to them, so it
     * relies on that first layout having happened.
     */
    private LinearLayout.LayoutParams params;
    /**
     * True while batch selection is open. The batch click sets it and batchClose clears it.
     */
    private boolean isShowBottom;

    /**
     * Set by hideNewStorage and cleared by showNewStorage. It hides new_storage on page 0 and is
     * passed to the presenter's batchOpen and batchClose.
     */
    private boolean isEnterCollection;
    private LoadingDialog dialog;

    @Override
    public boolean isEnterCollection() {
        return isEnterCollection;
    }

    @Override
    public int initView() {
        return R.layout.activity_cloud_storage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set while the base class's onCreate
        // runs.
        mForeiger = getIntent().getBooleanExtra("foreiger", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("云盘");

        needGone.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so later layouts (for example,
                // after requestBottomLayout) do not overwrite the captured height.
                needGone.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                height = needGone.getMeasuredHeight();
                params = (LinearLayout.LayoutParams) needGone.getLayoutParams();
            }
        });

        mPresenter.initFragment(getSupportFragmentManager(), mForeiger);
        cloudDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires as soon as a swipe starts, so any page movement leaves
                // batch mode.
                if(isShowBottom){
                    batchClose();

                    mPresenter.hideCheckBox(getCurrentItem());
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides new_storage only after collection mode is entered; every other page
                // shows it again.
                if(position == 0 && isEnterCollection){
                    newStorage.setVisibility(View.INVISIBLE);
                } else {
                    newStorage.setVisibility(View.VISIBLE);
                }
                String tabTitle = mPresenter.getTitle(getCurrentItem());

                int authType = mPresenter.getAuthType(getCurrentItem());
                if(tabTitle != null) {
                    title.setText(tabTitle);
                }
                // Runs after the check above, so auth type 5 hides new_storage even where that
                // check had just shown it.
                if(authType == 5){
                    newStorage.setVisibility(View.INVISIBLE);
                    batch.setVisibility(View.INVISIBLE);
                } else {
                    batch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The tabs take their pages and titles from the pager's adapter.
        classify.setupWithViewPager(cloudDetails);
    }

    @Override
    public void showLoading(String tag) {
        // The dialog is created lazily once and reused for every later tag.
        if(dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(tag);
    }

    @Override
    public void hideLoading() {
        if(dialog != null){
            dialog.dismiss();
        }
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
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void requestRefresh() {
        mPresenter.initFragment(getSupportFragmentManager(), mForeiger);
    }

    @Override
    public void jumpActivity(Intent i) {
        UiUtils.startActivity(i);
    }

    @Override
    public void finished() {
        if(mForeiger) {
            jumpActivity(new Intent(CloudStorageActivity.this, LoginActivity.class));
        }
        this.finish();
    }

    @OnClick({R.id.back, R.id.cancel, R.id.new_storage, R.id.cloud_permission, R.id.batch, R.id.download_task, R.id.upload_task, R.id.current_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                // Back in order: leave batch mode first; otherwise step up within the current disk
                // if the presenter allows it; otherwise finish through finished().
                if(isShowBottom){
                    batchClose();

                    mPresenter.hideCheckBox(getCurrentItem());
                } else {
                    if (mPresenter.getCanBack(getCurrentItem())) {
                        mPresenter.back(getCurrentItem());
                    } else {
                        finished();
                    }
                }
                break;
            case R.id.batch:
                // With no adapter yet, the click only triggers fragment setup and is otherwise
                // ignored; new_storage uses the same guard.
                if(mPresenter.isAdapterNull()){
                    mPresenter.initFragment(getSupportFragmentManager(), mForeiger);
                    return;
                }
                // Page 0's header is disabled during selection; batchClose enables it again.
                if(getCurrentItem() == 0){
                    mPresenter.setHeaderEnable(getCurrentItem(), false);
                }
                mPresenter.showCheckBox(getCurrentItem());
                isShowBottom = true;
                batch.setVisibility(View.INVISIBLE);
                mPresenter.batchOpen(isEnterCollection);
                cancel.setVisibility(View.VISIBLE);
                // The counter starts at 0 checked; check_num is a format string that is rendered
                // as HTML.
                checkedItem.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.check_num, 0)));

                break;
            case R.id.cancel:
                batchClose();
                mPresenter.hideCheckBox(getCurrentItem());
                break;
            case R.id.new_storage:
                if(mPresenter.isAdapterNull()){
                    mPresenter.initFragment(getSupportFragmentManager(), mForeiger);
                    return;
                }
                // Uploads need permission on the current page's disk; without it a toast is shown
                // and nothing opens.
                if(!mPresenter.getUploadPermission(getCurrentItem())){
                    ToastUtil.showToast(mBaseApplication, "没有该云盘的上传权限");
                    return;
                }
                mPresenter.rotationStart();
                mPresenter.newStorage(getSupportFragmentManager(), cloudTop, this, mForeiger);

                break;
            case R.id.cloud_permission:
                mPresenter.showPermissionPop(this, mOuter, getCurrentItem(), mForeiger);
                break;
            case R.id.download_task:
                jumpActivity(new Intent(CloudStorageActivity.this, DownloadRecordActivity.class));
                break;
            case R.id.upload_task:
                jumpActivity(new Intent(CloudStorageActivity.this, UploadActivity.class));
                break;
            case R.id.current_task:
                jumpActivity(new Intent(CloudStorageActivity.this, DownloadActivity.class));
                break;
        }
    }

    private void batchClose(){
        // This does not hide the page's checkboxes, so each caller follows it with hideCheckBox on
        // the same page.
        if(getCurrentItem() == 0){
            mPresenter.setHeaderEnable(getCurrentItem(), true);
        }
        mPresenter.dismissBottom();
        checkedItem.setText(Html.fromHtml(ResourceUtils.getString(this, R.string.check_num, 0)));
        isShowBottom = false;
        mPresenter.batchClose(isEnterCollection);
        batch.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void openImage() {
        mPresenter.openImages(this, REQUEST_CODE_PHOTO, getSupportFragmentManager());
    }

    @Override
    public void openVideo() {
    }

    @Override
    public void setTabLayoutModel() {
        classify.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFileCheckedNum(FileChecked fileChecked){
        // The event payload is ignored. The count is asked again from the presenter for the
        // current page, on the main thread so the TextView can be updated.
        checkedItem.setText(Html.fromHtml(getResources().getString(R.string.check_num, mPresenter.showFileCheckedNum(getCurrentItem()))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeBottom(MoveFile moveFile){
        // A MoveFile event closes batch mode only if it is open; otherwise it does nothing.
        if(isShowBottom){
            batchClose();
            mPresenter.hideCheckBox(getCurrentItem());
        }
    }

    @Override
    public CardView getNeedGone() {
        return needGone;
    }

    @Override
    public CardView getBottomCheckNum() {
        return bottomCheckNum;
    }

    @Override
    public void requestBottomLayout(Integer height) {
        // The new height goes into the captured params, and requestLayout makes needGone apply it.
        params.height = height;
        needGone.requestLayout();
    }

    @Override
    public void onBackPressed() {
        // Same order as the back button. The last step is super.onBackPressed, not finished(), so
        // this path never opens LoginActivity.
        if(isShowBottom){
            batchClose();
            mPresenter.hideCheckBox(getCurrentItem());
        } else {
            if (mPresenter.getCanBack(getCurrentItem())) {
                mPresenter.back(getCurrentItem());
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public int getBottomHeight() {
        return height;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                mPresenter.dismissNew();
                mSelectPaths  = Matisse.obtainPathResult(data);

                // The parent directory id is read once for all picked files, while the disk id is
                // read again for each file.
                int dictId = mPresenter.getParentId(getCurrentItem());
                for(String path : mSelectPaths){
                    File file = new File(path);

                    UploadExtra extra = new UploadExtra(file.getName(), mPresenter.getDiskId(getCurrentItem()), dictId);
                    String url = "https://cloud-service.example/cloud_disk/add_files.json";
                    // Files of 1 GB or more go to the dedicated upload host
                    if(file.length() >= 1024L * 1024 * 1024){
                        // The threshold is 1024^3 = 1,073,741,824 bytes, so a file of exactly that
                        // size uses this host and one byte smaller does not.
                        url = "https://upload.cloud-service.example/cloud_disk/add_files.json";
                    }

                    // Each file gets a fresh nonce, sent as a parameter and also used in the
                    // signature. The signed string joins, in order, "cloud_disk", dictId, nonce,
                    // personId, "teacher" and schoolId. For example, dictId 7, nonce abc, personId
                    // 3 and schoolId 9 give "cloud_disk7abc3teacher9".
                    String nonce = CommonUtils.generateShortUuid();
                    int personId = mPresenter.getTeacherId();
                    int schoolId = mPresenter.getSchoolId();
                    String signature = null;
                    try {
                        // Request signature over the upload parameters
                        signature = CommonUtils.sha("cloud_disk" + dictId + nonce + personId + "teacher" + schoolId);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    Log.e("msg", "nonce == " + nonce);
                    PostRequest<String> request = OkGo.<String>post(url)
                            .params("dict_id", dictId)
                            .params("files", file)
                            .params("nonce", nonce)
                            .params("role", "teacher")
                            .params("person_id", personId)
                            .params("school_id", schoolId)
                            .params("sign", signature)
                            .converter(new StringConvert());

                    // The task key is path + diskId + "/" + dictId + "/" + teacherId. For example,
                    // /a/b.jpg on disk 4, dict 7, teacher 3 gives "/a/b.jpg4/7/3", so the same
                    // file sent to the same directory by the same teacher gets the same key. The
                    // UploadExtra is attached as extra1.
                    OkUpload.request(file.getPath()+mPresenter.getDiskId(getCurrentItem())+"/"+dictId+"/"+mPresenter.getTeacherId(), request)
                            .extra1(extra)
                            .save()
                            .start();
                }
                // Shown once after the loop, whatever the number of picked files.
                ToastUtil.showToast(this, "任务已添加到当前任务");
            } else if(requestCode == REQUEST_CODE_SHARE){
                // Both extras fall back to -1 when absent before being handed to shareTogether.
                toId = data.getIntExtra("dirId", -1);
                int srcDisk = data.getIntExtra("disk_id", -1);
                mPresenter.shareTogether(getCurrentItem(), toId, srcDisk);
            }
        }
    }

    @Override
    public void setFragmentAdapter(FragmentPagerAdapter fragmentPagerAdapter) {
        // An empty adapter hides both buttons; a non-empty one does not restore them here.
        if(fragmentPagerAdapter.getCount() == 0){
            newStorage.setVisibility(View.INVISIBLE);
            batch.setVisibility(View.INVISIBLE);
        }
        cloudDetails.setAdapter(fragmentPagerAdapter);
        // Indicator setup is posted to the tab layout's queue rather than called inline.
        classify.post(() -> CommonUtils.setIndicator(classify));
    }

    public void hideNewStorage(){
        // Hides new_storage at once; onPageSelected keeps it hidden on page 0 while this flag is
        // set.
        isEnterCollection = true;
        newStorage.setVisibility(View.INVISIBLE);
    }

    public void showNewStorage(){
        isEnterCollection = false;
        newStorage.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCurrentItem() {
        // This page index is the key for every presenter call in the activity.
        return cloudDetails.getCurrentItem();
    }

    @Override
    public ImageView getImgAdd() {
        return imgAdd;
    }

    @Override
    public TextView getLabelAdd() {
        return labelAdd;
    }

    @Override
    public LinearLayout getNewStorage() {
        return newStorage;
    }

    public void hideBatch(){
        // Public way to leave batch mode; it does nothing when batch mode is already closed.
        if(isShowBottom){
            batchClose();
            mPresenter.hideCheckBox(getCurrentItem());
        }
    }

    public boolean isSingleFile(){
        return mPresenter.isSingleFile(getCurrentItem());
    }

    public boolean isSingleFileOrDict(){
        return mPresenter.isSingleFileOrDict(getCurrentItem());
    }

    public void resetTitle(String val){
        title.setText(val);
    }
}

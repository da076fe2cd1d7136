/*
 * Screen for creating a task, or for editing one when the launching intent carries a task under
 * "task". Clicks on the form go to the presenter, which runs the pickers, the voice recorder and
 * the time dialog. The presenter then calls back into this view through the NewTaskContract.View
 * methods to install adapters, set the end time and show the voice bar. Results from the image
 * picker, the contact screen and the file screen return through onActivityResult, which tells them
 * apart by the three request codes. The three switches are mirrored into boolean fields, and the
 * sure button sends those fields together with the form text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewTaskPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttachmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewTaskActivity extends WEActivity<NewTaskPresenter> implements NewTaskContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Request codes passed to startActivityForResult or to Matisse.forResult. onActivityResult
     * switches on them, so each value must stay distinct.
     */
    private static final int PHOTO_CODE = 100;
    private static final int PART_CODE = 101;
    private static final int ATTACHMENT_CODE = 102;
    @BindView(R.id.new_task_title)
    EditText newTaskTitle;
    @BindView(R.id.new_task_description)
    EditText newTaskDescription;
    @BindView(R.id.task_images)
    RecyclerView taskImages;
    @BindView(R.id.obj_recycler)
    RecyclerView objRecycler;
    @BindView(R.id.new_task_end_time)
    TextView newTaskEndTime;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.attachment_recycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.delete_voice)
    ImageView deleteVoice;
    @BindView(R.id.play_voice)
    VoicePlay playVoice;
    @BindView(R.id.voice_play)
    LinearLayout voicePlay;
    @BindView(R.id.other_send_toge)
    SwitchButton otherSendToge;
    @BindView(R.id.revert_toge)
    SwitchButton revertToge;
    @BindView(R.id.revert_notice_toge)
    SwitchButton revertNoticeToge;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.new_task_end_attachment)
    TextView newTaskAttachment;
    /**
     * Mirrors of the three switches, written only by onCheckedChanged and read only when the sure
     * button is clicked.
     */
    private boolean mSendOther;
    private boolean mRever;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadingDialog mDialog;
    private boolean mreverNotice;
    /**
     * The task read from the intent extras. Null means a new task, and refreshView runs only when
     * this is set.
     */
    private TaskManageAll.DataListBean mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so mTask is already in place if the base class's onCreate
        // leads to initData, which checks it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mTask = extras.getParcelable("task");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        // Layout for this screen; every @BindView id declared above has to exist in it for binding
        // to succeed.
        return R.layout.activity_new_task;
    }

    @Override
    public void initData() {

        // Setting a listener does not report the switch's current state. mSendOther, mRever and
        // mreverNotice stay false until a switch changes (a tap, or refreshView for an edit).
        otherSendToge.setOnCheckedChangeListener(this);
        revertToge.setOnCheckedChangeListener(this);
        revertNoticeToge.setOnCheckedChangeListener(this);

        if (mTask != null) {
            refreshView();
        }

    }

    @Override
    public void showLoading(String content) {
        // Only one dialog instance exists, so repeated calls change its text instead of stacking
        // dialogs.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never been called.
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

    }

    @Override
    public void finished() {
        finish();
    }


    @OnClick({R.id.back, R.id.sure, R.id.new_task_time, R.id.new_task_voice, R.id.new_task_img,
            R.id.delete_voice, R.id.new_task_attachment, R.id.send_obj, R.id.voice_play})
    public void onViewClicked(View view) {
        // One handler serves every @OnClick id, and the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                // The end time is sent as the text shown in newTaskEndTime. That text is either
                // the formatted date from setEndTime or the deadline copied in by refreshView. The
                // current switch mirrors are sent along with it.
                mPresenter.newTask(newTaskTitle.getText().toString(),
                        newTaskDescription.getText().toString(),
                        newTaskEndTime.getText().toString(),
                        mSendOther,
                        mRever,
                        mreverNotice
                );
                break;
            case R.id.new_task_time:
                CommonUtils.closeKeyboard(mBaseApplication, newTaskDescription);

                mPresenter.showTimeDialog(this);
                break;
            case R.id.new_task_voice:
                CommonUtils.closeKeyboard(mBaseApplication, newTaskDescription);

                mPresenter.showVoice(getSupportFragmentManager());
                break;
            case R.id.voice_play:
                mPresenter.playVoice();
                break;
            case R.id.delete_voice:
                // The voice bar is hidden only when the presenter reports that it removed a
                // recording; otherwise it stays as it is.
                if (mPresenter.deleteVoice()) {
                    voicePlay.setVisibility(View.GONE);
                }
                break;
            case R.id.new_task_img:
                mPresenter.openImages(getSupportFragmentManager());
                break;
            case R.id.new_task_attachment:
                // The chosen files come back under "paths" and are read in the ATTACHMENT_CODE
                // branch of onActivityResult.
                Intent intent = new Intent(this, FileActivity.class);
                startActivityForResult(intent, ATTACHMENT_CODE);
                break;
            case R.id.send_obj:
                Intent partIntent = new Intent(this, DepartmentContactActivity.class);
                Bundle bundle = new Bundle();
                // The presenter's current contacts go out under "contact", the same key the
                // PART_CODE branch reads back, so the contact screen starts from the existing
                // selection.
                bundle.putParcelableArrayList("contact", (ArrayList) mPresenter.getContacts());
                partIntent.putExtras(bundle);
                startActivityForResult(partIntent, PART_CODE);
                break;
        }
    }

    @Override
    public void openImages() {

        // getImageSize is treated as the number of images still allowed. A value of 0 stops here
        // with a toast; any other value caps the picker, so with 3 left the user can pick at most
        // 3.
        if (mPresenter.getImageSize() == 0) {
            ToastUtil.showToast(this, "图片已达上限制");
            return;
        }

        // The capture authority, the package name plus ".fileprovider", has to match a
        // FileProvider declared for this app, or taking a photo from the picker fails.
        Matisse.from(this)
                //选择图片还是视频
                .choose(MimeType.ofImage())
                //是否显示选择序号
                .countable(true)
                //是否只显示一种类型的图片格式
                .showSingleMediaType(true)
                //是否显示拍照按钮
                .capture(true)
                //是否启动原图功能
                .originalEnable(true)
                /**
                 * 自定义配置
                 * radio样式           R.style.Matisse_Zhihu    R.style.Matisse_Dracula
                 * check 样式          R.style.Matisse_Zhihu    R.style.Matisse_Dracula
                 * 右边控制器         R.style.Matisse_Zhihu    R.style.Matisse_Dracula
                 * 下边控制器          R.style.Matisse_Zhihu    R.style.Matisse_Dracula
                 * 底部预览           R.style.Matisse_Zhihu    R.style.Matisse_Dracula
                 * PreviewActivity     R.style.Matisse_Zhihu    R.style.Matisse_Dracula
                 */
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                //设置保存路径
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                //最大图片选择数
                .maxSelectable(mPresenter.getImageSize())
                //设置横竖屏
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                //图片加载大小
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form keeps its previous images, contacts
        // and attachments.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CODE:
                    // The picked image paths and whether the user asked for original images are
                    // passed to the presenter together.
                    List<String> imgs = Matisse.obtainPathResult(data);
                    boolean conut = Matisse.obtainOriginalState(data);
                    mPresenter.setNewData(imgs, conut);
                    break;
                case PART_CODE:
                    // The contact screen returns its selection under "contact", the same key used
                    // when launching it.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        ArrayList parcelableArrayList = extras
                                .getParcelableArrayList("contact");
                        mPresenter.showLabel(parcelableArrayList);
                    }
                    break;
                case ATTACHMENT_CODE:
                    ArrayList<String> paths = data.getStringArrayListExtra("paths");
                    mPresenter.showAttachment(paths);
                    break;
            }
        }
    }

    @Override
    public void setAdapter(final UploadPhotoAdapter mAdapter) {
        // Uses a four-column grid. bindToRecyclerView is needed so that getViewByPosition in the
        // click listener can find item views inside taskImages.
        taskImages.setLayoutManager(new GridLayoutManager(this, 4));
        taskImages.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(taskImages);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<ImageInfo> imageInfo = new ArrayList<>();
                // Only DynamicPhoto entries become preview images; entries of any other item type
                // in the adapter are skipped.
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    MultiItemEntity multiItemEntity = mAdapter.getData().get(j);
                    if (multiItemEntity instanceof DynamicPhoto) {
                        ImageInfo info = new ImageInfo();
                        // Captures each thumbnail's size and window position for the preview. An
                        // item that is not currently laid out gives null and falls back to
                        // full-screen size at position 0,0.
                        View imageView = baseQuickAdapter.getViewByPosition(taskImages, j, R.id.upload_photo);
                        info.setBigImageUrl(((DynamicPhoto) multiItemEntity).getPath());
                        info.setThumbnailUrl(((DynamicPhoto) multiItemEntity).getPath());
                        if (imageView != null) {
                            info.imageViewWidth = imageView.getWidth();
                            info.imageViewHeight = imageView.getHeight();
                            int[] location = new int[2];
                            imageView.getLocationInWindow(location);
                            info.imageViewX = location[0];
                            info.imageViewY = location[1];
                        } else {
                            info.imageViewWidth = CommonUtils.getScreenWidth(NewTaskActivity.this);
                            info.imageViewHeight = CommonUtils.getScreenHeight(NewTaskActivity.this);
                            info.imageViewX = 0;
                            info.imageViewY = 0;
                        }
                        imageInfo.add(info);
                    }
                }

                Intent intent = new Intent(NewTaskActivity.this, ImagePreviewActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                // i is the clicked adapter position, passed as the item the preview opens on.
                mBundle.putInt("CURRENT_ITEM", i);
                intent.putExtras(mBundle);
                startActivity(intent);
                // Turns off the system's open animation for the preview activity.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void setEndTime(Date date) {
        newTaskEndTime.setText(CommonUtils.getCurrentMinuteTime(date));
    }

    @Override
    public void setContactAdapter(NoticeContactAdapter adapter) {
        // Contacts flow left to right and wrap onto new rows. The 6 dp gaps are converted to
        // pixels for the screen's density.
        FlexboxLayoutManager mDialogLayoutManager = new FlexboxLayoutManager(this,
                FlexDirection.ROW, FlexWrap.WRAP);

        objRecycler.addItemDecoration(new SpacingItemDecoration(
                CommonUtils.dip2px(this, 6), CommonUtils.dip2px(this, 6)));

        objRecycler.setLayoutManager(mDialogLayoutManager);
        objRecycler.setAdapter(adapter);
    }

    @Override
    public void setAttachmentAdapter(AttachmentAdapter adapter) {
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        attachmentRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));

        attachmentRecycler.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A click on any clickable child of an attachment row removes that row from the
                // adapter's data.
                baseQuickAdapter.remove(i);
            }
        });
    }

    @Override
    public void StartVoiceAnim() {
        playVoice.start();
    }

    @Override
    public void stopVoiceAnim() {
        playVoice.onDestroy();
    }

    @Override
    public void showVoiceView() {
        // A bar that is already visible is left alone, so repeated calls have no further effect.
        if (voicePlay.getVisibility() == View.GONE) {
            voicePlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Maps each switch to its field by view id; any other id is ignored.
        switch (compoundButton.getId()) {
            case R.id.other_send_toge:
                mSendOther = b;
                break;
            case R.id.revert_notice_toge:
                mreverNotice = b;
                break;
            case R.id.revert_toge:
                mRever = b;
                break;
        }

    }


    private void refreshView() {
        // Fills the form from the task being edited. setChecked reports each switch through
        // onCheckedChanged, which initData has already registered.
        title.setText(R.string.new_task_title_edit);
        newTaskTitle.setText(mTask.getName());
        newTaskDescription.setText(mTask.getDescription());
        // The deadline string goes into the end-time field as it is, without the formatting that
        // setEndTime applies.
        newTaskEndTime.setText(mTask.getDeadline());
        otherSendToge.setChecked(mTask.isForwardable());
        revertToge.setChecked(mTask.isReply_attachment());
        revertNoticeToge.setChecked(mTask.isReply_sms_notice());
    }

}

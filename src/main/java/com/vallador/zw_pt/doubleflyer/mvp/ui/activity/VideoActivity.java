/*
 * Lets the user pick videos from the device's media store and queue them for upload to a
 * cloud-disk folder. onCreate reads the target disk, folder and user ids from the intent, then
 * initRecycler queries MediaStore on an IO thread and builds the adapter on the main thread.
 * Tapping a row toggles its checked flag. The upload button collects the checked videos, builds a
 * signed request for each and hands it to OkUpload, then closes the screen. Picking a folder
 * through CloudFolderSureActivity replaces disk_id, parentId and dirName before the upload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.UploadExtra;
import com.vallador.zw_pt.doubleflyer.entry.Video;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VideoAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.server.OkUpload;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AppCompatActivity {

    /**
     * Request code for the folder picker; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_FILE_CODE = 100;

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.upload_dir)
    TextView uploadDir;
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;
    @BindView(R.id.video_spring)
    SpringView videoSpring;
    @BindView(R.id.auto_upload)
    LinearLayout autoUpload;

    private VideoAdapter adapter;
    private Unbinder bind;
    /**
     * Set in onDestroy so that a query result arriving after the screen closes does not touch
     * views that are already unbound.
     */
    private boolean destroyed;

    /**
     * disk_id and parentId are -1 when the intent extras are missing, and that -1 flows into the
     * upload parameters, the signature and the task key.
     */
    private int disk_id;
    private int parentId;
    private String dirName;
    /**
     * Only these three columns are read for each media row.
     */
    private final static String[] PROJECTION = new String[]{
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE
    };
    //上传
    private OkUpload okUpload;

    /**
     * These come from the "teacherId" and "schoolId" extras and are used in both the signature and
     * the request parameters.
     */
    private int mId;
    private int mSchoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        bind = ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        title.setText("选择视频");
        Intent intent = getIntent();
        disk_id = intent.getIntExtra("disk_id", -1);
        parentId = intent.getIntExtra("parentId", -1);
        dirName = intent.getStringExtra("dirName");
        mId = intent.getIntExtra("teacherId", -1);
        mSchoolId = intent.getIntExtra("schoolId", -1);
        uploadDir.setText(dirName);
        initRecycler();
    }

    private void initRecycler() {
        // The query runs on an IO thread and the result is delivered on the main thread, because
        // subscribeOn and observeOn are chained below.
        Flowable.create(new FlowableOnSubscribe<BaseResult<List<Video>>>() {
            @Override
            public void subscribe(FlowableEmitter<BaseResult<List<Video>>> e) throws Exception {
                // The query may return null; in that case the list stays empty and the adapter is
                // built with no rows.
                Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, null);
                List<Video> lists = new ArrayList<>();
                if (cursor != null) {
                    // The loop walks the rows by count, moving to the next row at the end of each
                    // pass, so each pass reads the row the cursor is currently on.
                    cursor.moveToFirst();
                    for (int i = 0; i < cursor.getCount(); i++) {
                        Video video = new Video();
                        //文件的绝对路径
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        //文件名称
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        video.setName(name);
                        video.setPath(path);
                        video.setSize(size);
                        lists.add(video);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                BaseResult<List<Video>> listBaseResult = new BaseResult<>();
                // The data is set whether or not any videos were found, so next always receives a
                // list, possibly empty.
                listBaseResult.setData(lists);
                listBaseResult.setMsg("视频获取失败");
                e.onNext(listBaseResult);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<Video>>>(getApplication(), null) {
                    @Override
                    public void next(BaseResult<List<Video>> listBaseResult) {
                        // The result can arrive after onDestroy; this check keeps it from touching
                        // unbound views.
                        if (destroyed) return;
                        // A new adapter is built from the query result; until this runs, adapter
                        // is null.
                        adapter = new VideoAdapter(R.layout.item_video_layout, listBaseResult.getData());
                        setAdapter();
                    }
                });
    }

    private void setAdapter() {
        videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The lambda's adapter parameter hides the field, so this.adapter is used to redraw just
        // the toggled row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Video item = (Video) adapter.getItem(position);
            item.setChecked(!item.isChecked());
            this.adapter.notifyItemChanged(position);
        });
        videoSpring.setHeader(new CloudHeader());
        videoSpring.setFooter(new CloudHeader());
        // The adapter is attached last, after the click listener and the refresh header and footer
        // are in place.
        videoRecycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // Runs after destroyed is set, so a late query result sees the flag before it can use the
        // cleared views.
        bind.unbind();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.upload, R.id.auto_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finish();
                break;
            case R.id.upload:
                uploadVideo();
                break;
            case R.id.auto_upload:
                // The chosen folder comes back through onActivityResult under REQUEST_FILE_CODE.
                startActivityForResult(new Intent(this, CloudFolderSureActivity.class), REQUEST_FILE_CODE);
                break;
        }
    }

    private void uploadVideo() {
        // Upload does nothing until the media query has produced an adapter.
        if (adapter == null) return;
        okUpload = OkUpload.getInstance();
        okUpload.getThreadPool().setCorePoolSize(2);
        // No scheduler is set on this chain, so it runs synchronously: the callback finishes
        // before dispose() is reached.
        Flowable.fromIterable(adapter.getData())
                .filter(Video::isChecked)
                .toList()
                .subscribe(videoList -> {
                    // With nothing checked, the user sees a toast and the screen stays open.
                    if (videoList.size() == 0) ToastUtil.showToast(getApplication(), "请选择文件");
                    else {
                        //开始上传
                        for (Video video : videoList) {
                            UploadExtra uploadExtra = new UploadExtra(video.getName(), disk_id, parentId);
                            File file = new File(video.getPath());
                            String url;
                            // The threshold is 1,024 × 1,024 × 1,024 = 1,073,741,824 bytes. A 2 GB
                            // file goes to the upload host and a 500 MB file to the main host. A
                            // path that does not exist has length 0 and also goes to the main
                            // host.
                            if (file.length() >= 1_024 * 1_024 * 1_024) {
                                url = "https://upload.cloud-school.example/cloud_disk/add_files.json";
                            } else {
                                url = "https://cloud-school.example/cloud_disk/add_files.json";
                            }
                            // A fresh nonce is made for each file, and the same value goes into
                            // both signBody and the nonce parameter.
                            String nonce = CommonUtils.generateShortUuid();
                            // The fields are joined with no separators. For example, parentId 5,
                            // nonce abc, mId 12 and school 3 give "cloud_disk5abc12teacher3"; a
                            // missing id appears as "-1".
                            String signBody =
                                    "cloud_disk" +
                                            parentId +
                                            nonce +
                                            mId +
                                            "teacher" +
                                            mSchoolId;
                            // The digest of signBody is sent as the sign parameter.
                            String sha1Body = CommonUtils.sha(signBody);
                            Log.e("msg", "nonce == " + nonce);
                            // dict_id carries parentId and person_id carries mId, the same values
                            // that went into signBody; role matches the "teacher" literal in it.
                            PostRequest<String> request = OkGo.<String>post(url)
                                    .params("dict_id", parentId)
                                    .params("files", file)
                                    .params("nonce", nonce)
                                    .params("role", "teacher")
                                    .params("person_id", mId)
                                    .params("school_id", mSchoolId)
                                    .params("sign", sha1Body)
                                    .converter(new StringConvert());
                            // The task key joins the path and the ids. For example,
                            // "/sdcard/a.mp4" with disk 2, parent 5 and id 12 gives
                            // "/sdcard/a.mp42/5/12", so the same file sent to the same folder by
                            // the same user gets the same key.
                            OkUpload.request(video.getPath() + disk_id + "/" + parentId + "/" + mId, request)
                                    .extra1(uploadExtra)
                                    .save()
                                    .start();
                        }
                        // The toast and finish happen once, after every checked video has been
                        // queued.
                        ToastUtil.showToast(this, "任务已添加到当前任务");
                        finish();
                    }
                })
                .dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK carrying data replaces the folder; extras missing from that data become
        // -1.
        if (requestCode == REQUEST_FILE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                dirName = data.getStringExtra("dirName");
                parentId = data.getIntExtra("dirId", -1);
                disk_id = data.getIntExtra("disk_id", -1);
                uploadDir.setText(dirName);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so every exit through finish() gets the closing animation.
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and resume here pair with the page end and pause in onPause, under the
        // same class name.
        MobclickAgent.onPageStart(this.getClass().getName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
    }
}

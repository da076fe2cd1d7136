/*
 * Lets the user pick a target folder on another cloud disk and returns it to the caller. On
 * creation it reads one serialized CloudDirectory from a cache file. It keeps the disks with an
 * auth type above zero whose id differs from the incoming disk_id, and shows one
 * CloudFolderSureFragment per kept disk as a tab in a ViewPager. Back navigation goes to the
 * current page's fragment while it reports it can go back, and closes the screen otherwise.
 * Confirming puts that fragment's dirName, dirId and disk_id into the result with RESULT_OK.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CloudFolderSureFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.google.android.material.tabs.TabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class CloudFolderSureActivity extends AppCompatActivity {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.classify)
    TabLayout classify;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cloud_details)
    ViewPager cloudDetails;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cloud_folder_sure)
    TextView cloudFolderSure;
    /**
     * Filled in the same loop as names, so index i of both lists describes the same disk and the
     * same pager page. Both stay null until the cache read succeeds, which is why the click and
     * back handlers check fragments for null before use.
     */
    private List<Fragment> fragments;
    private List<String> names;
    /**
     * Id of the disk the caller came from; -1 when the extra is absent. The disk with this id is
     * left out of the tabs.
     */
    private int diskId;
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_cloud_floder_sure);
        bind = ButterKnife.bind(this);
        title.setText("选择目标云盘位置");
        diskId = getIntent().getIntExtra("disk_id", -1);
        initFragment();
    }

    /**
     * function: 初始化fragment
     */
    private void initFragment() {
        // No scheduler is applied, so the file read and setAdapter run synchronously on the main
        // thread inside onCreate, before it returns.
        Flowable.create(new FlowableOnSubscribe<CloudDirectory>() {
            @Override
            public void subscribe(FlowableEmitter<CloudDirectory> emitter) throws Exception {
                // The file is expected to hold exactly one serialized CloudDirectory, read back
                // with readObject.
                File file = new File(getCacheDir().getAbsolutePath(), "teacher_cloud_all_info");
                ObjectInputStream ois = null;
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    ois = new ObjectInputStream(fileInputStream);
                    //从流中获取写入的对象
                    CloudDirectory searchCollegeInfo = (CloudDirectory) ois.readObject();
                    emitter.onNext(searchCollegeInfo);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the ObjectInputStream also closes the FileInputStream it wraps, so
                    // the file stream is closed directly only when the object stream was never
                    // created.
                    if (ois != null)
                        try {
                            ois.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    else if (fileInputStream != null)
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribe(new DisposableSubscriber<CloudDirectory>() {
                    @Override
                    public void onNext(CloudDirectory cloudDirectory) {
                        fragments = new ArrayList<>();
                        names = new ArrayList<>();
                        // Example: with disks {id 3, auth 1}, {id 5, auth 0}, {id 7, auth 2} and
                        // diskId 3, only disk 7 passes and becomes the single tab. fromIterable
                        // has no scheduler, so the toList callback finishes before subscribe
                        // returns.
                        Flowable.fromIterable(cloudDirectory.getDisks())
                                .filter(disksBean -> disksBean.getAuth_type() > 0 && disksBean.getId() != diskId)
                                .toList()
                                .subscribe(disksBeans -> {
                                    for (CloudDirectory.DisksBean disksBean : disksBeans) {
                                        CloudFolderSureFragment cloudFolderSureFragment = CloudFolderSureFragment.newInstance(disksBean.getId(),disksBean.getName(),disksBean.getAuth_type());
                                        fragments.add(cloudFolderSureFragment);
                                        names.add(disksBean.getName());
                                    }
                                    // Called once, after every page and title has been added, so
                                    // the adapter sees complete lists.
                                    setAdapter();
                                }).dispose();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setAdapter(){
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),fragments,names);
        cloudDetails.setAdapter(fragmentPagerAdapter);
        // Links the tabs to the pager so that picking a tab turns the page and turning a page
        // selects the tab; the tabs are built from the adapter.
        classify.setupWithViewPager(cloudDetails);
        // Posted so the indicator styling runs after the tabs created above are in the view
        // hierarchy.
        classify.post(() -> CommonUtils.setIndicator(classify));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the ButterKnife view references taken in onCreate.
        bind.unbind();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.cloud_folder_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // If the current page's fragment can go up a folder, it goes up; otherwise the
                // activity finishes. The close animation is applied in both cases.
                if (fragments != null&&fragments.size()>0&&canBack(cloudDetails.getCurrentItem())){
                    back(cloudDetails.getCurrentItem());
                }else {
                    finish();
                }
                overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.cloud_folder_sure:
                if (fragments != null&&fragments.size()>0) {
                    Intent intent = new Intent();
                    // All three result values come from the fragment of the page currently shown.
                    intent.putExtra("dirName",getDirName(cloudDetails.getCurrentItem()));
                    intent.putExtra("dirId",getDirId(cloudDetails.getCurrentItem()));
                    intent.putExtra("disk_id",getDiskId(cloudDetails.getCurrentItem()));
                    setResult(RESULT_OK,intent);
                    finish();
                    overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
                } else {
                    // Reached when no disk passed the filter or the cache could not be read.
                    ToastUtil.showToast(this, "没有共享的目标云盘");
                }
                break;
            default:
        }
    }

    /**
     * The cast holds because only CloudFolderSureFragment instances are added to fragments.
     */
    private int getDiskId(int current){
        CloudFolderSureFragment fragment = (CloudFolderSureFragment) fragments.get(current);
        return fragment.getDiskId();
    }

    private int getDirId(int current){
        CloudFolderSureFragment fragment = (CloudFolderSureFragment) fragments.get(current);
        return fragment.getDirId();
    }

    private String getDirName(int current){
        CloudFolderSureFragment fragment = (CloudFolderSureFragment) fragments.get(current);
        return fragment.getDirName();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the on-screen back button, but here the close animation runs only when the
        // activity actually leaves.
        if (fragments != null&&fragments.size()>0&&canBack(cloudDetails.getCurrentItem())){
            back(cloudDetails.getCurrentItem());
        }else {
            super.onBackPressed();
            overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
        }
    }

    private void back(int current){
        CloudFolderSureFragment fragment = (CloudFolderSureFragment) fragments.get(current);
        fragment.back();
    }
    /**
     * Callers pass the pager's current item only after checking that fragments is non-empty, so
     * the index is in range.
     */
    private boolean canBack(int position){
        boolean canBack = false;
        CloudFolderSureFragment fragment = (CloudFolderSureFragment) fragments.get(position);
        if (fragment!=null){
            canBack =fragment.canBack();
        }
        return canBack;
    }
}

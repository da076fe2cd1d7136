/*
 * Lets the user browse external storage as a list and pick files, returning their paths to the
 * caller. getFileList builds each folder listing on the calling thread. It splits the folder into
 * sorted subfolders and files and swaps the result into one shared FileAdapter. Navigation state
 * is only parentFile, the parent of the folder on screen. Tapping a folder moves down; back and
 * the back view move up until that parent's name equals the name of the storage root's parent. The
 * "one" extra picks single or multiple selection, and the sure button returns the checked paths
 * under "paths".
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.DirFileFilter;
import com.vallador.zw_pt.doubleflyer.utils.FileComparator;
import com.vallador.zw_pt.doubleflyer.utils.FileFileFilter;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileActivity extends AppCompatActivity {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.file_manage_spring)
    SpringView fileManageSpring;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.file_recycler)
    RecyclerView mRecycler;
    /**
     * Starting data handed to the adapter; each later listing replaces the adapter's data through
     * setNewData.
     */
    List<FileState> allFiles = new ArrayList<>();
    private FileAdapter adapter;
    /**
     * True when the caller passed "one" as true, so at most one file stays checked at a time.
     */
    private boolean mSingle;
    /**
     * Parent of the folder currently listed; canBack and fileBack read it and every successful
     * getFileList rewrites it.
     */
    private File parentFile;
    /**
     * Name of the storage root's parent folder, used by canBack as the marker for the top level.
     */
    private String parentName;
    private FileComparator fileComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        mSingle = getIntent().getBooleanExtra("one", false);
        initData();
    }

    private void initData() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // For a root of /storage/emulated/0 this is "emulated", and the first listing sets
        // parentFile to /storage/emulated, so canBack starts out false.
        parentName = externalStorageDirectory.getParentFile().getName();
        getFileList(Environment.getExternalStorageDirectory());
    }

    private void getFileList(File file) {
        // Kept so onError can undo the parentFile change when this listing fails.
        File previousParent = parentFile;
        parentFile = file.getParentFile();
        // The adapter and RecyclerView setup run only on the first call, so the click listener and
        // divider decoration are added once.
        if (adapter == null) {
            adapter = new FileAdapter(allFiles);
            setAdapter(adapter);
        }
        // No scheduler is applied, so listing, sorting and setNewData all run synchronously on the
        // caller's thread before getFileList returns.
        Flowable.create(new FlowableOnSubscribe<List<FileState>>() {
            @Override
            public void subscribe(FlowableEmitter<List<FileState>> e) throws Exception {
                File[] fileDir = file.listFiles(new DirFileFilter());
                fileComparator = new FileComparator();
                // If listFiles returned null for an unreadable folder, Arrays.sort throws, and
                // Flowable.create passes that exception to onError instead of onNext.
                Arrays.sort(fileDir, fileComparator);
                File[] files = file.listFiles(new FileFileFilter());
                Arrays.sort(files, fileComparator);
                // CommonUtils.arrayToList merges the two sorted arrays into the FileState list the
                // adapter shows.
                e.onNext(CommonUtils.arrayToList(fileDir, files));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribe(new DisposableSubscriber<List<FileState>>() {
            @Override
            public void onNext(List<FileState> listTops) {
                adapter.setNewData(listTops);
            }

            @Override
            public void onError(Throwable t) {
                // Restores the previous parent so back navigation still matches the listing left
                // on screen.
                parentFile = previousParent;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setAdapter(FileAdapter adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FileState item = (FileState) adapter1.getItem(position);
            // Type 0 rows are selectable; any other type is opened as a folder by listing its
            // file.
            if (item.getItemType() == 0) {
                if (mSingle) {
                    item.setChecked(!item.isChecked());
                    // Single mode: after toggling the tapped row, every other type-0 row is
                    // unchecked, so at most one stays checked and tapping the checked one clears
                    // it.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getItemType() == 0 && i != position) {
                            adapter.getData().get(i).setChecked(false);
                        }
                    }
                    // Several rows may have changed, so the whole list is redrawn rather than one
                    // item.
                    adapter.notifyDataSetChanged();
                } else {
                    item.setChecked(!item.isChecked());
                    adapter1.notifyItemChanged(position);
                }
            } else {
                getFileList(item.getFile());
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new DividerDecoration(1, CommonUtils.dip2px(this, 38), 0, Color.parseColor("#e1e2e4")));
        mRecycler.setAdapter(adapter);
        fileManageSpring.setHeader(new CloudHeader());
        fileManageSpring.setFooter(new CloudHeader());
    }

    @Override
    public void onBackPressed() {
        // Climbs one folder while possible; only at the top level does back leave the activity
        // with the close animation.
        if (canBack()) {
            fileBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_close_in_anim, R.anim.activity_close_out_anim);
    }

    /**
     * 退出到上一级目录
     */
    private void fileBack() {
        // Listing the parent also makes getFileList set parentFile to the grandparent, so repeated
        // calls climb one level each.
        getFileList(parentFile);
    }

    /**
     * 判断是否可以返回上一级文件目录
     *
     * @return true：可以
     */
    private boolean canBack() {
        // With root /storage/emulated/0, inside /storage/emulated/0/DCIM the parent is named "0"
        // and back is allowed; at the root the parent is "emulated" and it is not.
        return !parentFile.getName().equals(parentName);
    }

    @OnClick({R.id.back, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (canBack()) {
                    fileBack();
                } else {
                    finish();
                }
                break;
            case R.id.sure:
                // fromIterable and toList run synchronously here, so the consumer has already set
                // the result and called finish before dispose runs.
                Flowable.fromIterable(adapter.getData())
                        .filter(new Predicate<FileState>() {
                            @Override
                            public boolean test(FileState fileState) throws Exception {
                                return fileState.isChecked();
                            }
                        })
                        .map(new Function<FileState, String>() {       //取出选中文件的路径
                            @Override
                            public String apply(FileState file) throws Exception {
                                return file.getFile().getPath();
                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> paths) throws Exception {
                                Intent data = new Intent();
                                // RxJava's toList collects into an ArrayList, which this cast
                                // relies on; with nothing checked an empty list is still returned
                                // with RESULT_OK.
                                data.putStringArrayListExtra("paths", (ArrayList<String>) paths);
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        })
                        .dispose();
                break;
        }
    }
}

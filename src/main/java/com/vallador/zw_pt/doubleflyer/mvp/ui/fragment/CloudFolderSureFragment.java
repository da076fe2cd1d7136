/*
 * Shows a folder-only tree of one cloud disk so the user can pick a target directory. The disk's
 * listing is read from a serialized FileAndFolder object stored in the app cache directory under
 * the disk's name. onActivityCreated calls initData, which deserializes that object, finds the
 * root entry and fills the adapter with the root's subfolders. Item clicks call showChild and back
 * calls showBackDir, and both refilter the cached list by the new parent id. The dirs and dirNames
 * lists form a parallel stack of the current path, which canBack, getDirName and getDirId read;
 * they stay null until the listing has loaded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchFileAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;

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

public class CloudFolderSureFragment extends Fragment {
    Unbinder unbinder;

    @BindView(R.id.cloud_details_recycler)
    RecyclerView cloudDetailsRecycler;
    @BindView(R.id.cloud_spring)
    SpringView cloudSpring;

    private int diskId;
    private String diskName;
    private int parentId;
    private View view;
    /**
     * Full flat listing of the disk as read from the cache; every navigation step filters this
     * list rather than reloading anything.
     */
    private List<FileAndFolder.FileOrFolder> catchInfos;
    /**
     * Backing list owned by the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<FileAndFolder.FileOrFolder> allInfos;
    /**
     * Stack of folder ids from the root to the current folder, kept in step with dirNames; the
     * last entry is the folder being shown.
     */
    private List<Integer> dirs;
    private List<String> dirNames;
    private CloudSearchFileAdapter adapter;
    private int auth_type;

    public CloudFolderSureFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            diskId = getArguments().getInt("disk_id");
            diskName = getArguments().getString("cloud_disk_name");
            auth_type = getArguments().getInt("auth_type");
        }
        view = inflater.inflate(R.layout.cloud_folder_sure_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cloudSpring.setHeader(new CloudHeader());
        cloudSpring.setFooter(new CloudHeader());
        // initData needs cloudDetailsRecycler, so it runs only after ButterKnife has bound the
        // views in onCreateView.
        initData();
    }

    private void initData() {
        Flowable.create(new FlowableOnSubscribe<FileAndFolder>() {
            @Override
            public void subscribe(FlowableEmitter<FileAndFolder> emitter) throws Exception {
                // No scheduler is applied, so the file is read and the subscriber below runs
                // synchronously on the thread that calls initData.
                File file = new File(getActivity().getCacheDir().getAbsolutePath(), diskName);
                ObjectInputStream ois = null;
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    ois = new ObjectInputStream(fileInputStream);
                    FileAndFolder fileAndFolder = (FileAndFolder) ois.readObject();
                    emitter.onNext(fileAndFolder);
                    emitter.onComplete();
                } catch (IOException e) {
                    // A missing or unreadable file is only logged: neither onNext nor onComplete
                    // is emitted, so the list stays empty and dirs stays null.
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Closing the ObjectInputStream also closes the file stream beneath it; the
                    // else branch covers a failure in the ObjectInputStream constructor, when only
                    // the file stream is open.
                    if (ois != null) {
                        try {
                            ois.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, BackpressureStrategy.BUFFER).subscribe(new DisposableSubscriber<FileAndFolder>() {


            @Override
            public void onNext(FileAndFolder fileAndFolder) {
                // The lists and the adapter are created once, so setAdapter and its item
                // decoration are applied a single time.
                if (adapter == null) {
                    allInfos = new ArrayList<>();
                    catchInfos = new ArrayList<>();
                    dirs = new ArrayList<>();
                    dirNames = new ArrayList<>();
                    adapter = new CloudSearchFileAdapter(allInfos);
                    setAdapter(adapter);
                }
                // This replaces the empty list created just above with the loaded entries.
                catchInfos = fileAndFolder.getList();
                // The root is the entry whose p_id is 0, and if several match, the last one wins.
                // Example: entries {id 5, p_id 0}, {id 7, p_id 5, folder} and {id 8, p_id 5, file}
                // give parentId 5.
                for (FileAndFolder.FileOrFolder catchInfo : catchInfos) {
                    if (catchInfo.getP_id() == 0) {
                        parentId = catchInfo.getId();
                    }
                }
                // Continuing that example, only id 7 passes both filters, so the list shows one
                // folder, dirs becomes [5] and dirNames becomes [diskName].
                Flowable.create(new FlowableOnSubscribe<FileAndFolder.FileOrFolder>() {
                    @Override
                    public void subscribe(FlowableEmitter<FileAndFolder.FileOrFolder> emitter) throws Exception {
                        for (FileAndFolder.FileOrFolder catchInfo : catchInfos) {
                            emitter.onNext(catchInfo);
                        }
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER).filter(fileOrFolder -> fileOrFolder.getP_id() == parentId).filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER)
                        .toList()
                        .subscribe(list -> {
                            // The source emits synchronously, so this callback has finished before
                            // dispose is called on the returned Disposable.
                            Log.e("msg", "this---->");
                            allInfos.addAll(list);
                            adapter.notifyDataSetChanged();
                            dirs.add(parentId);
                            dirNames.add(diskName);
                        }).dispose();
            }

            @Override
            public void onError(Throwable t) {
                Log.e("msg", t.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //设置适配器
    private void setAdapter(CloudSearchFileAdapter adapter) {
        cloudDetailsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        cloudDetailsRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 15));
        cloudDetailsRecycler.setAdapter(adapter);
        // A click drills into the clicked folder; the adapter holds only folders, so every item
        // can be opened.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            showChild(adapter.getItem(position).getId(), adapter.getItem(position).getName());
        });
    }

    //显示子目录
    private void showChild(int parentId, String name) {
        // Name and id are pushed together so that dirNames and dirs stay the same length.
        dirNames.add(name);
        this.parentId = parentId;
        dirs.add(parentId);
        // For example, clicking folder 7 pushes 7 and lists the folders whose p_id is 7; the
        // adapter's list is cleared and refilled in place.
        Flowable.fromIterable(catchInfos).filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER).filter(fileOrFolder -> fileOrFolder.getP_id() == parentId).toList().subscribe(list -> {
            allInfos.clear();
            allInfos.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }


    public static CloudFolderSureFragment newInstance(int disk_id, String name, int auth_type) {
        CloudFolderSureFragment fragment = new CloudFolderSureFragment();
        Bundle args = new Bundle();
        args.putInt("disk_id", disk_id);
        args.putString("cloud_disk_name", name);
        args.putInt("auth_type", auth_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //判断是否可以返回父目录
    public boolean canBack() {
        // dirs is null until the cached listing has been read, and it holds a single entry at the
        // root, so only a deeper folder allows going back.
        if (dirs == null) return false;
        return dirs.size() > 1;
    }

    //回退到父目录
    public void back() {
        // Precondition: canBack is true, so that an entry still remains after this pop for the
        // lookup below.
        dirs.remove(dirs.size() - 1);
        dirNames.remove(dirNames.size() - 1);
        // The new top of the stack is the parent folder, which is listed again. Example: dirs [5,
        // 7] becomes [5] and the folders with p_id 5 are shown.
        showBackDir(dirs.get(dirs.size() - 1));
    }

    private void showBackDir(Integer parentId) {
        this.parentId = parentId;
        Flowable.fromIterable(catchInfos).filter(fileOrFolder -> fileOrFolder.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER).filter(fileOrFolder -> fileOrFolder.getP_id() == parentId).toList().subscribe(list -> {
            allInfos.clear();
            allInfos.addAll(list);
            adapter.notifyDataSetChanged();
        }).isDisposed();
    }

    public String getDirName() {
        // Builds the path with a trailing slash after each segment; for example, dirNames [Disk,
        // Docs] gives Disk/Docs/.
        StringBuffer buffer = new StringBuffer();
        for (String dirName : dirNames) {
            buffer.append(dirName + "/");
        }
        return buffer.toString();
    }

    public int getDirId() {
       // Id of the folder now shown; this requires the listing to have loaded so that dirs is
       // non-empty.
       return dirs.get(dirs.size()-1);
    }

    public int getDiskId() {
        return diskId;
    }
}

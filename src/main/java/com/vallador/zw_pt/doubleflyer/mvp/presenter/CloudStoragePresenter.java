/*
 * Presenter for the cloud-storage screen. It loads the disk list, builds one CloudHomeFragment tab
 * per disk and queues a copy of the disk data to a cache file. It then forwards toolbar, batch and
 * permission-dialog actions to the fragment of a given tab. It also runs the animations for
 * entering and leaving batch mode and opens the "new" pop-up, which starts file, image and video
 * pickers or creates folders. initFragment must have delivered its result before the per-tab
 * methods are used, because most of them look the fragment up through the adapter with no null
 * check.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.entry.CreateFolder;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.entry.bus.CloseLoading;
import com.vallador.zw_pt.doubleflyer.entry.json.NewFolderJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudStorageContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudFolderSureActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FileManagementActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.VideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.CloudHomeFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.FolderCreateFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LabelDialogFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.PermissionDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.FolderPopWindow;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiException;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class CloudStoragePresenter extends BasePresenter<CloudStorageContract.Model, CloudStorageContract.View> {
    private Application mApplication;
    /**
     * Holds the fragment looked up most recently; every per-tab method overwrites it, so it
     * carries no lasting meaning between calls.
     */
    private CloudHomeFragment item;
    /**
     * Stays null until initFragment's request succeeds, and is replaced on every later successful
     * load; tab indexes passed to the per-tab methods index into this adapter.
     */
    private FragmentPagerAdapter adapter;
    private OwnThreadPool mPool;//用于向本地写入每个磁盘的详情，方便业务使用
    /**
     * Last disk directory received from the server; it is also the object handed to outputDisk for
     * serialization.
     */
    private CloudDirectory cacheLable;
    private Gson mGson;
    private LabelDialogFragment labelDialog;
    /**
     * Folder-name dialog, created once on first use and then reused, so its single click listener
     * stays registered for the presenter's lifetime.
     */
    private FolderCreateFragment newFolder;
    /**
     * Created on the first newStorage call only; its item listener, and the FragmentManager that
     * listener captures, come from that first call.
     */
    private FolderPopWindow popWindow;
    private RxPermissions rxPermissions;
    /**
     * Replaced by each showPermissionPop call; dismissBottom acts only on the latest instance.
     */
    private PermissionDialog permissionDialog;

    //权限
    /**
     * 管理者所有权限
     */
    public static final int PERMISSION_TYPE_ALL_FOLDER = 0;
    /**
     * 管理者所有权限不可新增文件夹
     */
    public static final int PERMISSION_TYPE_ALL_NO_FOLDER = 1;

    /**
     * 上传权限和所有权限
     */
    public static final int PERMISSION_TYPE_UPLOAD_FOLDER = 2;
    /**
     * 上传权限和所有权限不可新增文件夹
     */
    public static final int PERMISSION_TYPE_NO_UPLOAD_FOLDER = 3;
    /**
     * 上传权限不可新增文件夹
     */
    public static final int PERMISSION_TYPE_NO_UPLOAD_NO_FOLDER = 4;

    /**
     * 上传权限和所有权限且不可新建文件夹
     */
    public static final int PERMISSION_TYPE_UPLOAD_NO_FOLDER = 5;
    /**
     * 下载权限和所有权限且可新建文件夹
     */
    public static final int PERMISSION_TYPE_DOWNLOAD_FOLDER = 6;
    /**
     * 下载权限和所有权限且不可新建文件夹
     */
    public static final int PERMISSION_TYPE_DOWNLOAD_NO_FOLDER = 7;
    /**
     * 同步云盘中的收藏
     */
    public static final int PERMISSION_TYPE_IN_COLLECTION = 8;
    /**
     * 只有下载权限
     */
    public static final int PERMISSION_TYPE_ONLY_DOWNLOAD = 9;


    /**
     * Dependencies are supplied by injection; the thread pool and Gson are shared with the rest of
     * the activity scope.
     */
    @Inject
    public CloudStoragePresenter(CloudStorageContract.Model model, CloudStorageContract.View rootView
            , Application application, OwnThreadPool pool, Gson gson, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mPool = pool;
        this.mGson = gson;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Application reference at teardown; code that runs after this and still reads
        // mApplication would receive null.
        this.mApplication = null;
    }

    /**
     * Shows the "new" pop-up anchored under relativeTop. The item-click routing is set up only
     * when the pop-up is first built, and later calls just show it again with the new arguments.
     */
    public void newStorage(FragmentManager manager, RelativeLayout relativeTop, CloudStorageActivity context, Boolean foreigner) {
        if (popWindow == null) {
            popWindow = new FolderPopWindow(mApplication);

            popWindow.setOnItemSelect(v -> {
                switch (v.getId()) {
                    case R.id.new_file://创建文件
                        // The file picker receives the disk id, parent folder id and folder name
                        // of the tab that is current at click time, so uploads land in the folder
                        // the user is viewing.
                        Intent intent = new Intent(mApplication, FileManagementActivity.class);
                        //文件选择
                        intent.putExtra("disk_id", getDiskId(mBaseView.getCurrentItem()));
                        intent.putExtra("parentId", getParentId(mBaseView.getCurrentItem()));
                        intent.putExtra("dirName", getDirName(mBaseView.getCurrentItem()));
                        mBaseView.jumpActivity(intent);
                        break;
                    case R.id.new_img://创建图片
                        mBaseView.openImage();

                        break;
                    case R.id.new_video:
                        // Video recording starts only after the camera and read permissions are
                        // granted; a refusal opens a dialog that names the refused permission.
                        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                Intent intent = new Intent(mApplication, VideoActivity.class);
                                //文件选择
                                intent.putExtra("disk_id", getDiskId(mBaseView.getCurrentItem()));
                                // Same destination extras as the file picker, plus teacher and
                                // school ids from the model for the upload.
                                intent.putExtra("parentId", getParentId(mBaseView.getCurrentItem()));
                                intent.putExtra("dirName", getDirName(mBaseView.getCurrentItem()));
                                intent.putExtra("teacherId", mModel.getTeacherId());
                                intent.putExtra("schoolId", mModel.getSchoolId());
                                mBaseView.jumpActivity(intent);
                            }

                            @Override
                            public void onRequestPermissionReject(String permission) {
                                // The dialog's confirm callback is empty, so the dialog only
                                // informs the user and triggers nothing.
                                SureDialog.getInstance(String.format("\u4e91\u76d8\u4e0a\u4f20%s", permission)).setOnItemSelect(() -> {

                                }).show(manager, "DeleteSureDialog");
                            }
                        }, rxPermissions, mBaseView);

                        break;
                    case R.id.new_folder:
                        if (newFolder == null) {
                            newFolder = new FolderCreateFragment();
                            // Confirm hides the keyboard and starts the request but leaves the
                            // dialog open; createNewFolder closes it on success or on a server
                            // error.
                            newFolder.setOnItemSelect(v1 -> {
                                switch (v1.getId()) {
                                    case R.id.sure://确定
                                        newFolder.closeKeyboard();
                                        createNewFolder(newFolder.getFolderName());
                                        break;
                                    case R.id.cancel://取消
                                        newFolder.dismiss();
                                        break;
                                }
                            });
                        }
                        newFolder.show(manager, "FolderCreateFragment");
                        // The pop-up is closed once the folder dialog is shown. The file, image
                        // and video branches leave it open.
                        popWindow.dismiss();
                        break;
                }
            });
        }
        popWindow.show(relativeTop, context, this, foreigner);

    }

    /**
     * Opens the Matisse picker for images only, with up to 99 numbered selections, in-picker
     * camera capture and a four-column grid.
     */
    public void openImages(Activity context, int requesCode, FragmentManager manager) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Captured photos are stored through a FileProvider whose authority is the package
                // name plus ".fileprovider", which must match the manifest entry. The selection
                // returns to the activity's onActivityResult under requesCode.
                Matisse.from(context)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, context.getPackageName() + ".fileprovider"))
                        .maxSelectable(99)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requesCode);
            }

            @Override
            public void onRequestPermissionReject(String permission) {
                SureDialog.getInstance(String.format("云盘上传%s", permission)).setOnItemSelect(() -> {

                }).show(manager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);


    }


    /**
     * Creates a folder in the current tab's current folder and inserts it into that tab's list
     * from the server reply, without reloading the list.
     */
    @SuppressLint("CheckResult")
    private void createNewFolder(String name) {

        // An empty or null name shows a toast and sends no request.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(mApplication, "\u6587\u4ef6\u5939\u540d\u5b57\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        int currntItem = mBaseView.getCurrentItem();
        // The tab is read once here, and the success callback adds the new item to this same
        // fragment even if the user has switched tabs in the meantime.
        CloudHomeFragment fragment = (CloudHomeFragment) adapter.getItem(currntItem);

        NewFolderJson json = new NewFolderJson(fragment.getCloudId(), fragment.getParentId(), name);
        // The disk id, parent id and name are serialized to JSON with the injected Gson and sent
        // as the request body.
        RequestBody requestBody = CommonUtils.requestBody(mGson.toJson(json));
        mModel.createFolder(requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> {
                    // The loading indicator appears as soon as the request is subscribed to,
                    // before any network result.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.building));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//绑定生命周期
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CreateFolder>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CreateFolder> result) {
                        // Builds the local entry from the data already known (parent id and name)
                        // plus the id the server assigned, so the list matches the server without
                        // a refetch.
                        FileAndFolder.FileOrFolder fileOrFolder = new FileAndFolder.FileOrFolder();
                        fileOrFolder.setType(FileAndFolder.FileOrFolder.TYPE_FOLDER);
                        fileOrFolder.setP_id(fragment.getParentId());
                        fileOrFolder.setName(name);
                        fileOrFolder.setId(result.getData().getDict_id());
                        fragment.addItem(fileOrFolder);
                        newFolder.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Server-reported errors show their message and close the dialog.
                        // Other failures show a generic message and leave the dialog open for a
                        // retry. The loading indicator is hidden in both cases.
                        if (t instanceof ApiException) {
                            ApiException exception = (ApiException) t;
                            ToastUtil.showToast(mApplication, exception.getMessage());
                            newFolder.dismiss();
                        } else {
                            ToastUtil.showToast(mApplication, "文件夹创建失败");
                        }
                        mBaseView.hideLoading();
                    }

                });
    }

    /**
     * 初始化所有的磁盘，并获取本地所以指定空间的
     *
     * @param manager
     */
    @SuppressLint("CheckResult")
    public void initFragment(FragmentManager manager, boolean foreigner) {
        mModel.getCloudDir()
                .subscribeOn(Schedulers.io())//被观察者运行在IO线程
                .doOnSubscribe(disposable -> {
                    // Shows the loading indicator at subscription time.
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))//绑定生命周期
                .observeOn(Schedulers.io())//观察者运行在IO线程(实际此处可不写)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<CloudDirectory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<CloudDirectory> result) {
                        // The reply is kept as cacheLable and is the object later serialized by
                        // outputDisk.
                        cacheLable = result.getData();
                        List<Fragment> mFragments = new ArrayList<>();
                        List<String> Titles = new ArrayList<>();
                        List<CloudDirectory.DisksBean> disks = cacheLable.getDisks();

                        //若是国外，则不需要个人云盘
                        if (!foreigner) {
                            // For non-foreign users, a synthetic personal disk with id 0 and auth
                            // type 3 is inserted at index 0. For example, three server disks
                            // become four tabs with the personal disk first, and other code treats
                            // disk id 0 as this personal disk.
                            CloudDirectory.DisksBean bean = new CloudDirectory.DisksBean();
                            bean.setId(0);
                            bean.setName("个人云盘");
                            bean.setAuth_type(3);
                            disks.add(0, bean);
                        }
                        //将磁盘信息写入到本地缓存
                        mPool.execute(() -> outputDisk(cacheLable));
                        for (int i = 0; i < disks.size(); i++) {
                            CloudDirectory.DisksBean data = result.getData().getDisks().get(i);
                            // Only the tab at index 0 is created with first set to true.
                            Boolean first = false;
                            if (i == 0) {
                                first = true;
                            }
                            // Each fragment receives its disk's id, name and auth type plus the
                            // foreigner flag, which the per-tab queries later read back.
                            mFragments.add(CloudHomeFragment.newInstance(data.getId(), first, data.getName(), data.getAuth_type(), foreigner));
                            Titles.add(data.getName());
                        }
                        // More than five tabs switches the tab layout mode. For example, five
                        // server disks plus the personal disk makes six and triggers it, while
                        // four plus the personal disk makes five and does not.
                        if (disks.size() > 5) {
                            mBaseView.setTabLayoutModel();
                        }
                        // The adapter is built only after all fragments and titles are collected,
                        // so titles and tabs line up index by index.
                        adapter = new FragmentPagerAdapter(manager, mFragments, Titles);
                        mBaseView.setFragmentAdapter(adapter);
                    }

                    // Overridden with an empty body, so completion runs nothing here; the loading
                    // indicator is closed elsewhere, for example by hiadLoading.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 批量操作弹起
     */
    public void batchOpen(boolean enterCollection) {
        // The new-storage button shrinks away on every tab except tab 0 while collection mode is
        // on; batchClose uses the same condition, so the button is restored in exactly the cases
        // where it was hidden.
        if (mBaseView.getCurrentItem() != 0) {
            specialAniSmall();
        } else {
            if (!enterCollection) {
                specialAniSmall();
            }
        }
        // Shrinks the bottom layout from its full height to 0 over 300 ms, pushing each
        // intermediate height to the view.
        ValueAnimator animator = ValueAnimator.ofInt(mBaseView.getBottomHeight(), 0);
        animator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            //这里设置布局的具体高度
            mBaseView.requestBottomLayout(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                //禁用刷新按钮和新建按钮
                mBaseView.getNeedGone().setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(300);
        animator.start();

        // Grows the selected-count view from nothing at its own centre, in step with the bar
        // collapse.
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabled while it grows and enabled with visibility only at the end, so taps
                // during the 300 ms animation are ignored.
                mBaseView.getBottomCheckNum().setEnabled(false);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBaseView.getBottomCheckNum().setEnabled(true);
                mBaseView.getBottomCheckNum().setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBaseView.getBottomCheckNum().startAnimation(animation);

    }


    /**
     * 新建文件，缩小
     */
    private void specialAniSmall() {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //禁用新建按钮
                mBaseView.getNewStorage().setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBaseView.getNewStorage().setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(300);
        mBaseView.getNewStorage().startAnimation(animation);
    }

    /**
     * 批量操作收回
     */
    public void batchClose(boolean enterCollection) {
        if (mBaseView.getCurrentItem() != 0) {
            specialAniBig();
        } else {
            if (!enterCollection) {
                specialAniBig();
            }
        }

        // Grows the bottom layout from 0 back to the view's reported height over 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, mBaseView.getBottomHeight());
        animator.addUpdateListener(animation -> {
            Integer value = (Integer) animation.getAnimatedValue();
            //这里设置布局的具体高度
            mBaseView.requestBottomLayout(value);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {


            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Controls disabled by batchOpen come back only once the bar is fully expanded.
                mBaseView.getNeedGone().setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(300);
        animator.start();
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabled at the start of the shrink and made invisible at the end; batchOpen
                // re-enables it the next time batch mode opens.
                mBaseView.getBottomCheckNum().setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBaseView.getBottomCheckNum().setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBaseView.getBottomCheckNum().startAnimation(animation);
    }

    /**
     * Reverse of specialAniSmall. The button is made visible and enabled when the grow animation
     * starts, so it can be tapped while still growing.
     */
    private void specialAniBig() {
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBaseView.getNewStorage().setVisibility(View.VISIBLE);
                Log.e("msg", "thissss");
                mBaseView.getNewStorage().setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(300);
        mBaseView.getNewStorage().startAnimation(animation);
    }

    /**
     * Turns the add icon 45 degrees over 300 ms and changes its label when the animation starts;
     * rotationEnd runs the reverse from 45 back to 0 degrees and sets the other label.
     */
    public void rotationStart() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBaseView.getImgAdd(), "rotation", 0f, 45f);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBaseView.getLabelAdd().setText("\u53d6\u6d88");
            }
        });
        animator.start();

    }

    public void rotationEnd() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBaseView.getImgAdd(), "rotation", 45f, 0F);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBaseView.getLabelAdd().setText("\u65b0\u5efa");
            }
        });
        animator.start();

    }

    /**
     * 将真是磁盘数据，写入io，供业务使用
     *
     * @param pojo
     */
    private void outputDisk(CloudDirectory pojo) {
        File file = new File(mApplication.getCacheDir().getAbsolutePath(), "teacher_cloud_all_info");

        ObjectOutputStream out = null;
        try {
            // CloudDirectory must be Serializable; otherwise writeObject throws
            // NotSerializableException, which is an IOException, so it is caught and only printed
            // here.
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(pojo);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so the file handle is released even when the write
            // fails.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true makes the base presenter register this object with EventBus, which is
        // what delivers CloseLoading events to hiadLoading.
        return true;
    }

    /**
     * 关闭网络请求的loading
     *
     * @param loading
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hiadLoading(CloseLoading loading) {
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
    }

    /**
     * Reports whether the tab can navigate up one folder. It is false with no adapter or no tabs,
     * and otherwise true only when the fragment's canBack() exceeds 1; a value of 2 allows one
     * step back, and 1 means the tab is at its root.
     */
    public boolean getCanBack(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        this.item = (CloudHomeFragment) adapter.getItem(item);
        if (this.item == null) {
            return false;
        }
        return this.item.canBack() > 1;
    }

    /**
     * Unlike getCanBack, this has no adapter or index guard, so callers should check getCanBack
     * first.
     */
    public void back(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.back();
    }

    /**
     * The per-tab methods from here on each look up the fragment at the given index and forward
     * the action or query to it; the batch UI around them is driven by batchOpen and batchClose.
     */
    public void showCheckBox(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.showCheckBox();

    }

    public void hideCheckBox(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.hideCheckBox();

    }

    public void moveFile(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);

        this.item.moveFile();

    }

    /**
     * Returns whatever text the fragment builds for its checked-item count, for display in the
     * selected-count view.
     */
    public String showFileCheckedNum(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.showFileCheckedNum();
    }

    /**
     * 删除
     *
     * @param item
     */
    public void deleteFile(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.deleteFile();
    }

    /**
     * 批量重命名
     *
     * @param item
     */
    public void renameFileByMulit(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.renameFileOrDictByMuilt();
    }

    /**
     * 批量下载
     *
     * @param item
     */
    public void downloadMulti(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.downloadMulti();
    }

    /**
     * Closes the new-storage pop-up if it is open; it relies on newStorage having built the pop-up
     * first.
     */
    public void dismissNew() {
        if (popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * The parent id is the id of the folder currently shown in that tab; createNewFolder and the
     * pickers use it as the destination.
     */
    public int getParentId(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.getParentId();
    }

    public int getDiskId(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.getDiskId();
    }

    /**
     * 切换Fragment时，判断是否能刷新，不能则禁用
     *
     * @param item
     * @param enable
     */
    public void setHeaderEnable(int item, boolean enable) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.setHeaderEnable(enable);
    }

    /**
     * 收藏
     *
     * @param item
     */
    public void collection(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.collection();
    }

    /**
     * 删除收藏
     *
     * @param item
     */
    public void deleteCollection(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.deleteCollection();
    }

    private String getDirName(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.getDirName();
    }

    public void shareTogether(int item, int cloud_folder_id, int disk_id) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.shareTogether(cloud_folder_id, disk_id);

    }

    /**
     * Shows the bottom action dialog for the current selection. If nothing is checked in the tab
     * at the given index, it shows a toast and returns. Every action inside the dialog then acts
     * on the tab current at click time.
     */
    public void showPermissionPop(CloudStorageActivity mActivity, RelativeLayout rlTop, int item, boolean isForeigner) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        if (!this.item.isChecked()) {
            ToastUtil.showToast(mApplication, ResourceUtils.getString(mApplication, R.string.move_file));

            return;
        }
        // A new dialog is built each time, configured from the tab's permission value, disk id and
        // single-selection flags, so the actions offered follow the current selection and rights.
        permissionDialog = new PermissionDialog(this.item.checkPermission()
                , getDiskId(mBaseView.getCurrentItem()), isSingleFile(mBaseView.getCurrentItem()), isForeigner, isSingleFileOrDict(mBaseView.getCurrentItem()));
        permissionDialog.setOnItemSelect(view -> {
            switch (view.getId()) {
                case R.id.move:
                    moveFile(mBaseView.getCurrentItem());
                    break;
                case R.id.label:
                    // The label dialog is created once; its callback applies the chosen label ids
                    // to whichever tab is current when the callback fires.
                    if (labelDialog == null) {
                        labelDialog = new LabelDialogFragment();
                        labelDialog.setCallbackJson(list -> {
                            addLabels(mBaseView.getCurrentItem(), list);
                        });
                    }
                    labelDialog.show(mActivity.getSupportFragmentManager(), "LabelDialogFragment",getDiskId(mBaseView.getCurrentItem()));
                    break;
                case R.id.file_info:
                    searchFileDetails(mBaseView.getCurrentItem());
                    break;
                case R.id.delete:
                    DeleteSureDialog dialog = new DeleteSureDialog();
                    dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                        @Override
                        public void select() {
                            // Inside collection mode on the personal disk (id 0), delete removes
                            // the collection entries; on any other disk or outside collection mode
                            // it deletes the files themselves.
                            if (mBaseView.isEnterCollection() && getDiskId(mBaseView.getCurrentItem()) == 0) {
                                deleteCollection(mBaseView.getCurrentItem());
                            } else {
                                deleteFile(mBaseView.getCurrentItem());
                            }
                        }
                    });
                    // The view is cast to BaseActivity to reach a FragmentManager, so the view
                    // passed to this presenter must be a BaseActivity.
                    dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "DeleteSureDialog");
                    break;
                case R.id.collection:
                    collection(mBaseView.getCurrentItem());
                    break;
                case R.id.rename:
                    renameFileByMulit(mBaseView.getCurrentItem());
                    break;
                case R.id.batch_download:
                    downloadMulti(mBaseView.getCurrentItem());
                    break;
                case R.id.together_share:
                    Intent intent = new Intent(mApplication, CloudFolderSureActivity.class);
                    intent.putExtra("disk_id", getDiskId(mBaseView.getCurrentItem()));
                    // The folder chooser returns to the activity under request code 202; the
                    // activity's result handler must use that same code, presumably calling
                    // shareTogether with the chosen folder.
                    mActivity.startActivityForResult(intent, 202);

                    break;
            }
        });
        permissionDialog.show(mActivity.getSupportFragmentManager(), "PermissionDialog");
    }

    /**
     * Applies the label ids chosen in the label dialog to the checked items of the given tab.
     */
    private void addLabels(int item, List<Integer> list) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.addLabels(list);

    }

    /**
     * Asks the given tab to show details for its checked item.
     */
    private void searchFileDetails(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        this.item.searchFileDetails();
    }

    /**
     * Uses dismissAllowingStateLoss so the call does not throw if the activity has already saved
     * its state; nothing happens if no dialog was ever shown.
     */
    public void dismissBottom() {
        if (permissionDialog != null) {
            permissionDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Guarded against a missing adapter because showPermissionPop reads it while building the
     * dialog; false means not known to be a single file.
     */
    public boolean isSingleFile(int item) {
        if (adapter == null) {
            return false;
        }
        this.item = (CloudHomeFragment) adapter.getItem(item);

        return this.item.isSingleFile();

    }

    /**
     * Same guard and lookup as isSingleFile, but asks whether the selection is a single file or a
     * single folder.
     */
    public boolean isSingleFileOrDict(int item) {
        if (adapter == null) {
            return false;
        }
        this.item = (CloudHomeFragment) adapter.getItem(item);

        return this.item.isSingleFileOrDict();

    }

    /**
     * Whether the given tab's user may upload there, as computed by that fragment.
     */
    public boolean getUploadPermission(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.getUploadPermission();

    }

    /**
     * Lets the view check whether initFragment has produced tabs before calling the unguarded
     * per-tab methods.
     */
    public boolean isAdapterNull() {
        return adapter == null;
    }

    public String getTitle(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.getTitle();
    }

    public int getAuthType(int item) {
        this.item = (CloudHomeFragment) adapter.getItem(item);
        return this.item.getAuthType();
    }

    /**
     * Passes through the model's teacher id; the school id below comes from the model in the same
     * way.
     */
    public int getTeacherId(){
        return mModel.getTeacherId();
    }

    public int getSchoolId(){
        return mModel.getSchoolId();
    }
}

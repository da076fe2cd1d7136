/*
 * Shows a list of images full screen in a swipeable pager with a 1-based page counter, and offers
 * save, open-details and delete actions for the page on screen. A newInstance factory puts the
 * list and start position into the arguments, onCreateView reads them back, and onViewCreated
 * builds the adapter and the counter. The detail button opens a popup whose items act on
 * currentItem, the index kept in step with the pager. Saving goes through downFile, from the popup
 * or from the adapter's IntegerInterface callback. Deleting uses the presenter that only the
 * three-argument show sets, and removeImage then drops the current entry and updates the pager.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.interf.IntegerInterface;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AlbumDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicDetailActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.HackyViewPager;
import com.vallador.zw_pt.doubleflyer.widget.pop.PhotoEditorPop;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.R;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ScreenImageDialog extends DialogFragment implements IntegerInterface {
    /**
     * Argument keys shared by the newInstance factories and onCreateView; both sides must use the
     * same strings.
     */
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    public static final int ANIMATE_DURATION = 200;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.dialog_detail)
    ImageView dialogDetail;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_pager)
    TextView tvPager;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.viewPager)
    HackyViewPager viewPager;
    private Unbinder unbinder;
    private List<ImageInfo> imageInfo;
    private int currentItem;
    private ImagePreviewAdapter imagePreviewAdapter;
    private AlbumDetailPresenter mPresenter;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rootView)
    RelativeLayout rootView;
    /**
     * When true, onViewCreated makes the detail button invisible, so the action popup cannot be
     * opened; it is set on the instance, not in the arguments.
     */
    private boolean hide;
    private RxPermissions rxPermissions;
    private PhotoEditorPop pop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the standard dialog frame, so the layout and the given style
        // alone decide how the full-screen view looks.
        setStyle(STYLE_NO_FRAME, com.vallador.zw_pt.doubleflyer.R.style.dialog_image_screen);
    }

    public static ScreenImageDialog newInstance(List<ImageInfo> datas, int position) {
        ScreenImageDialog imageDialog = new ScreenImageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IMAGE_INFO, (Serializable) datas);
        bundle.putInt(CURRENT_ITEM, position);
        imageDialog.setArguments(bundle);
        return imageDialog;
    }

    /**
     * Same as the two-argument factory, plus the hide flag, which is written straight onto the new
     * instance.
     */
    public static ScreenImageDialog newInstance(List<ImageInfo> datas, int position, boolean hide) {
        ScreenImageDialog imageDialog = new ScreenImageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IMAGE_INFO, (Serializable) datas);
        bundle.putInt(CURRENT_ITEM, position);
        imageDialog.setArguments(bundle);
        imageDialog.hide = hide;
        return imageDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.vallador.zw_pt.doubleflyer.R.layout.dialog_image_screen, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Bound to this fragment and passed to PermissionUtil in downFile, so permission requests
        // go through this dialog.
        rxPermissions = new RxPermissions(this);
        Bundle arguments = getArguments();
        imageInfo = (List<ImageInfo>) arguments.getSerializable(IMAGE_INFO);
        // Falls back to page 0 when no position was stored.
        currentItem = arguments.getInt(CURRENT_ITEM, 0);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        if (hide) {
            dialogDetail.setVisibility(View.INVISIBLE);
        }
        // The fragment is passed as the adapter's listener; through IntegerInterface,
        // callback(int) leads to downFile for the current page.
        imagePreviewAdapter = new ImagePreviewAdapter(getActivity(), imageInfo, this, this);
        viewPager.setAdapter(imagePreviewAdapter);
        // The start page is set before the listener is added, so onPageSelected does not run for
        // it and the line after the listener fills in the first counter text.
        viewPager.setCurrentItem(currentItem);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                currentItem = position;
                // The counter is 1-based: position 2 in a list of 5 passes 3 and 5 to the
                // R.string.select format.
                tvPager.setText(String.format(getString(com.vallador.zw_pt.doubleflyer.R.string.select), currentItem + 1, imageInfo.size()));
            }
        });
        tvPager.setText(String.format(getString(com.vallador.zw_pt.doubleflyer.R.string.select), currentItem + 1, imageInfo.size()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView once the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.dialog_detail})
    public void onViewClicked(View view) {
        // The ids come from two R classes (the matisse one for back and the app's own for the
        // detail button), so each branch must compare against the matching class.
        int i = view.getId();
        if (i == R.id.back) {
            dismiss();
        } else if (i == com.vallador.zw_pt.doubleflyer.R.id.dialog_detail) {
            // The popup and its listener are built once and reused; the listener reads currentItem
            // when an item is tapped, so it always acts on the page shown then.
            if (pop == null) {
                pop = new PhotoEditorPop(getActivity());
                pop.setOnItemListener(new PhotoEditorPop.OnItemListener() {
                    @Override
                    public void onItemClick(View v) {
                        switch (v.getId()) {
                            case com.vallador.zw_pt.doubleflyer.R.id.photo_editor_save:
                                downFile();
                                break;
                            case com.vallador.zw_pt.doubleflyer.R.id.photo_editor_details:
                                Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                                // DynamicDetailActivity gets the image id under the "id" extra.
                                intent.putExtra("id", imageInfo.get(currentItem).getId());
                                UiUtils.startActivity(intent);
                                break;
                            case com.vallador.zw_pt.doubleflyer.R.id.photo_editor_delete:
                                // Needs mPresenter, which only show(AlbumDetailPresenter,
                                // FragmentManager, String) assigns.
                                mPresenter.deletePhoto(imageInfo.get(currentItem).getId(), imageInfo.get(currentItem).getHeader());
                                break;
                            default:
                                break;
                        }

                    }
                });
            }
            pop.show(dialogDetail, (BaseActivity) getActivity());
        }
    }

    public void removeImage() {
        // Removes the entry at the current index from the list the adapter was built with, then
        // notifyDataSetChanged makes the pager show the change.
        imageInfo.remove(currentItem);
        imagePreviewAdapter.notifyDataSetChanged();
        tvPager.setText(String.format(getString(com.vallador.zw_pt.doubleflyer.R.string.select), currentItem + 1, imageInfo.size()));
        // With no images left the dialog closes; dismissAllowingStateLoss lets this work even
        // after the host's state has been saved.
        if (imageInfo.size() <= 0) {
            dismissAllowingStateLoss();
        }
    }


    /**
     * Shows the dialog and keeps the presenter that the popup's delete item calls.
     */
    public void show(AlbumDetailPresenter mPresenter, @NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        this.mPresenter = mPresenter;
    }

    @Override
    public void callback(int pos) {
        downFile();

    }

    /**
     * 下载图片
     */
    private void downFile() {
        // Runs the download only after PermissionUtil reports the permission as granted; a refusal
        // shows a SureDialog instead.
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //创建文件夹
                final Context appContext = requireContext().getApplicationContext();
                // Downloads go into a "media" folder under the app's internal files directory,
                // created on first use.
                File cache = new File(appContext.getFilesDir(), "media");
                if (!cache.exists()) {
                    cache.mkdir();
                }
                // Fetches the large-image URL of the current page into that folder, using the
                // entry's image name as the file name, then passes the file to
                // CommonUtils.saveImage.
                OkGo.<File>get(imageInfo.get(currentItem).getBigImageUrl())
                        .execute(new FileCallback(cache.getPath(),imageInfo.get(currentItem).getImage()){

                            @Override
                            public void onSuccess(Response<File> response) {
                                CommonUtils.saveImage(appContext,response.body());
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);

                                ToastUtil.showToast(getActivity(),"下载失败");
                            }

                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);

                                ToastUtil.showToast(getActivity(),"开始下载。。。");
                            }
                        });

            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                // The refused permission names are put into the message; the confirm handler does
                // nothing.
                SureDialog.getInstance(String.format("示例应用保存图片%s",permissions )).setOnItemSelect(() -> {

                }).show(getFragmentManager(), "SureDialog");
            }
        },rxPermissions);
    }



}

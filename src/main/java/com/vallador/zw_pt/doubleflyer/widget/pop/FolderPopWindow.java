/*
 * Full-width drop-down under an anchor offering new folder, file, image and video entries. show()
 * creates the inner PopupWindow on first use at MATCH_PARENT width, dims the activity, and on
 * dismiss restores alpha and calls the presenter's rotationEnd(). The foreinger flag hides the
 * new-folder entry. Taps are forwarded to OnItemSelect without closing the window, and the
 * overridden dismiss() closes the inner window and discards it so the next show() builds a new
 * one.
 */
package com.vallador.zw_pt.doubleflyer.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CloudStoragePresenter;
import com.zw.baselibrary.base.BaseActivity;

/**
 * 云盘顶部加号pop
 */
public class FolderPopWindow extends PopupWindow {
    @BindView(R.id.new_folder)
    LinearLayout newFolder;
    @BindView(R.id.new_file)
    LinearLayout newFile;
    @BindView(R.id.new_img)
    LinearLayout newImg;
    @BindView(R.id.new_video)
    LinearLayout newVideo;
    private Context mContext;
    private View mView;
    private FolderPopWindow.OnItemSelect onItemSelect;
    private PopupWindow popupWindow;
    private Unbinder bind;

    public FolderPopWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        setView();
    }

    private void setView() {
        // Inflating with a null root means the layout's own root layout params are not applied;
        // the window size set in show() governs instead.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cloud_top, null);
        bind = ButterKnife.bind(this, mView);
    }

    /**
     * 展示PopWindow
     */
    public void show(View anchorView, BaseActivity activity, CloudStoragePresenter mPresenter, Boolean foreinger) {
        if (popupWindow == null) {
            // MATCH_PARENT width makes the panel span the screen; height follows its content.
            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 在指定view底部展示
        popupWindow.showAsDropDown(anchorView);
        // 点击外面的控件也可以使得PopUpWindow dimiss
        popupWindow.setOutsideTouchable(true);
        //动画
        popupWindow.setAnimationStyle(R.style.cloud_top_animation);
        popupWindow.setFocusable(true);
        popupWindow.update();
        backgroundAlpha(activity, 0.5f);
        // 弹框消失回调
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(activity, 1.0f);
            mPresenter.rotationEnd();
        });
        // foreinger is a boxed Boolean and is unboxed here, so it must not be null; visibility is
        // set on every show because the same view is reused.
        if (foreinger) {
            newFolder.setVisibility(View.GONE);
        } else {
            newFolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置背景灰色
     * @param activity 上下文activity
     * @param alpha 透明度
     */
    private void backgroundAlpha(BaseActivity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.new_img, R.id.new_file, R.id.new_video, R.id.new_folder})
    public void onViewClicked(View view) {
        // No dismiss here, so the caller decides whether a tap closes the panel.
        if (onItemSelect != null) {
            onItemSelect.setOnItemSelect(view);
        }
    }
    public void setOnItemSelect(FolderPopWindow.OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    /**
     * Acts only while the inner window is showing; then it closes it and drops the reference, so
     * show() creates a fresh window with fresh settings next time.
     */
    @Override
    public void dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }
    public interface OnItemSelect {
        void setOnItemSelect(View option);
    }
}

/*
 * Top-anchored, full-width dialog with four tappable rows. onStart re-applies the top gravity,
 * full width and transparent background to the window. onCreateView removes the title bar before
 * the base class builds the view. Each tap goes straight to the OnSelectItem listener.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;

public class CloudTopFragment extends BaseDialog {

    @BindView(R.id.new_img)
    LinearLayout newImg;
    @BindView(R.id.new_file)
    LinearLayout newFile;
    @BindView(R.id.new_video)
    LinearLayout newVideo;
    @BindView(R.id.new_folder)
    LinearLayout newFolder;

    private OnSelectItem onSelectItem;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() must exist by onStart; the transparent background lets the layout's own
        // shape show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The title feature must be removed before any content view is set, so this runs ahead of
        // super.onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.cloud_top;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.TOP;
    }

    @OnClick({R.id.new_img, R.id.new_file, R.id.new_video, R.id.new_folder})
    public void onViewClicked(View view) {
        // setOnSelectItem must be called before any row can be tapped; with no listener this line
        // throws a NullPointerException.
        onSelectItem.setOnSelectItem(view);

    }

    public void setOnSelectItem(OnSelectItem onSelectItem) {
        this.onSelectItem = onSelectItem;
    }

    public interface OnSelectItem {
        void setOnSelectItem(View view);
    }
}

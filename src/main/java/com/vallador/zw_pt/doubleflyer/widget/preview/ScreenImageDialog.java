/*
 * Shows one image full screen in a frameless dialog. The image comes either from an address stored
 * in the arguments or from a bitmap held in a field. The view is a single black ImageView that
 * closes the dialog on tap. onStart stretches the dialog window to fill the screen. The
 * newInstance methods set up the arguments and the bitmap that the later steps read.
 */
package com.vallador.zw_pt.doubleflyer.widget.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.R;

/**
 * 全屏查看一张图片（网址或位图），点击关闭
 */
public class ScreenImageDialog extends DialogFragment {

    private static final String SRC = "src";

    /**
     * Held only in this field, not in the arguments bundle.
     */
    private Bitmap bitmap;

    public static ScreenImageDialog newInstance(String src) {
        ScreenImageDialog dialog = new ScreenImageDialog();
        Bundle bundle = new Bundle();
        // The address goes into the arguments so it is restored with the fragment.
        bundle.putString(SRC, src);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static ScreenImageDialog newInstance(Bitmap bitmap) {
        ScreenImageDialog dialog = new ScreenImageDialog();
        Bundle bundle = new Bundle();
        dialog.bitmap = bitmap;
        // An empty bundle is still attached so that requireArguments in onCreate does not throw.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.dialog_image_screen);
        // Only the address survives a rebuild; a dialog given a bitmap has nothing left to show.
        if (bitmap == null && requireArguments().getString(SRC) == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle arguments = getArguments();
        // The bitmap wins when both sources are present.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (arguments != null) {
            Glide.with(this).load(arguments.getString(SRC)).into(imageView);
        }
        imageView.setOnClickListener(v -> dismiss());
        return imageView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is applied in onStart, when the dialog window exists; both the dialog and its
        // window are checked for null first.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}

/*
 * Presents a bottom sheet with take-photo, pick-picture and cancel choices. onCreateView inflates
 * and binds the layout, and onStart reshapes the dialog window. Clicks on the two choices go to an
 * OnItemSelect callback, while cancel dismisses. The callback is set through setOnItemSelect;
 * while it is null, the choices are ignored. show toggles: calling it while the fragment is added
 * removes the fragment instead of showing it again.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;

public class PortraitDialog extends DialogFragment {

    private View view;
    @BindView(R.id.take_photo)
    TextView mTakePhoto;
    @BindView(R.id.pick_picture)
    TextView mPickPicture;
    @BindView(R.id.selector_cancel)
    TextView mCancel;
    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog exists by then. They set
        // bottom gravity, full width, the input-method slide animation and a transparent
        // background so the layout's own shape shows.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = android.R.style.Animation_InputMethod;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.portrait_selector, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.take_photo, R.id.pick_picture, R.id.selector_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
            case R.id.pick_picture:
                // The callback receives the clicked view and must check its id to tell photo from
                // picture. The dialog stays open in both cases.
                if (mOnItemSelect != null) {
                    mOnItemSelect.onItemSelect(view);
                }
                break;
            case R.id.selector_cancel:
                dismiss();
            default:
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (this.isAdded()) {
            //切换状态
            manager.beginTransaction().remove(this).commit();
        } else {
            super.show(manager, tag);
        }
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.mOnItemSelect = onItemSelect;
    }

    private OnItemSelect mOnItemSelect;

    public interface OnItemSelect {
        void onItemSelect(View view);
    }
}

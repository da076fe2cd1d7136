/*
 * Offers a list of strings as a bottom sheet and reports the one picked. The constructors keep an
 * optional title, the choices and an optional colour for the cancel label. initData builds the
 * list with CommomBottomSingleChoiceAdapter and wires a click on any row to the OnItemSelect
 * callback, followed by dismissal. onStart restyles the window each time the dialog starts: pinned
 * to the bottom, full width, with the input-method slide animation and a transparent background so
 * only the layout's own shapes show.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CommomBottomSingleChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用底部单选弹窗
 */
public class CommomBottomSingleChoiceDialog extends BaseDialog {
    @BindView(R.id.dialog_title)
    TextView tvTitle;

    private String mTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    private List<String> choices;
    private CommomBottomSingleChoiceAdapter adapter;
    @BindView(R.id.view_line)
    View viewLine;

    public CommomBottomSingleChoiceDialog() {
    }

    public CommomBottomSingleChoiceDialog(String title, List<String> choices) {
        mTitle = title;
        this.choices = choices;
    }

    /**
     * -1 marks that no colour was given, which leaves the layout's colour in place. Because -1 is
     * also the int for opaque white (0xFFFFFFFF), passing white has the same effect.
     */
    private int color = -1;

    public CommomBottomSingleChoiceDialog(String title, List<String> choices, int color) {
        mTitle = title;
        this.choices = choices;
        this.color = color;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = android.R.style.Animation_InputMethod;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    protected void initData() {
        // An empty or null title hides both the title and the divider under it, so the list starts
        // at the top of the sheet.
        if (TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            tvTitle.setText(String.format("%s", mTitle));
        }
        if (color != -1) {
            mCancel.setTextColor(color);
        }
        // A null choices list becomes an empty one, so there are no rows and the click handler,
        // which reads this.choices, is never reached with null.
        adapter = new CommomBottomSingleChoiceAdapter(R.layout.item_commom_bottom_single_choice_dialog, choices == null ? new ArrayList<>() : choices);
        rcy.setAdapter(adapter);
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemSelect != null) {
                onItemSelect.onItemSelect(view, this.choices.get(position),position);
            }

            // Dismisses whether or not a callback is registered. For example, tapping the row at
            // position 2 of [A, B, C] first calls onItemSelect(view, "C", 2).
            dismiss();
        });

    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    private OnItemSelect onItemSelect;

    public interface OnItemSelect {
        void onItemSelect(View view, String msg, int position);
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    /**
     * Returns false instead of failing when the dialog has not been created yet.
     */
    public boolean isShow() {
        if (getDialog() != null) {
            return getDialog().isShowing();
        } else {
            return false;
        }
    }

    @Override
    public void dismiss() {
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    protected int initView() {
        return R.layout.commom_bottom_single_choice_dialog;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.BOTTOM;
    }
}

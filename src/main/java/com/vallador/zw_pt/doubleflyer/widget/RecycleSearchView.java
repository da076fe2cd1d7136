/*
 * Shows a horizontally scrolling row of selected TeacherInfo chips followed by a search field that
 * stays last. addData appends a chip for a new id, and tapping a chip removes it and reports its
 * id through delete. Every text change reports the trimmed field text through search. mData and
 * the chip views are kept in step: each chip carries its TeacherInfo as its tag, and remove finds
 * chips by that tag's id.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选人员横向排列（点一下取消选择），后面跟搜索输入框
 */
public class RecycleSearchView extends HorizontalScrollView {

    private final LinearLayout mContainer;
    private final EditText mEdit;
    private final List<TeacherInfo> mData = new ArrayList<>();
    private RecycleSearchListener mListener;

    public RecycleSearchView(Context context) {
        this(context, null);
    }

    public RecycleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the container to the full width, so the weighted search field
        // takes the leftover space when there are few chips.
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        mContainer.setPadding(padding, padding, padding, padding);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEdit = new EditText(context);
        mEdit.setBackground(null);
        mEdit.setSingleLine(true);
        mEdit.setHint("搜索");
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The minimum width keeps at least 80 dp for the field once chips fill the row.
        mEdit.setMinWidth(dp(80));
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    // Called after every edit, including clearing the text, which reports an empty
                    // string.
                    mListener.search(s.toString().trim());
                }
            }
        });
        mContainer.addView(mEdit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 5 dp at density 1.5 is 7.5 + 0.5, giving 8 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    public void addData(TeacherInfo info) {
        // Ids already present are ignored, so adding the same teacher twice creates only one chip.
        for (TeacherInfo added : mData) {
            if (added.getId() == info.getId()) {
                return;
            }
        }
        mData.add(info);
        TextView chip = new TextView(getContext());
        chip.setText(info.getName());
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setTextColor(0xFF457FFD);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE8ECF4);
        background.setCornerRadius(dp(12));
        chip.setBackground(background);
        chip.setPadding(dp(10), dp(4), dp(10), dp(4));
        chip.setTag(info);
        chip.setOnClickListener(v -> {
            // The chip click both removes and reports the deletion; calling remove directly does
            // not call the listener.
            remove(info);
            if (mListener != null) {
                mListener.delete(info.getId());
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp(6);
        // Inserted before the last child, the search field, so chips keep the order they were
        // added in and the field stays at the end.
        mContainer.addView(chip, mContainer.getChildCount() - 1, params);
        // Posted so the scroll runs after the new chip has been laid out, bringing the search
        // field into view.
        post(() -> fullScroll(View.FOCUS_RIGHT));
    }

    public void remove(TeacherInfo info) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            Object tag = mContainer.getChildAt(i).getTag();
            if (tag instanceof TeacherInfo && ((TeacherInfo) tag).getId() == info.getId()) {
                // The tag is the same object that addData put into mData, so this removal finds
                // it.
                mData.remove(tag);
                mContainer.removeViewAt(i);
                // Stops at the first match; an id with no chip leaves everything unchanged.
                return;
            }
        }
    }

    public List<TeacherInfo> getData() {
        // Returns the field itself, so callers see later additions and removals.
        return mData;
    }

    public void setListener(RecycleSearchListener listener) {
        mListener = listener;
    }

    public interface RecycleSearchListener {
        void search(String word);

        void delete(int id);
    }
}

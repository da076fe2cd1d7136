/*
 * Builds a form row with a label, a text showing the chosen value and a trailing arrow, and keeps
 * a list of OptionPicker choices for the caller to present. initSelect stores the id, rebuilds the
 * choices from plain strings (each string used for both fields) and then marks and shows the
 * initial value. changeState later marks the matching choice and shows it. The value read by
 * getSelectContent changes only through setSelectContent, so a caller must update it alongside
 * changeState.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallador.alex.drop.OptionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品登记的自定义选择项：左边字段名，右边所选内容，点击由调用方弹出选项
 */
public class HeadmasterSelectView extends LinearLayout {

    private final TextView mName;
    private final TextView mContent;
    private int mSelectId;
    private String mSelectContent;
    /**
     * One OptionPicker per choice string; getSelectChoice hands out this same list, so changes
     * made by the caller are seen here.
     */
    private final List<OptionPicker> mChoices = new ArrayList<>();

    public HeadmasterSelectView(Context context) {
        this(context, null);
    }

    public HeadmasterSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        setPadding((int) (12 * density), (int) (14 * density), (int) (12 * density), (int) (14 * density));
        mName = new TextView(context);
        mName.setTextColor(0xFF2D2F35);
        mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mName, new LayoutParams((int) (100 * density), LayoutParams.WRAP_CONTENT));
        mContent = new TextView(context);
        mContent.setTextColor(0xFF2D2F35);
        mContent.setHintTextColor(0xFFB2B6BD);
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mContent, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText(">");
        arrow.setTextColor(0xFFB2B6BD);
        addView(arrow);
    }

    public void initSelect(int id, String name, String content, List<String> choices) {
        mSelectId = id;
        mName.setText(name);
        mContent.setHint("请选择" + (name == null ? "" : name));
        // Cleared first so that calling initSelect again replaces the choices instead of appending
        // to them; a null list leaves no choices.
        mChoices.clear();
        if (choices != null) {
            for (String choice : choices) {
                mChoices.add(new OptionPicker(choice, choice, false));
            }
        }
        setSelectContent(content);
        changeState(content);
    }

    /**
     * 标出选中的项并显示出来
     */
    public void changeState(String value) {
        for (OptionPicker choice : mChoices) {
            // Every choice whose value equals the given value is checked and all others are
            // unchecked; duplicate strings would all be checked, and a null value checks none.
            choice.setChecked(choice.getValue() != null && choice.getValue().equals(value));
        }
        // A null or empty value leaves the text empty, so the hint is shown instead.
        mContent.setText(value);
    }

    public void setSelectContent(String content) {
        mSelectContent = content;
    }

    public List<OptionPicker> getSelectChoice() {
        return mChoices;
    }

    public int getSelectId() {
        return mSelectId;
    }

    public String getSelectContent() {
        return mSelectContent;
    }
}

/*
 * Builds a single form row in code: a fixed-width label on the left and a borderless text field
 * filling the rest of the width. Callers fill it through initInput, which stores an id and sets
 * the label, hint and initial text. Later they read back the id and the trimmed field content.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 物品登记的自定义输入项：左边字段名，右边输入框
 */
public class HeadmasterInputView extends LinearLayout {

    private final TextView mName;
    private final EditText mInput;
    private int mInputId;

    public HeadmasterInputView(Context context) {
        this(context, null);
    }

    public HeadmasterInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Padding and the 100 dp label width are converted to pixels with the display density,
        // e.g. 12 dp becomes 36 px at density 3.
        setPadding((int) (12 * density), (int) (14 * density), (int) (12 * density), (int) (14 * density));
        mName = new TextView(context);
        mName.setTextColor(0xFF2D2F35);
        mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(mName, new LayoutParams((int) (100 * density), LayoutParams.WRAP_CONTENT));
        mInput = new EditText(context);
        mInput.setBackground(null);
        mInput.setPadding(0, 0, 0, 0);
        mInput.setTextColor(0xFF2D2F35);
        mInput.setHintTextColor(0xFFB2B6BD);
        mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 makes the field take all the horizontal space left after the
        // label.
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void initInput(int id, String name, String content) {
        mInputId = id;
        mName.setText(name);
        // A null name gives a hint of just the prefix rather than the text "null".
        mInput.setHint("请输入" + (name == null ? "" : name));
        mInput.setText(content);
    }

    public int getInputId() {
        return mInputId;
    }

    public String getInputContent() {
        // Trimmed, so input made only of spaces reads back as an empty string.
        return mInput.getText().toString().trim();
    }
}

/*
 * Wraps a single-line EditText with a rounded grey background and forwards the trimmed text to a
 * Kotlin callback. The callback fires after every text change and when the keyboard's search
 * action is pressed, which also hides the keyboard. setText suppresses the callback by detaching
 * the listener for the duration of the change.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 搜索框：输入变化或点击键盘搜索时把关键字交给 listener
 */
public class SearchView extends LinearLayout {

    private final EditText mEdit;
    /**
     * Receives the trimmed query; may be null, in which case changes are ignored.
     */
    private Function1<String, Unit> mListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // 12dp converted to pixels; vertical padding is half of this, e.g. 36px and 18px at
        // density 3.
        int padding = (int) (12 * density);
        setPadding(padding, padding / 2, padding, padding / 2);
        mEdit = new EditText(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF6F7FA);
        background.setCornerRadius(16 * density);
        mEdit.setBackground(background);
        mEdit.setPadding(padding, padding / 2, padding, padding / 2);
        mEdit.setSingleLine(true);
        mEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEdit.setHintTextColor(0xFFB2B6BD);
        mEdit.setTextColor(0xFF2D2F35);
        mEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including deletions, so listeners see each intermediate
                // query.
                notifyListener();
            }
        });
        mEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before notifying, and returning true consumes the action
                // so the editor does not handle it further.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                notifyListener();
                return true;
            }
            return false;
        });
        // Width 0 with weight 1 makes the field take all horizontal space inside the padding.
        addView(mEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void notifyListener() {
        if (mListener != null) {
            // Leading and trailing whitespace is stripped; an all-space input arrives as an empty
            // string.
            mListener.invoke(mEdit.getText().toString().trim());
        }
    }

    public void setHint(String hint) {
        mEdit.setHint(hint);
    }

    /**
     * 只填入文字，不触发搜索
     */
    public void setText(String text) {
        // The listener is detached so the TextWatcher triggered by setText finds it null and skips
        // notifying, then restored afterwards.
        Function1<String, Unit> listener = mListener;
        mListener = null;
        mEdit.setText(text);
        // Moves the cursor to the end of the inserted text.
        mEdit.setSelection(mEdit.length());
        mListener = listener;
    }

    public String getText() {
        // Returns the raw text, not trimmed, unlike the value passed to the listener.
        return mEdit.getText().toString();
    }

    public void setListener(Function1<String, Unit> listener) {
        mListener = listener;
    }
}

/*
 * Implements all three TextWatcher callbacks as no-ops, so a subclass can override only the one it
 * needs.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需关心其中一个回调时使用的 TextWatcher，其余为空实现
 */
public class MyTextWatch implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

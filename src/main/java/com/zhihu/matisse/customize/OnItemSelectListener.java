/*
 * Single-method callback that receives an int position when an item is selected.
 */
package com.zhihu.matisse.customize;

public interface OnItemSelectListener {
    void onSelect(int sourcePos);
}

/*
 * Lists filter entries as check boxes showing each entry's key and checked flag. Callers pass the
 * newly chosen position to setLastNoCheck. It clears the previously remembered entry in both the
 * data and its on-screen box, then remembers the new position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ApproveFilter;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ApproveFilterAdapter extends BaseQuickAdapter<ApproveFilter, BaseHolder> {
    /**
     * Starts at 0, so the first setLastNoCheck call clears entry 0.
     */
    private int lastPosition;

    public ApproveFilterAdapter(int layoutResId, List<ApproveFilter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ApproveFilter item) {
        helper.setText(R.id.ck_filter, item.getKey())
                .setChecked(R.id.ck_filter, item.isChecked());
    }

    public void setLastNoCheck(int curPos) {

        getItem(lastPosition).setChecked(false);
        // getViewByPosition can return null when that row is not on screen; the cleared data flag
        // is then applied on the row's next bind.
        View view = getViewByPosition(lastPosition, R.id.ck_filter);
        if (view != null) ((CheckBox) view).setChecked(false);
        lastPosition = curPos;
    }
}

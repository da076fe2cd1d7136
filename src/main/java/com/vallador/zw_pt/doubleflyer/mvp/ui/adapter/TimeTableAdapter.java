/*
 * Binds schedule entries into rows showing the name and a start-end time, with the showAll flag
 * choosing which of two views is visible.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class TimeTableAdapter extends BaseQuickAdapter<TimeTable, BaseHolder> {
    /**
     * Read on each bind; setShowAll does not notify, so the caller must refresh the list.
     */
    private boolean showAll = false;

    public TimeTableAdapter(int layoutResId, List<TimeTable> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, TimeTable item) {
        helper.setInVisible(R.id.schedule_linear, showAll)
                .setInVisible(R.id.schedule_position, !showAll)
                .setText(R.id.schedule_position, item.getName())
                .setText(R.id.schedule_name, item.getName())
                .setText(R.id.schedule_time, subString(item.getSummer_start_time()) + "-" + subString(item.getSummer_end_time()));
    }

    private String subString(String time) {
        // Keeps the first five characters of a longer string, e.g. "08:30:00" becomes "08:30",
        // while "8:30" stays as is; time must be non-null.
        return time.length() > 4 ? time.substring(0, 5) : time;
    }

    public void setShowAll(boolean isOpen) {
        showAll = isOpen;
    }
}

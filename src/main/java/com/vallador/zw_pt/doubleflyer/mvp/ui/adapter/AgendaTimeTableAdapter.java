/*
 * Binds time-slot rows that each show a name and a start–end range. The showAll flag chooses
 * between the full schedule_linear layout and a compact position label.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class AgendaTimeTableAdapter extends BaseQuickAdapter<ScheduleTime, BaseHolder> {
    private boolean showAll=false;
    public AgendaTimeTableAdapter(int layoutResId, List<ScheduleTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ScheduleTime item) {
       helper
        .setInVisible(R.id.schedule_linear,showAll)
        .setInVisible(R.id.schedule_position,!showAll)
        .setText(R.id.schedule_position,item.getName())
        .setText(R.id.schedule_name,item.getName())
        .setText(R.id.schedule_time,subString(item.getStart_time())+"-"+subString(item.getEnd_time()));
    }
    /**
     * Keeps the first five characters, so "08:00:00" becomes "08:00". Strings of five characters
     * or fewer are returned unchanged.
     */
    private String subString(String time){
        if(time.length()>4) return time.substring(0,5);
        return time;
    }
    /**
     * Redraws nothing. Rows that are already bound keep their old visibility until the caller
     * notifies the adapter.
     */
    public void setShowAll(boolean isOpen){
        showAll=isOpen;
    }
}

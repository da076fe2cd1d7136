/*
 * Binds a sectioned agenda list. Header rows show a date string followed by a Chinese weekday
 * label, and item rows show one schedule entry's title, remark, alarm icon, batch checkbox and
 * start/end times. The batch flag is shared by every item row and is only read when a row is
 * bound, so after setBatch the caller has to refresh the adapter before rows already on screen
 * change. Clicks on the row background and the delete view are registered as child clicks, and
 * their handling is left to whoever listens on this adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AgendaSection;
import com.vallador.zw_pt.doubleflyer.mvp.model.MineSchedule;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.Calendar;
import java.util.List;

public class MineAgendaAdapter extends BaseSectionQuickAdapter<AgendaSection, BaseHolder> {


    /**
     * Passed to setGone for the batch checkbox on every item bind, so the checkbox is shown while
     * this is true and hidden while it is false.
     */
    private boolean batch;

    public boolean isBatch() {
        return batch;
    }

    public void setBatch(boolean batch) {
        this.batch = batch;
    }

    public MineAgendaAdapter(int layoutResId, int sectionHeadResId, List<AgendaSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, AgendaSection item) {
        // The header string is shown as is, followed by three spaces and the weekday that getWeek
        // derives from that same string.
        helper.setText(R.id.header_title,item.header+"   "+getWeek(item.header));
    }


    //获取周中的第几天
    private String getWeek(String time){
        // The header text is turned into milliseconds by CommonUtils.getCurrentTimeNoHms before
        // Calendar reads the day from it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(time));

        String weeck=null;
        // Calendar.DAY_OF_WEEK is always 1 (Sunday) through 7 (Saturday), so every value has a
        // case and the null start value is never returned.
        switch (calendar.get( Calendar.DAY_OF_WEEK )){
            case 1:
                weeck = "周天";
                break;
            case 2:
                weeck = "周一";
                break;
            case 3:
                weeck = "周二";
                break;
            case 4:
                weeck = "周三";
                break;
            case 5:
                weeck = "周四";
                break;
            case 6:
                weeck = "周五";
                break;
            case 7:
                weeck = "周六";
                break;

        }
        return weeck;
    }

    @Override
    protected void convert(BaseHolder helper, AgendaSection item) {
        MineSchedule.RowsBean mAgendaBean = item.t;
        helper.setGone(R.id.clock, item.t.isAlarm())
                .setText(R.id.title,mAgendaBean.getTitle())
                .setChecked(R.id.batch,mAgendaBean.isChecked())
                .setText(R.id.content,mAgendaBean.getRemark())
                .setGone(R.id.batch,batch)
                .addOnClickListener(R.id.mine_agenda_bg).addOnClickListener(R.id.delete);
                // Entries that start and end on the same day show both times in the
                // conversionTimeFive format; entries spanning days use conversionTimeNoYear for
                // both ends instead.
                if(CommonUtils.isSameDay(mAgendaBean.getStart_time(),mAgendaBean.getEnd_time())){
                    helper.setText(R.id.start_time,CommonUtils.conversionTimeFive(mAgendaBean.getStart_time()))
                            .setText(R.id.end_time,CommonUtils.conversionTimeFive(mAgendaBean.getEnd_time()));
                }else{
                    helper.setText(R.id.start_time,CommonUtils.conversionTimeNoYear(mAgendaBean.getStart_time()))
                            .setText(R.id.end_time,CommonUtils.conversionTimeNoYear(mAgendaBean.getEnd_time()));
                }

    }
}

/*
 * Pages through weekly schedule fragments centred on a base time. Each page position maps to a
 * whole number of weeks before or after that time. Every page gets the same swap flag, type,
 * subjects, exchange lists and time slots; only its timestamp differs. Pages are made on demand
 * through ScheduleSwapFragment.getInstant.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallador.zw_pt.doubleflyer.entry.Schedule;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.ScheduleSwapFragment;

import java.util.List;

/**
 * Marked deprecated, so the compiler warns at any remaining use.
 */
@Deprecated
public class ScheduleFragmentAdapter extends FragmentStatePagerAdapter {
    private boolean swap;
    private int type;
    private long time;
    private List<ScheduleTime> mScheduleTimes;
    private List<Schedule.ExchangeFrom> mFroms;
    private List<Schedule.ExchangeTo> mTos;
    private List<ScheduleSubject> mSubjects;
    /**
     * The centre page position; the page at this index shows the week of the base time itself.
     */
    private int currentIndex = 300;

    public ScheduleFragmentAdapter(FragmentManager fm,
                                   boolean swap,
                                   int type,
                                   long time,
                                   List<ScheduleTime> scheduleTimes,
                                   List<Schedule.ExchangeFrom>
                                           froms,
                                   List<Schedule.ExchangeTo>
                                           tos,
                                   List<ScheduleSubject> subjects) {
        super(fm);
        this.swap = swap;
        this.type = type;
        this.time = time;
        mScheduleTimes = scheduleTimes;
        mFroms = froms;
        mTos = tos;
        mSubjects = subjects;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page's timestamp is the base time in milliseconds shifted by whole weeks relative
        // to the centre page.
        return ScheduleSwapFragment.getInstant(swap, type, time + getOffsetTime(position), mSubjects, mFroms, mTos, mScheduleTimes);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    private Long getOffsetTime(int offsetTime) {

        // One week is 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms. For example, position 301 gives
        // +604,800,000 and position 0 gives −300 weeks. The int difference is widened to long
        // before multiplying, so the product does not overflow int.
        return (long) (offsetTime - currentIndex) * 1000L * 60L * 60L * 24L * 7L;
    }

    @Override
    public int getCount() {
        // Positions run 0 to 2 * currentIndex - 1, so offsets span -currentIndex to currentIndex - 1 weeks.
        return currentIndex * 2;
    }
}

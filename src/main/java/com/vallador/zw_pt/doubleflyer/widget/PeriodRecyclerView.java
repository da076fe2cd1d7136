/*
 * Shows one fixed-height row per period, filled either from a reactive stream of TimeTable lists
 * or from a plain ScheduleTime list. Both paths rebuild mRows as name, start and end triples and
 * reattach the single inner adapter. showData switches every row between the name alone and the
 * name plus times. Touch handling watches the whole list for a down and up pair that stays within
 * a small distance and then calls OnItemSelect, while still passing each event to RecyclerView.
 * The stream subscription is disposed when a new stream arrives and when the view is detached.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 课表左侧的节次列：收起时只显示节次名，展开（showData(true)）时加上起止时间；点击整列回调 onItemSelect。
 * 每行高 ROW_HEIGHT_DP，与课表格子同高
 */
public class PeriodRecyclerView extends RecyclerView {

    public static final int ROW_HEIGHT_DP = 60;

    /**
     * Each entry is {name, start time, end time}; any slot may be null and is then shown as empty
     * text.
     */
    private final List<String[]> mRows = new ArrayList<>();
    private final PeriodAdapter mAdapter = new PeriodAdapter();
    private boolean mShowData;
    private OnItemSelect mOnItemSelect;
    private Disposable mDisposable;
    private float mDownX;
    private float mDownY;

    public PeriodRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PeriodRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        super.setAdapter(mAdapter);
    }

    /**
     * 课表缓存中的节次（冬夏两套作息按当前月份取：5 到 9 月用夏季时间）
     */
    public void setAdapter(Flowable<List<TimeTable>> timeTables) {
        // Disposing the previous subscription keeps an older stream from overwriting the rows
        // after a newer one is set.
        if (mDisposable != null) mDisposable.dispose();
        // The stream is subscribed on the io scheduler and results are applied on the main thread,
        // where the views may be changed.
        mDisposable = timeTables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Calendar.MONTH is zero-based, hence the + 1. May through September (5 to 9)
                    // counts as summer, e.g. October gives 10 and uses winter times; the season is
                    // chosen each time a list arrives.
                    int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                    boolean summer = month >= 5 && month <= 9;
                    mRows.clear();
                    for (TimeTable table : list) {
                        mRows.add(new String[]{table.getName(),
                                summer ? table.getSummer_start_time() : table.getWinter_start_time(),
                                summer ? table.getSummer_end_time() : table.getWinter_end_time()});
                    }
                    // Reattaching the adapter makes RecyclerView rebind all rows from the
                    // refreshed mRows.
                    super.setAdapter(mAdapter);
                }, Throwable::printStackTrace);
    }

    public void setAdapter(List<ScheduleTime> times) {
        // A null list leaves the column empty.
        mRows.clear();
        if (times != null) {
            for (ScheduleTime time : times) {
                mRows.add(new String[]{time.getName(), time.getStart_time(), time.getEnd_time()});
            }
        }
        super.setAdapter(mAdapter);
    }

    public void showData(boolean show) {
        mShowData = show;
        // Only the row text changes; every row keeps its fixed height.
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        mOnItemSelect = onItemSelect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            // Tap distance limit is 10 times the density truncated to an int, e.g. 30 px at
            // density 3.
            int slop = 10 * (int) getResources().getDisplayMetrics().density;
            // Both axes must stay within the limit, so a vertical scroll longer than the limit
            // does not count as a tap.
            if (Math.abs(e.getX() - mDownX) < slop && Math.abs(e.getY() - mDownY) < slop && mOnItemSelect != null) {
                mOnItemSelect.onclick();
            }
        }
        // Every event still goes to RecyclerView, and true is always returned so this view keeps
        // receiving the whole gesture, including the up event it checks.
        super.onTouchEvent(e);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops a pending stream from changing the rows after the view is detached.
        if (mDisposable != null) mDisposable.dispose();
        super.onDetachedFromWindow();
    }

    public interface OnItemSelect {
        void onclick();
    }

    private class PeriodAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF2D2F35);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Row height is ROW_HEIGHT_DP converted to pixels, e.g. 60 dp is 180 px at density 3.
            int height = (int) (ROW_HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String[] row = mRows.get(position);
            String name = row[0] == null ? "" : row[0];
            ((TextView) holder.itemView).setText(mShowData
                    ? name + "\n" + (row[1] == null ? "" : row[1]) + "\n" + (row[2] == null ? "" : row[2])
                    : name);
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }
}

// Stand-in for vlayout's DelegateAdapter: chains section adapters into one list, each laid out by its LayoutHelper.
package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager mLayoutManager;
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    private final Map<Long, Integer> mTypeOf = new HashMap<>();
    private final Map<Integer, long[]> mTypeKeys = new HashMap<>();
    // Every change in a section becomes a full notifyDataSetChanged here; vlayout's adapter
    // instead passes range changes on, shifted by the section's start position.
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };
    // vlayout applies LayoutHelper margins and gaps while placing views; here they are turned into
    // item offsets, with margins only on a section's first and last rows.
    private final RecyclerView.ItemDecoration mDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int index = findAdapterIndex(position);
            if (index < 0) {
                return;
            }
            LayoutHelper helper = mHelpers.get(index);
            int local = position - startOf(index);
            int count = mAdapters.get(index).getItemCount();
            int spans = helper.getSpanCount();
            int column = local % spans;
            int row = local / spans;
            int lastRow = (count - 1) / spans;
            outRect.left = helper.mMarginLeft * (spans - column) / spans + helper.getColumnGap() * column / spans;
            outRect.right = helper.mMarginRight * (column + 1) / spans + helper.getColumnGap() * (spans - 1 - column) / spans;
            outRect.top = row == 0 ? helper.mMarginTop : helper.getRowGap();
            outRect.bottom = row == lastRow ? helper.mMarginBottom : 0;
        }
    };

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        // Sections share one grid whose span count is the least common multiple of their spans,
        // set in setAdapters, and each item takes total divided by its section's span; with
        // sections of 2 and 3 columns the grid has 6 spans and items take 3 and 2. vlayout lets
        // each LayoutHelper lay out its own range instead.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = findAdapterIndex(position);
                if (index < 0) {
                    return mLayoutManager.getSpanCount();
                }
                return mLayoutManager.getSpanCount() / mHelpers.get(index).getSpanCount();
            }
        });
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Adapter adapter : mAdapters) {
            adapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapters.clear();
        mHelpers.clear();
        int span = 1;
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                LayoutHelper helper = adapter.onCreateLayoutHelper();
                mAdapters.add(adapter);
                mHelpers.add(helper);
                span = lcm(span, helper.getSpanCount());
                adapter.registerAdapterDataObserver(mObserver);
            }
        }
        mLayoutManager.setSpanCount(span);
        notifyDataSetChanged();
    }

    public void addAdapter(Adapter adapter) {
        List<Adapter> list = new ArrayList<>(mAdapters);
        list.add(adapter);
        setAdapters(list);
    }

    public void clear() {
        setAdapters(null);
    }

    public int getAdaptersCount() {
        return mAdapters.size();
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    private int startOf(int index) {
        int start = 0;
        for (int i = 0; i < index; i++) {
            start += mAdapters.get(i).getItemCount();
        }
        return start;
    }

    private int findAdapterIndex(int position) {
        if (position < 0) {
            return -1;
        }
        int start = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return startOf(mAdapters.size());
    }

    @Override
    public int getItemViewType(int position) {
        int index = findAdapterIndex(position);
        int subType = mAdapters.get(index).getItemViewType(position - startOf(index));
        long key = ((long) index << 32) | (subType & 0xffffffffL);
        Integer type = mTypeOf.get(key);
        if (type == null) {
            type = mTypeOf.size();
            mTypeOf.put(key, type);
            mTypeKeys.put(type, new long[]{index, subType});
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        long[] key = mTypeKeys.get(viewType);
        return mAdapters.get((int) key[0]).onCreateViewHolder(parent, (int) key[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = findAdapterIndex(position);
        mAdapters.get(index).onBindViewHolder(holder, position - startOf(index));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(mDecoration);
        recyclerView.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(mDecoration);
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}

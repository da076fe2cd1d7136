/*
 * Reserves vertical space above each item of a grouped RecyclerView so that subclasses can paint
 * sticky group headers and dividers into it. getItemOffsets asks the subclass's getGroupName for
 * an item and for the item before it. A change of name gets a header-height gap; the same name
 * gets a divider-height gap. The list, both heights and the divider paint are held here and read
 * by each subclass's onDrawOver.
 */
package com.vallador.zw_pt.doubleflyer.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public abstract class BaseStickyDecoration<T> extends RecyclerView.ItemDecoration {
    protected int mDivideHeight;
    protected Paint mDividePaint;  //分隔线paint
    protected List<T> all;
    protected Context context;

    public BaseStickyDecoration(List<T> all, Context context) {
        this.all = all;
        this.context = context;
        mDivideHeight = CommonUtils.dip2px(context, 1);
        // Field initializers run before this constructor body whatever their place in the source,
        // so this 26 dp value replaces the 80 declared below.
        mGroupHeight = CommonUtils.dip2px(context, 26);

        mDividePaint = new Paint();
        mDividePaint.setColor(ResourceUtils.getColor(context, R.color.background_f6f7fa));
    }

    int mGroupBackground = Color.parseColor("#00000000");
    int mGroupHeight = 80;

    // 获取每组的名字
    abstract String getGroupName(int position);


    //设置每个item的偏移量，送给RV去绘制
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (all == null || all.size() <= 0) return;
        // A view without an adapter position yields -1, which the shown subclasses turn into an
        // empty name.
        int pos = parent.getChildAdapterPosition(view);
        String groupName = getGroupName(pos);
        if (groupName == null) return;
        //只有是同一组的第一个才显示悬浮栏
        if (pos == 0 || isFirstInGroup(pos)) {
            outRect.top = mGroupHeight;
        } else {
            outRect.top = mDivideHeight;
        }
    }

    private boolean isFirstInGroup(int pos) {
        if (pos == 0) {
            return true;
        } else {
            String preGroupName = getGroupName(pos - 1);
            String groupName = getGroupName(pos);
            // TextUtils.equals treats two nulls as equal, so a run of null names forms one group.
            return !TextUtils.equals(preGroupName, groupName);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);


    }
}

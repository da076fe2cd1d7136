/*
 * Shows one text cell per string on a white background, and forces every cell to the width given
 * to the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * @desc 班级成绩
 */
public class ClassGradeAnalyzeAdapter extends BaseQuickAdapter<String, BaseHolder> {
  private int size;
  private int width;

  public ClassGradeAnalyzeAdapter(int layoutResId, List<String> data, int size, int width) {
    super(layoutResId, data);
    this.size = size;
    this.width = width;
  }

  @Override
  protected void convert(BaseHolder holder, String s) {
    // Changes the width on the holder's existing layout params, so each cell gets the fixed width
    // on every bind, recycled or not.
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
    params.width = width;
    holder.setBackgroundColor(R.id.name, ResourceUtils.getColor(mContext, R.color.background_ffffff));
    holder.setText(R.id.name, s);
  }

}

/*
 * Binds per-subject score rows showing the total score, class and grade rank, and rank changes
 * with arrows and colors. Subjects with several papers get an expandable area listing each paper's
 * score, labeled A, B and so on. showDetail toggles that area by flipping the item's expand flag
 * and updating any visible views. removeDec shortens score strings to at most one decimal digit
 * before they are displayed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GradeDetail;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GradeDetailAdapter extends BaseQuickAdapter <GradeDetail, BaseHolder>{

    public GradeDetailAdapter(int layoutResId, @Nullable List <GradeDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, GradeDetail item) {
        // The expand arrow appears only for multi-paper subjects. A rank-change view is shown only
        // when the change is neither 0 nor -999999, and a rank equal to -999999 is displayed as
        // "-".
        helper.setInVisible(R.id.iv_expand,item.isMultidex()) // 显示多卷还是不显示
                .setInVisible(R.id.tv_class_rank_change,(item.getClass_rank_change() != 0 && item.getClass_rank_change() != -999999))
                .setInVisible(R.id.tv_grade_rank_change,(item.getGrade_rank_change() != 0 && item.getGrade_rank_change() != -999999))
                .setText(R.id.tv_subject,item.getSubject())
                .setText(R.id.tv_total_score,item.getScore())
                .setText(R.id.tv_class_rank,item.getClass_rank() != -999999 ? String.valueOf(item.getClass_rank()) : "-")
                .setText(R.id.tv_grade_rank_change,item.getGrade_rank_change() != -999999 ? String.valueOf(Math.abs(item.getGrade_rank_change())) : "-")
                .setText(R.id.tv_grade_rank,item.getGrade_rank() != -999999 ? String.valueOf(item.getGrade_rank()) : "-");



        int class_rank_change = item.getClass_rank_change();//班级排名上升了吗
        // A positive change gets an up arrow and the first color; zero or a negative change gets a
        // down arrow and the second color. The number shown is the absolute value, with -999999
        // replaced by 0. For example, a change of -3 shows "↓3".
        helper.setTextColor(R.id.tv_class_rank_change,ResourceUtils.getColor(mContext, (class_rank_change > 0) ? R.color.text_color_a8d269 : R.color.text_color_fb617f))
                .setText(R.id.tv_class_rank_change,(class_rank_change > 0 ? "\u2191" : "\u2193") + Math.abs(item.getClass_rank_change() != -999999 ? item.getClass_rank_change() : 0));


        int grade_rank_change = item.getGrade_rank_change();//年级排名上升了吗
        helper.setTextColor(R.id.tv_grade_rank_change,ResourceUtils.getColor(mContext, (grade_rank_change > 0) ? R.color.text_color_a8d269 : R.color.text_color_fb617f))
                .setText(R.id.tv_grade_rank_change,(grade_rank_change > 0 ? "\u2191" : "\u2193") + Math.abs(item.getGrade_rank_change() != -999999 ? item.getGrade_rank_change() : 0));


        FlexboxLayout flexLayout = helper.getView(R.id.flex);
        // The paper views are cleared on every bind, because rows are recycled and the paper views
        // would otherwise pile up across binds.
        flexLayout.removeAllViews();
        flexLayout.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        ImageView expand = helper.getView(R.id.iv_expand);
        expand.setImageResource(item.isExpand() ? R.drawable.down_gray : R.drawable.right_gray);
        if(item.isMultidex()){
            for (int i = 0; i < item.getList().size(); i++) {
                TextView tv = new TextView(mContext);
                tv.setTextColor(ResourceUtils.getColor(mContext,R.color.text_color_495263));
                tv.setTextSize(13);
                tv.setGravity(Gravity.CENTER);
                // Labels are letters counted from 'A', so index 0 gives "A卷" and index 2 gives
                // "C卷". Each score is passed through removeDec first.
                tv.setText(String.format("  %s卷:  %s  ",(char)('A'+i),removeDec(((GradeDetail.Item) item.getList().get(i)).getScore())));
                flexLayout.addView(tv);
            }
        }

    }

    /**
     * position is a data index. The header count is added only for the view lookup, because row
     * positions include headers. Single-paper items are ignored. The expand flag is flipped even
     * when the row is off-screen and its views are null, so the next bind shows the new state.
     */
    public void showDetail(int position) {
        GradeDetail item = getItem(position);
        if (!item.isMultidex()) return;
        ImageView expand = (ImageView) getViewByPosition(position + getHeaderLayoutCount(), R.id.iv_expand);
        FlexboxLayout flexLayout = (FlexboxLayout) getViewByPosition(position + getHeaderLayoutCount(), R.id.flex);
        if(item.isExpand()){

            if(expand != null){
                expand.setImageResource(R.drawable.right_gray);
            }
            if(flexLayout != null){
                flexLayout.setVisibility(View.GONE);
            }
        }else{
            if(expand != null){
                expand.setImageResource(R.drawable.down_gray);
            }
            if(flexLayout != null){
                flexLayout.setVisibility(View.VISIBLE);
            }
        }

        item.setExpand(!item.isExpand());
    }

    /**
     * Keeps the integer part and at most one decimal digit, truncating rather than rounding, and
     * drops the decimal when that digit is 0. For example, "85.50" gives "85.5", "88.75" gives
     * "88.7", "90.0" gives "90", and "92" stays "92". A fraction part that is not digits makes
     * Integer.valueOf throw NumberFormatException.
     */
    public String removeDec(String score) {
        String[] split = score.split("\\.");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            if(i == 0){
                sb.append(split[i]);
            }else{
                String ss = split[i];
                if (split[i].length() > 1) {
                    ss = ss.substring(0, 1);
                }
                if (Integer.valueOf(ss) > 0) {
                    sb.append("." + ss);
                }
            }

        }

        return sb.toString();
    }
}

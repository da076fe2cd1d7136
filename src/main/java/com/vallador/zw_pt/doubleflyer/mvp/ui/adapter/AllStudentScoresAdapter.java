/*
 * Binds one student's score row: name, score, class rank, grade rank, and the change in each rank,
 * shown as an arrow text with a color. The class and grade change cells go through the same four
 * branches. The chosen colors are applied in the same chained call that sets the plain texts. Rows
 * alternate their background by adapter position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.AllStudentScores;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllStudentScoresAdapter extends BaseQuickAdapter<AllStudentScores.PageShowData, BaseHolder> {

    public AllStudentScoresAdapter(int layoutResId, List<AllStudentScores.PageShowData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, AllStudentScores.PageShowData item) {
        // Both colors start at 0, but the four branches below cover every int value, so each color
        // is always replaced before setTextColor uses it.
        int colorClass = 0, colorGrade = 0;
        // Positive change: green color, a text such as 3 -> "↑3", and true passed to setInVisible.
        if (item.getClass_rank_change() > 0) {
            colorClass = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
            helper.setInVisible(R.id.tv_class_ranking_change, true);
            helper.setText(R.id.tv_class_ranking_change, String.format("↑%d", item.getClass_rank_change()));
        } else if (item.getClass_rank_change() == 0) {
            // Zero change: grey color, the text "  —0", and false passed to setInVisible.
            colorClass = ResourceUtils.getColor(mContext, R.color.background_cbcbcb);
            helper.setInVisible(R.id.tv_class_ranking_change, false);
            helper.setText(R.id.tv_class_ranking_change, String.format("  —%d", item.getClass_rank_change()));
        } else if (item.getClass_rank_change() < -1073741823) {
            helper.setInVisible(R.id.tv_class_ranking_change, false);
            helper.setText(R.id.tv_class_ranking_change, String.format("↓%d", -item.getClass_rank_change()));
            colorClass =ResourceUtils.getColor(mContext, R.color.background_fb607e);
        } else if (item.getClass_rank_change() < 0) {
            helper.setInVisible(R.id.tv_class_ranking_change, true);
            helper.setText(R.id.tv_class_ranking_change, String.format("↓%d", -item.getClass_rank_change()));
            colorClass = ResourceUtils.getColor(mContext, R.color.background_fb607e);
        }

        // Grade rank change uses the same branches, texts and colors as the class rank change
        // above.
        if (item.getGrade_rank_change() > 0) {
            helper.setInVisible(R.id.tv_grade_ranking_change, true);
            helper.setText(R.id.tv_grade_ranking_change, String.format("↑%d", item.getGrade_rank_change()));
            colorGrade = ResourceUtils.getColor(mContext, R.color.text_color_a8d269);
        } else if (item.getGrade_rank_change() == 0) {
            helper.setInVisible(R.id.tv_grade_ranking_change, false);
            colorGrade = ResourceUtils.getColor(mContext, R.color.background_cbcbcb);
            helper.setText(R.id.tv_grade_ranking_change, String.format("  —%d", item.getGrade_rank_change()));
        } else if (item.getGrade_rank_change() < -1073741823) {
            helper.setInVisible(R.id.tv_grade_ranking_change, false);
            colorGrade = ResourceUtils.getColor(mContext, R.color.background_fb607e);
            helper.setText(R.id.tv_grade_ranking_change, String.format("↓%d", -item.getGrade_rank_change()));
        } else if (item.getGrade_rank_change() < 0) {
            helper.setInVisible(R.id.tv_grade_ranking_change, true);
            colorGrade = ResourceUtils.getColor(mContext, R.color.background_fb607e);
            helper.setText(R.id.tv_grade_ranking_change, String.format("↓%d", -item.getGrade_rank_change()));
        }

        // An empty result shows an empty score cell. A rank equal to Integer.MAX_VALUE shows an
        // empty rank cell instead of the number.
        helper.setText(R.id.tv_student_name, item.getName())
                .setText(R.id.tv_scores, String.format("%s", TextUtils.isEmpty(item.getResult()) ? "" : item.getResult()))
                .setText(R.id.tv_class_ranking, String.format("%s", item.getClass_rank() == Integer.MAX_VALUE ? "" : String.valueOf(item.getClass_rank())))
                .setText(R.id.tv_grade_ranking, String.format("%s", item.getGrade_rank() == Integer.MAX_VALUE ? "" : String.valueOf(item.getGrade_rank())))
                .setTextColor(R.id.tv_class_ranking_change, colorClass)
                .setTextColor(R.id.tv_grade_ranking_change, colorGrade);

        // Stripes rows by position parity: position 0 is white, position 1 gets the alternate row
        // color, position 2 is white again, and so on.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.item_all_student_scores_detail_bg, ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.setBackgroundColor(R.id.item_all_student_scores_detail_bg, ContextCompat.getColor(mContext, R.color.item_all_student_scores_detail_bg_color));
        }
    }

    /**
     * Returns true for an optional leading + or - followed only by digits, e.g. "-12" or "+7".
     * Because the digit part may be empty, "" and "-" also return true.
     */
    public boolean isInteger(String input) {
        Matcher mer = Pattern.compile("^[-\\+]?[\\d]*$").matcher(input);
        return mer.matches();
    }
}

/*
 * Shows a checklist of evaluation items that the user toggles, keeping a running total of the
 * checked items' scores. On confirm it passes a remark string, a signed score string and the
 * checked items to an EvaluateInterface. praise picks the header color and title set; processType
 * picks the title wording, whether the total is visible and whether the remark gets a prefix. The
 * three helpers scan the adapter's data, the list that initData hands to the adapter.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.EvaluateCategory;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.EvaluateCategotyAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateCategoryDialog extends BaseDialog {
    @BindView(R.id.header)
    View mHeader;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.total_score)
    TextView mTotalScore;

    private EvaluateCategotyAdapter categotyAdapter;
    private List<EvaluateCategory.ItemsBean> items;
    private EvaluateInterface listener;
    /**
     * true gives the praise colors and titles; false gives the improvement colors and titles.
     */
    private boolean praise;

    /**
     * A value of 1 hides the total and uses the shorter titles. A value of 2 adds the praise or
     * improvement prefix to the remark. Any other value, including the default 0, shows the total
     * and the longer titles but adds no prefix.
     */
    private int processType;

    public EvaluateCategoryDialog(List<EvaluateCategory.ItemsBean> items, boolean praise) {
        this.items = items;
        this.praise=praise;
    }

    /**
     * Used when the system recreates the dialog; the list starts empty.
     */
    public EvaluateCategoryDialog() {
        this.items = new ArrayList<>();
    }

    public EvaluateCategoryDialog(List<EvaluateCategory.ItemsBean> items, boolean praise,int processType) {
        this.items = items;
        this.processType=processType;
        this.praise=praise;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_evaluate_category;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getContext(), 240);
    }

    @Override
    protected void initData() {



        if(processType==1){
            mTotalScore.setVisibility(View.GONE);
        }else{
            mTotalScore.setVisibility(View.VISIBLE);
        }

        // The cast requires the RecyclerView's parent to be a LinearLayout; the height change
        // below edits these same params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRvEvaluate.getLayoutParams();
        if (praise) {
            mHeader.setBackgroundResource(R.color.background_a9d368);
            mSure.setBackgroundResource(R.color.background_a9d368);

            if(processType==1){
                mTitle.setText("表扬项");
            }else{
                mTitle.setText("表扬加分项");
            }

        } else {
            mHeader.setBackgroundResource(R.color.background_feb64d);
            mSure.setBackgroundResource(R.color.background_feb64d);
            if(processType==1){
                mTitle.setText("待改进项");
            }else{
                mTitle.setText("待改进扣分项");
            }

        }
        // With more than 8 items, for example 9, the list height is fixed to
        // CommonUtils.dip2px(240-wide context, 360) so it scrolls; with 8 or fewer, the layout's
        // own height is kept.
        if (items.size() > 8) {
            layoutParams.height = CommonUtils.dip2px(getContext(), 360);
        }
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        categotyAdapter = new EvaluateCategotyAdapter(R.layout.item_evaluate_category, items,processType);
        mRvEvaluate.setAdapter(categotyAdapter);
        categotyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EvaluateCategory.ItemsBean item = categotyAdapter.getItem(position);
                // The bean is changed in place, setData redraws that row, and the total is then
                // recomputed over all rows.
                item.setChecked(!item.isChecked());
                categotyAdapter.setData(position, item);
                mTotalScore.setText(String.format("总分 %d", getTotalScore()));
            }
        });
        // The first total counts any items that were already checked when the list was passed in.
        mTotalScore.setText(String.format("总分 %d", getTotalScore()));
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        if (listener != null) {
            int totalScore = getTotalScore();
            // A total of zero blocks confirmation, including when checked scores cancel out, for
            // example +2 and -2. Without a listener this check is skipped and the dialog just
            // closes.
            if (totalScore == 0) {
                ToastUtil.showToast(getActivity(), "请勾选评分项");
                return;
            }
            // The score string has an explicit sign: checked scores 3 and 2 give "+5", while -4
            // gives "-4" because negative ints already print their sign.
            listener.callback(getTotalRemark(praise?"表扬:":"待改进:"), totalScore>0?"+"+totalScore:totalScore+"", getCheckedBeans());
        }
        // dismissAllowingStateLoss avoids an exception when the click lands after the activity has
        // saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Scores can be negative, so the total can be below zero; for example, checked 3 and -5 give
     * -2.
     */
    private int getTotalScore() {
        int score = 0;
        int size = categotyAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            EvaluateCategory.ItemsBean itemsBean = categotyAdapter.getData().get(i);
            if (itemsBean.isChecked()) {
                score += itemsBean.getScore();
            }
        }
        return score;
    }

    private List<EvaluateCategory.ItemsBean> getCheckedBeans() {
        List<EvaluateCategory.ItemsBean> beans = new ArrayList<>();
        int size = categotyAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            EvaluateCategory.ItemsBean itemsBean = categotyAdapter.getData().get(i);
            if (itemsBean.isChecked()) {
                beans.add(itemsBean);
            }
        }
        return beans;
    }

    /**
     * Each checked item's content is followed by two spaces, so the result ends with trailing
     * spaces. For example, with processType 2 and items "a" and "b", the result is the prefix
     * followed by "a  b  ".
     */
    private String getTotalRemark(String praiseAbout) {
        StringBuffer remark = new StringBuffer();
        if(processType==2){
            remark.append(praiseAbout);
        }
        int size = categotyAdapter.getData().size();
        for (int i = 0; i < size; i++) {
            EvaluateCategory.ItemsBean itemsBean = categotyAdapter.getData().get(i);
            if (itemsBean.isChecked()) {
                remark.append(itemsBean.getContent()+"  ");
            }
        }
        return remark.toString();
    }

    public void setListener(EvaluateInterface listener) {
        this.listener = listener;
    }

    public interface EvaluateInterface {
        void callback(String remarks, String score, List<EvaluateCategory.ItemsBean> beans);
    }
}

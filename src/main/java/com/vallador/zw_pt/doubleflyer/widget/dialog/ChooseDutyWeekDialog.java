/*
 * Multi-select dialog for duty weekdays. It takes codes "all" and "1" to "7" from its arguments
 * and shows eight rows, with "all" first. Ticking the "all" row copies its state to every day.
 * Ticking a day recomputes the "all" row from the seven days. Sure collects the selected codes for
 * the listener, shortens a full selection to just "all", and refuses an empty selection with a
 * toast.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutySelectWeek;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ChooseDutyWeekAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseDutyWeekDialog extends BaseDialog{

    @BindView(R.id.week_recycler)
    RecyclerView mWeekRecycler;

    private ItemSelectListener mListener;

    private ChooseDutyWeekAdapter mAdapter;

    private ArrayList<String> weeks;

    Unbinder unbinder;

    /**
     * The codes are stored in the arguments, so initData can rebuild the selection after the
     * fragment is recreated.
     */
    public static ChooseDutyWeekDialog getDefault(ArrayList<String> weeks){

        ChooseDutyWeekDialog fragment = new ChooseDutyWeekDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("weeks",weeks);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 245);
    }

    @Override
    protected void initData() {
        // Requires arguments with a non-null list; otherwise the contains calls below throw.
        weeks = getArguments().getStringArrayList("weeks");
        mWeekRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<DutySelectWeek> weekList = new ArrayList<>();
        // "all" in the input preselects every row. Example: ["1","3"] preselects only Monday and
        // Wednesday, leaving "all" unticked.
        weekList.add(new DutySelectWeek("all","全部",weeks.contains("all")));
        weekList.add(new DutySelectWeek("1","星期一",weeks.contains("all")||weeks.contains("1")));
        weekList.add(new DutySelectWeek("2","星期二", weeks.contains("all")||weeks.contains("2")));
        weekList.add(new DutySelectWeek("3","星期三", weeks.contains("all")||weeks.contains("3")));
        weekList.add(new DutySelectWeek("4","星期四", weeks.contains("all")||weeks.contains("4")));
        weekList.add(new DutySelectWeek("5","星期五", weeks.contains("all")||weeks.contains("5")));
        weekList.add(new DutySelectWeek("6","星期六", weeks.contains("all")||weeks.contains("6")));
        weekList.add(new DutySelectWeek("7","星期日", weeks.contains("all")||weeks.contains("7")));

        mAdapter = new ChooseDutyWeekAdapter(R.layout.item_class_category_layout, weekList);
        mWeekRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DutySelectWeek week = mAdapter.getItem(position);
            week.setSelect(!week.isSelect());

            // Index 0 is always the "all" row, so the loop starts at 1 and copies the new state to
            // every weekday.
            if (week.getNetWeek().equals("all")){
                for (int i = 1;i<mAdapter.getData().size();i++){
                    mAdapter.getData().get(i).setSelect(week.isSelect());
                }
            }else {
                // A day tap sets "all" only when all seven days are selected. Example: unticking
                // Tuesday clears "all", and ticking the last missing day sets it.
                boolean isAll = true;
                for (int i = 1;i<mAdapter.getData().size();i++){
                    if (!mAdapter.getData().get(i).isSelect())
                        isAll = false;
                }

                mAdapter.getItem(0).setSelect(isAll);

            }

            // Several rows may change in one tap, so the whole list is refreshed.
            mAdapter.notifyDataSetChanged();
        });


    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_choose_duty_week;
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        // With no listener, or before initData has built the adapter, Sure just closes the dialog.
        if (mListener != null && mAdapter != null){
            List<String> strings = new ArrayList<>();
            for (DutySelectWeek week : mAdapter.getData()){
                if (week.isSelect()){
                    strings.add(week.getNetWeek());
                }
            }

            // Nothing selected means the dialog stays open after the toast.
            if (strings.size() == 0){
                ToastUtil.showToast(getContext(), "请选择值日时间");
            }else {
                // Example: selecting "all" yields ["all","1",...,"7"], which is reduced to ["all"]
                // so the receiver gets a single marker.
                if (strings.contains("all")){
                    strings.clear();
                    strings.add("all");
                }
                mListener.getSchool(strings);
                dismiss();
            }
        }else {
            dismiss();
        }
    }

    public void setListener(ItemSelectListener l){
        this.mListener = l;
    }

    public interface ItemSelectListener{

        /**
         * Receives the chosen weekday codes, despite the method name.
         */
        void getSchool(List<String> weeks);

    }
}

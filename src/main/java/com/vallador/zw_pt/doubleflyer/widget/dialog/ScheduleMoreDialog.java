/*
 * Shows a centred dialog that lists, in a horizontal row, a schedule subject followed by its
 * teacher schedules, all taken from the ScheduleSubject in the arguments. Tapping an item hands
 * that entry to the ScheduleMoreSelect callback and closes the dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleMoreAdapter;

import java.util.ArrayList;

public class ScheduleMoreDialog extends BaseDialog {

    @BindView(R.id.schedule_more)
    RecyclerView mScheduleMore;

    private ScheduleMoreAdapter mMoreAdapter;

    private ArrayList<MultiItemEntity> mAll;

    public static ScheduleMoreDialog getInstance(ScheduleSubject course) {
        ScheduleMoreDialog fragment = new ScheduleMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("course", course);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.dialog_schedule_more;
    }

    @Override
    protected void initData() {
        ScheduleSubject subject = getArguments().getParcelable("course");
        mAll = new ArrayList<>();
        // The subject itself is listed only when it has a name, so a subject with an empty name
        // shows just its teacher schedules; for example, a named subject with two teacher
        // schedules gives three items.
        if (!TextUtils.isEmpty(subject.getSubject_name()))
            mAll.add(subject);
        if (subject.getTeacherSchedules().size() > 0)
            mAll.addAll(subject.getTeacherSchedules());
        mMoreAdapter = new ScheduleMoreAdapter(mAll);
        mScheduleMore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mScheduleMore.setAdapter(mMoreAdapter);
        mMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback is optional, and the tap closes the dialog either way; the item
                // passed is the adapter's entry at the tapped position.
                if (mSelect != null)
                    mSelect.click(mMoreAdapter.getItem(position));
                dismiss();
            }
        });
    }

    /**
     * 定义接口，回调选中的值
     */
    public interface ScheduleMoreSelect {

        void click(MultiItemEntity item);

    }

    /**
     * Read only when an item is tapped, so it can be set at any time before the first tap.
     */
    private ScheduleMoreSelect mSelect;

    public void setSelect(ScheduleMoreSelect select) {
        mSelect = select;
    }
}

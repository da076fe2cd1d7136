/*
 * Lets the user choose how to send: it lists the channels switched on in the default shared
 * preferences, tells a listener which label was tapped, and closes. onActivityCreated sets up the
 * list and fetches the preferences before handing over to the base class. initData reads two
 * boolean flags to build the labels. If neither flag is set, it shows a toast and dismisses the
 * dialog without setting an adapter.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WayTeacherNoticeAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WaySendDialogFragment extends BaseDialog {

    @BindView(R.id.rv_unity)
    RecyclerView mRvUnity;
    Unbinder unbinder;
    private WayTeacherNoticeAdapter adapter;
    private OnItemSelect onItemSelect;
    private SharedPreferences mSharePre;

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.unify_dialog_fragment;
    }

    @Override
    protected int initWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mRvUnity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvUnity.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 0));
        // initData reads mSharePre without a null check, so it must run after this assignment.
        mSharePre = PreferenceManager.getDefaultSharedPreferences(getActivity());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        List<String> list = new ArrayList<>();
        // A missing key counts as false; labels are added in a fixed order, so with both flags
        // true the SMS row comes first and the WeChat row second.
        if (mSharePre.getBoolean("is_sms_available", false)) {
            list.add("短信通知");
        }
        if (mSharePre.getBoolean("is_wx_available", false)) {
            list.add("微信通知");
        }

        // When no channel is enabled, the dialog closes right away, and returning here keeps the
        // empty adapter from being set.
        if (list.size() <= 0) {
            ToastUtil.showToast(getActivity(), "请联系学校添加发送方式");
            dismiss();
            return;
        }

        adapter = new WayTeacherNoticeAdapter(R.layout.item_unify_layout, list);

        mRvUnity.setAdapter(adapter);

        // The lambda's adapter parameter hides the field, so this.adapter refers to the field.
        // Unlike VacateDialog, this closes the dialog even when no listener is set.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemSelect != null) {
                onItemSelect.itemSelect(this.adapter.getItem(position));
            }
            dismiss();
        });

    }

    /**
     * Must be set before a tap for the chosen label to be reported.
     */
    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect{
        void itemSelect(String data);
    }
}

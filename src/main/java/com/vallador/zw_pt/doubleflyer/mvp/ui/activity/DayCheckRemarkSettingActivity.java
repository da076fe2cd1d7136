/*
 * Screen for managing the remarks a teacher can pick from during day checks. initData asks the
 * presenter for the remark list, and the presenter later hands back a ready adapter through
 * setAdapter. A tap on an item's add area opens an input dialog, and a tap on its delete icon
 * opens a confirmation. Either dialog sends its result to the presenter together with the tapped
 * position. The loading dialog is shared by showLoading and hideLoading and is created only on
 * first use.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.medical.Remark;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckRemarkSettingContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DayCheckRemarkSettingPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TeacherRemarkAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.medical.DayCheckRemarkDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zhihu.matisse.R;

import java.util.ArrayList;

public class DayCheckRemarkSettingActivity extends WEActivity<DayCheckRemarkSettingPresenter> implements DayCheckRemarkSettingContract.View {

    /**
     * Built on the first showLoading and reused after that, so hideLoading needs its null check
     * when nothing has been shown yet.
     */
    private LoadingDialog mDialog;

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.day_check_remark_setting_rv)
    RecyclerView settingRv;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_day_check_remark_setting;
    }

    /**
     * The list is not built here: getDayCheckTeacherRemark is only the request, and the adapter
     * arrives later through setAdapter.
     */
    @Override
    public void initData() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("设置可选备注");
        mPresenter.getDayCheckTeacherRemark();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void hideNetError() {
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {

    }

    @Override
    public void setAdapter(TeacherRemarkAdapter teacherRemarkAdapter) {
        // FlexboxLayoutManager lays the remarks out in wrapping rows rather than one column.
        settingRv.setLayoutManager(new FlexboxLayoutManager(this));
        settingRv.setAdapter(teacherRemarkAdapter);
        teacherRemarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The tapped item and position are captured as finals, so the dialog callbacks act
                // on the remark that was tapped, even though they run later.
                final Remark item = teacherRemarkAdapter.getItem(position);
                switch (view.getId()) {
                    case com.vallador.zw_pt.doubleflyer.R.id.add_root:
                        // Opened with no preset remarks; the text the user confirms goes to the
                        // presenter with the tapped item's type and position.
                        DayCheckRemarkDialog addRemarkDialog = new DayCheckRemarkDialog("", "新增备注", new ArrayList<Remark>());
                        addRemarkDialog.setStringListener(new StringListener() {
                            @Override
                            public void callback(String str) {
                                mPresenter.addDayCheckTeacherRemark(str, item.getType(), position);
                            }
                        });
                        addRemarkDialog.show(getSupportFragmentManager(), "DayCheckRemarkDialog");
                        break;
                    case com.vallador.zw_pt.doubleflyer.R.id.remark_delete:
                        // Deletion goes to the presenter only when the user confirms, and it sends
                        // the remark id plus its list position; cancelling does nothing. Child
                        // views other than the two handled ids fall through the switch without
                        // effect.
                        DeleteSureDialog dialog = DeleteSureDialog.getInstance("确认删除该备注？");
                        dialog.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                            @Override
                            public void select() {
                                mPresenter.removeDayCheckTeacherRemark(item.getId(), position);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "DeleteSureDialog");
                        break;
                }
            }
        });

    }
}

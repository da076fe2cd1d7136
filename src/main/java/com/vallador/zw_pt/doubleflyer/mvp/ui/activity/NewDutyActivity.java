/*
 * Edits a duty place that has an address, a remark and a list of rows, each with a teacher and a
 * time. onCreate reads id and copy, initData chooses between loading an existing record and
 * starting empty, and the presenter answers with setAdapter and setAddressAndRemark. A tap on a
 * row's teacher opens DutyTeacherListActivity for a result. The chosen teacher then goes back to
 * the presenter together with the row position that was sent out.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewDutyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewDutyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewDutyAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

/**
 * 新建/修改/复制值日地点: 参数 id(地点 id, 无则新建)、copy(复制)
 */
public class NewDutyActivity extends WEActivity<NewDutyPresenter> implements NewDutyContract.View {

    /**
     * Request code that lets onActivityResult recognise the teacher picker's result.
     */
    private static final int TEACHER = 1401;

    private EditText mAddress;
    private EditText mRemark;
    private RecyclerView mRvDuty;
    private LoadingDialog mDialog;
    /**
     * -1 when no id extra is given, which makes this a new record.
     */
    private int mId;
    private boolean mCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mId = getIntent().getIntExtra("id", -1);
        mCopy = getIntent().getBooleanExtra("copy", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_new_duty;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title)).setText(mId > 0 && !mCopy ? "修改值日" : "新建值日");
        findViewById(R.id.back).setOnClickListener(v -> finished());
        mAddress = findViewById(R.id.duty_address);
        mRemark = findViewById(R.id.duty_remark);
        mRvDuty = findViewById(R.id.rv_new_duty);
        findViewById(R.id.submit).setOnClickListener(v -> {
            String address = mAddress.getText().toString().trim();
            String remark = mRemark.getText().toString().trim();
            // Follows the same rule as the title: only editing updates mId's record, while a new
            // or copied record goes to submit without an id.
            if (mId > 0 && !mCopy) {
                mPresenter.updateDuty(address, remark, mId);
            } else {
                mPresenter.submit(address, remark);
            }
        });
        // Any positive id loads the detail, copies included, so a copy starts from that record's
        // fields; otherwise initBundle(null) starts with an empty form.
        if (mId > 0) {
            mPresenter.getDetail(mId);
        } else {
            mPresenter.initBundle(null);
        }
    }

    @Override
    public void setAdapter(NewDutyAdapter adapter) {
        mRvDuty.setLayoutManager(new LinearLayoutManager(this));
        // The presenter builds the add footer, and it is attached before the adapter goes on the
        // list.
        adapter.addFooterView(mPresenter.initAddFooter());
        mRvDuty.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_delete:
                    mPresenter.showDeleteSure(getSupportFragmentManager(), position);
                    break;
                case R.id.ll_duty_teacher:
                    Intent intent = new Intent(this, DutyTeacherListActivity.class);
                    // Sends the ids of teachers already chosen, plus the row position, which comes
                    // back in the result to say which row to update.
                    intent.putIntegerArrayListExtra("teacherIds", mPresenter.getSelectedTeacherIds());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, TEACHER);
                    break;
                case R.id.ll_duty_time:
                    mPresenter.selectWeek(getSupportFragmentManager(), position);
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TEACHER && resultCode == RESULT_OK && data != null) {
            // The teacher arrives as a Serializable extra and is cast. A null teacher is ignored,
            // and a missing position falls back to row 0.
            DutyTeacherList.PatrolTeacherListBean teacher = (DutyTeacherList.PatrolTeacherListBean) data.getSerializableExtra("teacher");
            if (teacher != null) {
                mPresenter.update(data.getIntExtra("position", 0), teacher);
            }
        }
    }

    @Override
    public void setAddressAndRemark(String address, String remark) {
        mAddress.setText(address);
        mRemark.setText(remark);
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
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}

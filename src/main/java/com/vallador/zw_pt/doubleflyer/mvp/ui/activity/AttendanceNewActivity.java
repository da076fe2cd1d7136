/*
 * Collects the fields for a new attendance entry: a name, a supplement, a start and end time, and
 * the people to send it to. Start and end times are picked through presenter dialogs that call
 * back setStartTime and setEndTime. Recipients come from DepartmentContactActivity through an
 * activity result, and the returned list goes to the presenter's showLabel. The confirm button
 * passes the four visible strings to the presenter's newAttendance, so the presenter validates and
 * submits them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zw.baselibrary.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AttendanceNewActivity extends WEActivity<AttendanceNewPresenter> implements AttendanceNewContract.View {

    /**
     * The request code that pairs the contact-picker launch with its branch in onActivityResult.
     */
    private static final int PART_CODE = 0x65;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.attendance_name)
    EditText attendanceName;
    @BindView(R.id.attendance_supplement)
    EditText attendanceSupplement;
    @BindView(R.id.start_time_text)
    TextView startTimeText;
    @BindView(R.id.start_time)
    LinearLayout startTime;
    @BindView(R.id.end_time_text)
    TextView endTimeText;
    @BindView(R.id.end_time)
    LinearLayout endTime;
    @BindView(R.id.send_obj)
    LinearLayout sendObj;
    @BindView(R.id.obj_recycler)
    RecyclerView objRecycler;
    private LoadingDialog mDialog;
    /**
     * Created on first use and shared by both time setters, so the start and end fields always use
     * the same pattern.
     */
    private SimpleDateFormat sf;
    /**
     * Not read or written in this class.
     */
    private Contact contact;

    @Override
    protected int initView() {
        return R.layout.activity_attendance_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.sure, R.id.start_time, R.id.send_obj, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            // The presenter's current selection is sent to the picker, so the picker can open with
            // those contacts already marked.
            case R.id.send_obj:
                Intent intent = new Intent(this, DepartmentContactActivity.class);
                Bundle bundle = new Bundle();
                // The raw cast needs getContacts to return an ArrayList at runtime, otherwise it
                // throws ClassCastException.
                bundle.putParcelableArrayList("contact", (ArrayList) mPresenter.getContacts());
                intent.putExtras(bundle);
                startActivityForResult(intent, PART_CODE);
                break;
            case R.id.sure:
                // The times are sent exactly as displayed, in "yyyy-MM-dd HH:mm" form, or as empty
                // strings if they were never picked.
                mPresenter.newAttendance(attendanceName.getText().toString(), attendanceSupplement.getText().toString(), startTimeText.getText().toString(), endTimeText.getText().toString());
                break;
            case R.id.start_time:
                // The keyboard is closed first so it doesn't cover the picker dialog.
                CommonUtils.closeKeyboard(mBaseApplication, attendanceSupplement);
                // The boolean tells the presenter which field the picked time is for: false for
                // start, true for end.
                mPresenter.showTimeDialog(this, false);
                break;
            case R.id.end_time:
                CommonUtils.closeKeyboard(mBaseApplication, attendanceSupplement);
                // An end time can't be chosen before a start time. An empty start field shows a
                // toast asking for it and stops here.
                if (TextUtils.isEmpty(startTimeText.getText().toString())) {
                    ToastUtil.showToast(mBaseApplication, "请先选择开始时间");
                    return;
                }
                mPresenter.showTimeDialog(this, true);
                break;
        }
    }

    @Override
    public void setStartTime(Date date) {
        // HH is a 24-hour field, so a time of half past two in the afternoon shows as "14:30".
        if (sf == null)
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        startTimeText.setText(sf.format(date));
    }

    /**
     * The empty-start check only shows a toast and doesn't return, so the end time is still
     * written.
     */
    @Override
    public void setEndTime(Date date) {
        if (TextUtils.isEmpty(startTimeText.getText().toString())) {
            ToastUtil.showToast(this, "请先选择开始时间");
        }
        if (sf == null)
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        endTimeText.setText(sf.format(date));
    }

    @Override
    public void setContactAdapter(NoticeContactAdapter adapter) {
        FlexboxLayoutManager layout = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        objRecycler.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this, 6), CommonUtils.dip2px(this, 6)));
        objRecycler.setLayoutManager(layout);
        objRecycler.setAdapter(adapter);
    }

    /**
     * Called by the presenter to clear the end field. Its text becomes empty, the same state as
     * never picked.
     */
    @Override
    public void setEndTimeNull() {
        endTimeText.setText("");
    }

    /**
     * Only a RESULT_OK answer to PART_CODE is handled, and a cancelled picker leaves the current
     * selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PART_CODE:
                    // The result carries the chosen contacts under the same "contact" key used
                    // when launching. Missing extras skip the update.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        ArrayList<Contact.SingleContact> contacts = extras.getParcelableArrayList("contact");
                        mPresenter.showLabel(contacts);
                    }
                    break;
            }
        }
    }
}

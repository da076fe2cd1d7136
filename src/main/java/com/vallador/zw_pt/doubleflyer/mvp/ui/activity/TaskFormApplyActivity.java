/*
 * Collects the input for a new form task: a title, a note, an end time, an SMS-notice switch, the
 * form's fields and its recipients. Fields and recipients are chosen on other screens opened with
 * startActivityForResult, and onActivityResult uses the two request codes to tell the results
 * apart. The chosen field list is kept in mForm, while recipients are handed to the presenter
 * through showLabel. Pressing sure passes the raw text of every input to the presenter's
 * submitForm.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Contact;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskFormApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoticeContactAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskFormApplyActivity extends WEActivity<TaskFormApplyPresenter> implements TaskFormApplyContract.View {
    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.iv_form_look)
    ImageView mIvFormLook;
    @BindView(R.id.send_obj)
    RelativeLayout mSendObj;
    @BindView(R.id.et_form_title)
    EditText mEtFormTitle;
    @BindView(R.id.tv_form_time)
    TextView mTvFormTime;
    @BindView(R.id.ll_form_time)
    LinearLayout mLlFormTime;
    @BindView(R.id.et_note)
    EditText mEtNote;
    @BindView(R.id.sb_form_notice)
    SwitchButton mSbFormNotice;
    @BindView(R.id.form_flow_recycler)
    RecyclerView mFormFlowRecycler;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.ll_statistical)
    LinearLayout mLlStatistical;
    @BindView(R.id.et_statistical)
    TextView mEtStatistical;

    /**
     * The two request codes tell onActivityResult whether a result comes from the field-list
     * screen or the contact picker; they must stay distinct.
     */
    private final int FORM_TYPE_CODE = 10001;
    private final int REQUEST_CODE_FORM = 10002;
    private LoadingDialog mDialog;
    /**
     * Starts empty and is replaced wholesale by the list the field-list screen returns; it is both
     * sent back to that screen and passed to submitForm.
     */
    private List<FormNew.FieldsBean> mForm = new ArrayList<>();
    private Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }


    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void setAdapter(NoticeContactAdapter mNoticeContactAdapter) {
        // A wrapping row flexbox lets recipient labels flow onto new lines, with 6dp converted to
        // pixels as spacing on both axes.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        mFormFlowRecycler.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this, 6),
                CommonUtils.dip2px(this, 6)));
        mFormFlowRecycler.setLayoutManager(layoutManager);
        mFormFlowRecycler.setAdapter(mNoticeContactAdapter);
    }

    @Override
    public void setEndTime(Date date) {
        // The end time is shown as formatted text, and that same text is what submitForm later
        // receives.
        mTvFormTime.setText(CommonUtils.getCurrentMinuteTime(date));
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected int initView() {
        return R.layout.activity_task_form_apply;
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.iv_form_look, R.id.ll_form_time, R.id.ll_statistical,
            R.id.send_obj, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.iv_form_look:
            // The look icon and the statistical row both open the same field-list screen, carrying
            // the current field list with them.
            case R.id.ll_statistical:
                jumpToTaskFormList();
                break;
            case R.id.ll_form_time:
                // The soft keyboard from the text fields is closed first, so it does not sit over
                // the time dialog.
                CommonUtils.closeKeyboard(mBaseApplication, mLlFormTime);
                mPresenter.showTimeDialog(this);
                break;
            case R.id.send_obj:
                Intent intent = new Intent(this, DepartmentContactActivity.class);
                Bundle bundle = new Bundle();
                // The presenter's current contacts are sent along, so the picker can open with the
                // existing selection.
                bundle.putParcelableArrayList("contact", (ArrayList<? extends Parcelable>) mPresenter.getContacts());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_FORM);
                break;
            case R.id.sure:
                // Inputs go to the presenter unchecked as plain strings plus the switch state; any
                // validation happens there.
                mPresenter.submitForm(mEtFormTitle.getText().toString(), mEtNote.getText().toString(),
                        mTvFormTime.getText().toString(), mForm, mSbFormNotice.isChecked());
                break;
        }
    }

    private void jumpToTaskFormList() {
        Intent intent = new Intent(this, TaskFormListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("form", (ArrayList<? extends Parcelable>) mForm);
        intent.putExtras(bundle);
        startActivityForResult(intent, FORM_TYPE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a back press on either screen keeps the
        // current fields and recipients.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FORM_TYPE_CODE:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The returned list replaces mForm entirely; for example, returning three
                        // fields shows the look icon, and returning none brings back the
                        // statistical row.
                        mForm = bundle.getParcelableArrayList("form");
                        if (mForm.size() > 0) {
                            mIvFormLook.setVisibility(View.VISIBLE);
                            mLlStatistical.setVisibility(View.GONE);
                        } else {
                            // INVISIBLE rather than GONE keeps the icon's space in the layout
                            // while it is hidden.
                            mIvFormLook.setVisibility(View.INVISIBLE);
                            mLlStatistical.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case REQUEST_CODE_FORM:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // Picked contacts are not stored here; the presenter receives them and
                        // turns them into recipient labels.
                        List<Contact.SingleContact> collection = extras.getParcelableArrayList("contact");
                        mPresenter.showLabel(collection);
                    }
                    break;
            }
        }
    }
}

/*
 * Collects a request form (the name text, the where, number, unit and remark fields, and photos
 * from the upload widget) and hands it to the presenter on submit, while showing the approvers the
 * user picked. On start it asks the presenter for roles. Tapping the approver row opens
 * RepairDepartActivity with the presenter's role data; the chosen Approver list comes back in
 * onActivityResult, is stored in the presenter and is rendered in two colours. The photo widget
 * asks the presenter to open the picker, and picked paths return under PHOTO_CODE. Loading, error
 * and finish calls arrive from the presenter through the contract's View methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsApplyInputPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.UploadRecycleView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the View side of ThingsApplyInputContract; mPresenter comes from the WEActivity base,
 * and user actions here are forwarded to it.
 */
public class ThingsApplyInputActivity extends WEActivity<ThingsApplyInputPresenter>
        implements ThingsApplyInputContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.click_things)
    LinearLayout mClickThings;
    @BindView(R.id.where)
    EditText mWhere;
    @BindView(R.id.number)
    EditText mNumber;
    @BindView(R.id.remark)
    EditText mRemark;
    @BindView(R.id.approver)
    TextView mApprover;
    @BindView(R.id.click_approve)
    LinearLayout mClickApprove;
    @BindView(R.id.unit)
    EditText mUnit;
    @BindView(R.id.copy)
    TextView mCopy;
    @BindView(R.id.click_copy)
    LinearLayout mClickCopy;
    @BindView(R.id.upload_photo)
    UploadRecycleView mUploadPhoto;
    /**
     * Request codes that let onActivityResult tell the approver picker's result from the image
     * picker's, so the two values must differ.
     */
    private final int PART_CODE = 555;
    private final int PHOTO_CODE = 1111;
    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing until then.
     */
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_things_apply_input;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The upload widget's callback passes a count num, and the presenter receives it together
        // with this activity's fragment manager; openImages later uses num as the selection limit.
        mUploadPhoto.setListener(num -> mPresenter.openImages(getSupportFragmentManager(), num));
        // Role data is loaded on start because the approver picker is later opened with whatever
        // mPresenter.getData() holds.
        mPresenter.requestRole();
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats only the role request; text already typed into the form is left as it
        // is.
        mPresenter.requestRole();
    }

    @Override
    public void showLoading(String message) {
        // Lazy creation keeps one dialog for the activity, so repeated showLoading calls reuse it
        // rather than creating another.
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(message);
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

    @Override
    public void showNetError() {
        // Both error methods route to the inherited showNetError(boolean): true shows the error
        // state, false hides it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.btn_submit, R.id.click_approve, R.id.click_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.btn_submit:
                // Each field's text is passed as typed, empty strings included, along with the
                // upload widget's data; any check for missing values is left to the presenter.
                mPresenter.submit(mName.getText().toString(),
                        mWhere.getText().toString(), mNumber.getText().toString(),
                        mUnit.getText().toString(), mRemark.getText().toString(),mUploadPhoto.getData() );
                break;
            case R.id.click_approve:
                // Opens the approver picker with the presenter's role data under "role" and its
                // default roles under "default_role"; the answer returns to onActivityResult under
                // PART_CODE.
                Intent intent = new Intent(this, RepairDepartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("role", mPresenter.getData());
                bundle.putParcelableArrayList("default_role", mPresenter.getDefaultData());
                intent.putExtras(bundle);
                startActivityForResult(intent, PART_CODE);
                break;
            case R.id.click_copy:
                break;
        }
    }


    @Override
    public void openImages(int num) {
        // Starts the picker for images only, with camera capture through this package's
        // ".fileprovider" authority, four thumbnails per row and at most num selections; the
        // chosen paths come back under PHOTO_CODE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .originalEnable(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(num)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of either picker leaves the approver text
        // and the photo list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PART_CODE:
                    Bundle bundle = data.getExtras();
                    ArrayList<Approver> datas = bundle.getParcelableArrayList("repair_role");
                    // An empty selection clears the approver text and returns before setRoles, so
                    // the presenter keeps the roles it held before.
                    if (datas.size() <= 0) {
                        mApprover.setText("");
                        return;
                    }
                    mPresenter.setRoles(datas);
                    // Default approvers are collected with a fixed suffix and the others without
                    // it, each followed by a comma; for a default Li and another Wang the parts
                    // are "Li(默认)," and "Wang,".
                    StringBuffer defualtBuffer = new StringBuffer();
                    StringBuffer otherBuffer = new StringBuffer();
                    for (int i = 0; i < datas.size(); i++) {
                        Approver approver = datas.get(i);
                        if (approver.isDefault_check()) {
                            defualtBuffer.append(approver.getName() + "(默认),");
                        } else {
                            otherBuffer.append(approver.getName() + ",");
                        }
                    }
                    SpannableStringBuilder approverNames = new SpannableStringBuilder(defualtBuffer);
                    // The first colour span covers only the default part; with no default
                    // approvers it has zero length.
                    approverNames.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_b2b6bd)), 0, approverNames.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    approverNames.append(otherBuffer);
                    // The second colour runs from where the default part ends to the end of the
                    // text, so the other names get a different colour.
                    approverNames.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_495263)), defualtBuffer.length(), approverNames.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    SpannableString spanTitle = new SpannableString(approverNames);
                    // Drops the final character, the trailing comma, so "Li(默认),Wang," is shown as
                    // "Li(默认),Wang"; the list is non-empty here, so that comma exists.
                    spanTitle = (SpannableString) spanTitle.subSequence(0, spanTitle.length() - 1);
                    mApprover.setText(spanTitle);
                    break;
                case PHOTO_CODE:
                    // The original-image flag chosen in the picker is handed to the upload widget
                    // together with the selected paths.
                    boolean type = Matisse.obtainOriginalState(data);
                    List<String> paths = Matisse.obtainPathResult(data);
                    mUploadPhoto.addData(paths, type);
                    break;
            }
        }
    }

    /**
     * Overrides the contract method; its two String parameters keep it apart from
     * Activity.setResult(int, Intent). It only fills the approver and copy labels.
     */
    @Override
    public void setResult(String approve, String copy) {
        mApprover.setText(approve);
        mCopy.setText(copy);
    }
}

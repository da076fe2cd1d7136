/*
 * Shows the form of one custom-flow procedure so the user can fill it in, pick images, choose copy
 * recipients and an approver, and then submit. initData reads the procedure id from extra "id", or
 * 0 if it is absent, and asks the presenter for its detail. The presenter answers through
 * setAdapter with a form preview adapter, the copy count, the approver name, the title, whether
 * the approver can be changed and a default approver id. Picked images and a chosen approver come
 * back through onActivityResult and are held in photos and auditor_id until submit passes them to
 * procedureApply.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowApplyInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowApplyInputPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormPreviewAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomFlowApplyInputActivity extends WEActivity<CustomFlowApplyInputPresenter> implements CustomFlowApplyInputContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_submit_to)
    TextView mSubmitTo;
    @BindView(R.id.change_rcy)
    RecyclerView mRvPreview;
    @BindView(R.id.vacate_copy)
    TextView mVacateCopy;
    @BindView(R.id.iv_to_auditor)
    ImageView ivToAuditor;
    @BindView(R.id.container)
    NestedScrollView mContainer;
    @BindView(R.id.submit_to)
    LinearLayout llSubmit_to;

    private LoadingDialog mDialog;
    /**
     * Kept so requestRefresh reloads the same procedure.
     */
    private int mProcedureId;
    /**
     * When false, taps on form rows are ignored.
     */
    private boolean mWrite = true;
    /**
     * Null until an image result arrives. Each new result replaces the list instead of adding to
     * it.
     */
    List<DynamicPhoto> photos;
    /**
     * Stays -1 until setAdapter or the approver picker supplies an id. It is passed as is to
     * procedureApply.
     */
    private int auditor_id = -1; //审批人id

    @Override
    protected int initView() {
        return R.layout.activity_custom_flow_apply_input;
    }

    @Override
    public void initData() {
        mProcedureId = getIntent().getIntExtra("id", 0);
        mPresenter.getCustomFlowApplyDetail(mProcedureId);
    }

    @Override
    public void setAdapter(TaskFormPreviewAdapter previewAdapter, int num, String submitTo, String title, boolean isMuiltPeople, int auditor_id) {
        mRvPreview.setLayoutManager(new LinearLayoutManager(this));
        previewAdapter.bindToRecyclerView(mRvPreview);
        mRvPreview.setAdapter(previewAdapter);
        previewAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!mWrite) return;
            int viewType = previewAdapter.getItemViewType(position);
            // The keyboard closes on any row tap before the view type is checked.
            CommonUtils.closeKeyboard(mBaseApplication, view);
            // Only view types 16312 and 17312 react. showDate gets the row position and a flag
            // that is true only for 17312. Other rows do nothing on tap.
            switch (viewType) {
                //时间选择
                case 16312:
                    mPresenter.showDate(false, position, this);
                    break;
                case 17312:
                    mPresenter.showDate(true, position, this);
                    break;

            }
        });
        // For example, num 3 shows "3人".
        mVacateCopy.setText(String.format("%s人", num));
        // When isMuiltPeople is false, the approver row stops responding and its arrow is hidden.
        // INVISIBLE keeps the arrow's space, so the layout does not shift.
        llSubmit_to.setClickable(isMuiltPeople);
        mSubmitTo.setText(submitTo);
        mTitle.setText(title);
        // Made visible here, once the form data has arrived.
        mContainer.setVisibility(View.VISIBLE);
        ivToAuditor.setVisibility(!isMuiltPeople ? View.INVISIBLE: View.VISIBLE);
        this.auditor_id = auditor_id;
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
    protected void requestRefresh() {
        mPresenter.getCustomFlowApplyDetail(mProcedureId);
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results fall through to default and change nothing.
        switch (resultCode){
            case RESULT_OK:{
                switch (requestCode) {
                    case 101:
                        // Images returned by Matisse rebuild photos from the selected paths, each
                        // carrying the same original-size flag. The presenter receives the same
                        // paths and flag so it can update the form.
                        photos = new ArrayList<>();
                        List<String> mSelectPath = Matisse.obtainPathResult(data);
                        boolean mIsOri = Matisse.obtainOriginalState(data);
                        for (String path : mSelectPath) {
                            DynamicPhoto photo = new DynamicPhoto();
                            photo.setPath(path);
                            photo.setOriginal(mIsOri);
                            photos.add(photo);
                        }
                        mPresenter.setImageNewData(mSelectPath, mIsOri);
                        break;

                    case 111:
                        // Result of the approver picker started with code 111 in onViewClicked.
                        // The returned person's name is shown, and that person's id replaces
                        // auditor_id.
                        CustomFlowApproveDetail.PeopleBean parcelableExtra = data.getParcelableExtra("data");
                        mSubmitTo.setText(parcelableExtra.getName());
                        auditor_id = parcelableExtra.getId();
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.submit, R.id.submit_to, R.id.vacate_to_copy})
    public void onViewClicked(View view) {
        // The intent and bundle are built for every click, but only the two picker cases use them.
        Intent intent = new Intent(this, CopyToActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;

            case R.id.submit:
                // photos may still be null here if no image was picked.
                mPresenter.procedureApply(photos,auditor_id);
                break;

            case R.id.vacate_to_copy:
                // Opens the picker with the presenter's current copy list and isCopy true, without
                // expecting a result.
                bundle.putParcelableArrayList("copy", mPresenter.getCopy());
                bundle.putBoolean("isCopy", true);
                intent.putExtras(bundle);
                jumpActivity(intent);
                break;

            case R.id.submit_to:
                // Opens the same picker with the approver list and isCopy false. It is started for
                // result 111 so onActivityResult can take the chosen person.
                bundle.putParcelableArrayList("copy", mPresenter.getSubmitTo());
                bundle.putBoolean("isCopy", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 111);
                break;
        }
    }
}

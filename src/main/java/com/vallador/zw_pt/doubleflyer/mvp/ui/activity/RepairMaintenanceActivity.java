/*
 * Lets a repairman record the outcome of a repair: pick one of three statuses, add remarks and
 * photos, and submit through the presenter. The intent extras "id", "look" and "repair" set up the
 * presenter. When a repair object is passed, the form is prefilled, and in look mode it is locked.
 * Photo picking goes from the UploadRecycleView listener to the presenter's openImages with
 * PHOTO_CODE, and the picked paths come back in onActivityResult. The three status buttons act as
 * a single choice: each click clears all three through resetState before selecting itself.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.entry.MineRepair;
import com.vallador.zw_pt.doubleflyer.mvp.contract.RepairMaintenanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.RepairMaintenancePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.UploadRecycleView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.R;

import java.util.ArrayList;
import java.util.List;

public class RepairMaintenanceActivity extends WEActivity<RepairMaintenancePresenter> implements RepairMaintenanceContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_complete)
    TextView maintenanceComplete;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_part)
    TextView maintenancePart;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_no)
    TextView maintenanceNo;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_remark)
    EditText maintenanceRemark;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_sure)
    TextView maintenanceSure;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.maintenance_situation_rv)
    UploadRecycleView maintenanceSituationRv;
    private LoadingDialog mDialog;
    /**
     * Request code passed to openImages and matched again in onActivityResult to recognise the
     * image picker's result.
     */
    private final int PHOTO_CODE = 1111;
    /**
     * Optional repair passed in the "repair" extra. When it is null, no prefill happens and the
     * form starts empty and editable.
     */
    private MineRepair.DataListBean mRepairHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_repair_maintenance;
    }

    @Override
    public void initData() {
        // The id defaults to 0 and "look" defaults to true when the extras are missing. If a
        // repair object is present, refreshView replaces this id with the object's own id.
        mPresenter.setRepairId(getIntent().getIntExtra("id", 0));
        mPresenter.setLook(getIntent().getBooleanExtra("look", true));
        mRepairHandle = getIntent().getParcelableExtra("repair");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        /*初始化图片展示及选择组件*/
        maintenanceSituationRv.setListener(select -> mPresenter.openImages(RepairMaintenanceActivity.this, PHOTO_CODE, select, getSupportFragmentManager()));
        // Each status button clears all three selections, selects itself and sends its code to the
        // presenter: complete is 1, part is 2 and no is 3.
        maintenanceComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetState();
                maintenanceComplete.setSelected(true);
                mPresenter.setCompleteStatus(1);
            }
        });
        maintenancePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetState();
                maintenancePart.setSelected(true);
                mPresenter.setCompleteStatus(2);
            }
        });
        maintenanceNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetState();
                maintenanceNo.setSelected(true);
                mPresenter.setCompleteStatus(3);
            }
        });
        maintenanceSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the images currently in the upload view and the remark text. The status
                // is whatever the last status click sent to the presenter.
                mPresenter.repairmanDoneSubmit(maintenanceSituationRv.getData(), maintenanceRemark.getText().toString());
            }
        });
        // Prefill happens only when a repair object came with the intent.
        if (mRepairHandle != null) {
            refreshView();
        }


    }

    private void refreshView() {
        mPresenter.setRepairId(mRepairHandle.getId());
        // performClick reuses the button listeners, so both the visual selection and the
        // presenter's status are set. Status values other than 1, 2 or 3 leave every button
        // unselected.
        switch (mRepairHandle.getRepairman_done_status()) {
            case 1:
                maintenanceComplete.performClick();
                break;
            case 2:
                maintenancePart.performClick();
                break;
            case 3:
                maintenanceNo.performClick();
                break;
        }
        // In look mode every input is disabled and the submit button is removed, so the screen is
        // read-only.
        if (mPresenter.isLook()) {
            maintenanceComplete.setEnabled(false);
            maintenancePart.setEnabled(false);
            maintenanceNo.setEnabled(false);
            maintenanceRemark.setEnabled(false);
            maintenanceSure.setVisibility(View.GONE);
        }
        List<String> list = new ArrayList<>();
        // Gathers the saved image URLs so they can be handed to the upload view as network images.
        for (MineRepair.DataListBean.ImageUrlListBean bean : mRepairHandle.getRepairman_done_images_url_list()) {
            list.add(bean.getImage_url());
        }

        // The images stay editable only when not in look mode and the status is not 2. For
        // example, look false with status 1 gives true, while status 2 gives false whatever look
        // is.
        maintenanceSituationRv.addNetData(list, !(mPresenter.isLook() || mRepairHandle.getStatus() == 2));
        maintenanceRemark.setText(mRepairHandle.getRepairman_done_remark());
    }

    /**
     * Clears all three status buttons so that exactly one can be selected next.
     */
    private void resetState() {
        maintenanceNo.setSelected(false);
        maintenancePart.setSelected(false);
        maintenanceComplete.setSelected(false);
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
    public void finished() {
        finish();
    }

    /**
     * This screen does not use the network-error or navigation callbacks, so showNetError,
     * hideNetError and jumpActivity do nothing here.
     */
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled picker returns another result code and
        // adds nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CODE:   // 选择图片回调
                    // 获取是否选择原图
                    boolean isOriginal = Matisse.obtainOriginalState(data);
                    // The picked file paths and the original-image flag from Matisse are handed to
                    // the upload view together.
                    List<String> mPathResultList = Matisse.obtainPathResult(data);
                    maintenanceSituationRv.addData(mPathResultList, isOriginal);
                    break;
            }
        }
    }

}

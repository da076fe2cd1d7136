/*
 * Screen where a parent writes a notice title and supplement, picks recipients and sends the
 * notice, while the presenter holds the recipient list and the notice logic. Tapping the recipient
 * row launches ParentNoticePeopleActivity with the presenter's current recipients. The edited list
 * comes back through onActivityResult and is handed to the presenter's addData. The presenter
 * supplies the adapter that shows recipients as wrapping chips through setAdapter. Sending passes
 * both text fields to the presenter, and the presenter drives loading and closing through the View
 * methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentNoticeNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentFlowAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长创建通知
 */
public class ParentNoticeNewActivity extends WEActivity<ParentNoticeNewPresenter> implements ParentNoticeNewContract.View {

    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.parent_notice_title)
    EditText parentNoticeTitle;
    @BindView(R.id.parent_notice_supplement)
    EditText parentNoticeSupplement;
    @BindView(R.id.send_obj)
    LinearLayout sendObj;
    @BindView(R.id.parent_student_recycler)
    RecyclerView parentStudentRecycler;
    @BindView(R.id.send)
    TextView send;

    /**
     * Request code that onActivityResult matches to recognise the recipient picker's reply;
     * results with any other code are ignored.
     */
    private static final int REQUEST_PARENT_CODE = 0x65;
    private LoadingDialog mDialog;
    /**
     * Last recipient list returned by the picker, which is also passed to the presenter; the
     * picker itself is launched with the presenter's list, not with this field.
     */
    private List<ParentSend> parents;


    @Override
    protected int initView() {
        return R.layout.activity_parent_notice_new;
    }

    @Override
    public void initData() {
        mPresenter.initData();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and then reused, so repeated calls show the same
        // dialog with new text.
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guards against a hide that arrives before any show, when no dialog exists yet.
        if (mDialog != null){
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
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.send_obj, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.send_obj:
                //发布对象
                Intent intent = new Intent(this, ParentNoticePeopleActivity.class);
                Bundle bundle = new Bundle();
                // The presenter's list goes under the same "parent" key that the picker reads and
                // later returns. The cast requires the list to really be an ArrayList, or it
                // throws ClassCastException.
                bundle.putParcelableArrayList("parent", (ArrayList<? extends Parcelable>) mPresenter.getParents());
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PARENT_CODE);
                break;
            case R.id.send:
                //发布操作
                mPresenter.send(parentNoticeTitle.getText().toString(), parentNoticeSupplement.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, which leaves the current recipients unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PARENT_CODE:
                    //添加发送对象
                    parents = data.getExtras().getParcelableArrayList("parent");
                    mPresenter.addData(parents);
                    break;
            }
        }
    }


    /**
     * 设置发送对象适配器
     * @param mAdapter ParentFlowAdapter
     */
    @Override
    public void setAdapter(ParentFlowAdapter mAdapter) {
        FlexboxLayoutManager mManager = new FlexboxLayoutManager(this);
        // ROW direction lets the chips run left to right and wrap to a new line when a row is
        // full.
        mManager.setFlexDirection(FlexDirection.ROW);
        // Both spacings are 6dp converted to pixels for this device, which is roughly 12 px at a
        // density of 2.0.
        parentStudentRecycler.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this, 6), CommonUtils.dip2px(this, 6)));
        parentStudentRecycler.setLayoutManager(mManager);
        parentStudentRecycler.setAdapter(mAdapter);
    }
}

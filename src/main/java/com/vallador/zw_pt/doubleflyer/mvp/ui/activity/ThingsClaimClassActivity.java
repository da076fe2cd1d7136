/*
 * Lets the user choose an item class from a list and returns the choice to the caller as an
 * activity result. initData and requestRefresh both ask the presenter to fetch the classes, and
 * the presenter hands back a filled adapter through setAdapter. A tap on an entry with id -22 or
 * -11 asks the presenter to show a department or class choice instead. Any other entry is returned
 * under "type" with RESULT_OK, and the screen then closes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClassType;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsClaimClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingsClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class ThingsClaimClassActivity extends WEActivity<ThingsClaimClassPresenter> implements ThingsClaimClassContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv_things_class)
    RecyclerView mRvThingsClass;
    private LoadingDialog mDialog;

    @Override
    public void initData() {
        mPresenter.getThingsClass();
        // Back closes without calling setResult, so the caller receives RESULT_CANCELED.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initView() {
        return R.layout.activity_things_claim_class;
    }

    @Override
    public void showLoading(String loadingMessage) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(loadingMessage);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Left empty: this screen starts nothing through the contract and only returns a result.
     */
    @Override
    public void jumpActivity(Intent intent) {
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the same class fetch that initData starts.
        mPresenter.getThingsClass();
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
    public void setAdapter(ThingsClassAdapter mAdapter) {
        mRvThingsClass.setLayoutManager(new LinearLayoutManager(this));
        mRvThingsClass.setAdapter(mAdapter);
        mRvThingsClass.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ThingsClassType item = mAdapter.getItem(position);
                // negative ids mark entries that open a further selection
                switch (item.getId()){
                    case -22:
                        mPresenter.showDepart();
                        break;
                    case -11:
                        mPresenter.showClass();
                        break;
                    default:
                        Intent intent = new Intent();
                        // The whole item goes in as an extra, so ThingsClassType must be
                        // Serializable or Parcelable.
                        intent.putExtra("type", item);
                        // The result is set before finishing so that it reaches the calling
                        // activity.
                        setResult(Activity.RESULT_OK, intent);
                        finished();
                        break;
                }
            }
        });
    }
}

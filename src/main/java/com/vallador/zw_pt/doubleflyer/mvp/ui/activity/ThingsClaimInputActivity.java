/*
 * Screen for assembling an item-claim list. The presenter owns the selected claim beans and
 * supplies the list adapter through setAdapter. Tapping the chooser opens an organisation list
 * with the current beans, tapping an organisation row opens that organisation's entry list, and
 * tapping a unit row opens a class picker. Each picker's OK result is passed back to the presenter
 * in onActivityResult. The unqualified R here is the matisse library's, so every app resource is
 * written with its full package.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClassType;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ThingsClaimInputContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsClaimInputPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ThingClaimShopCarAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class ThingsClaimInputActivity extends WEActivity<ThingsClaimInputPresenter> implements ThingsClaimInputContract.View {


    @BindView(com.vallador.zw_pt.doubleflyer.R.id.name)
    TextView mName;
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.click_things)
    LinearLayout mClickThings;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rcy_selected)
    RecyclerView rcy;
    /**
     * Request codes for the two pickers. The organisation list and the entry list both use
     * CODE_THINGS_CHOOSE, so their results share one branch in onActivityResult.
     */
    private final int CODE_THINGS_CHOOSE = 553;
    private LoadingDialog mDialog;
    private final int CODE_THINGS_CLASS = 554;

    /**
     * Only delegates to the base class; setup happens in initData and initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // This is the presenter's initView, not the layout-id method of the same name in this
        // class.
        mPresenter.initView();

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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();

    }

    @Override
    protected int initView() {


        return com.vallador.zw_pt.doubleflyer.R.layout.activity_things_claim_input;
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    /**
     * Refresh requests do nothing on this screen.
     */
    @Override
    protected void requestRefresh() {
    }


    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.click_things})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.vallador.zw_pt.doubleflyer.R.id.click_things:
                Intent intent = new Intent(this, ThingsEntryOrgListActivity.class);
                intent.putExtra("choose", true);
                // Opens the organisation list in choose mode with the presenter's current claim
                // beans attached.
                intent.putParcelableArrayListExtra("claimBeans", mPresenter.getClaimBeans());
                startActivityForResult(intent, CODE_THINGS_CHOOSE);
                break;
            case R.id.back:
                finished();
                break;
        }
    }


    /**
     * Contract callback that receives the presenter's adapter. It installs a vertical layout and
     * handles taps on item children.
     */
    @Override
    public void setAdapter(ThingClaimShopCarAdapter mAdapter) {

        rcy.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.bindToRecyclerView(rcy);

        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case com.vallador.zw_pt.doubleflyer.R.id.tv_org_name:
                    // Only items of this view type are cast to ThingsClaimBean. Taps on
                    // organisation names in rows of any other type are ignored.
                    if (mAdapter.getItem(position).getItemType() == 12322) {
                        ThingsClaimBean item = (ThingsClaimBean) mAdapter.getItem(position);
                        if (view.getId() == com.vallador.zw_pt.doubleflyer.R.id.tv_org_name) {
                            Intent intent = new Intent(this, ThingsEntryListActivity.class);
                            intent.putExtra("choose", true);
                            intent.putExtra("orgBean",item.getOrg());
                            intent.putExtra("orgId", item.getOrg().getId());
                            // True only when the role is exactly "manager" (a case-sensitive
                            // match).
                            intent.putExtra("isOrgManager", item.getOrg().getRole().equals("manager"));
                            // Entries are attached only when the bean has at least one; otherwise
                            // the extra is left out.
                            if (item.getEntrys() != null && item.getEntrys().size() != 0) {
                                intent.putParcelableArrayListExtra("entrys", item.getEntrys());
                            }
                            startActivityForResult(intent,CODE_THINGS_CHOOSE);
                        }
                    }
                    break;
                case com.vallador.zw_pt.doubleflyer.R.id.unit_type:
                    // The class picker's result comes back under CODE_THINGS_CLASS.
                    startActivityForResult(new Intent(this, ThingsClaimClassActivity.class), CODE_THINGS_CLASS);
                    break;
            }
        }));
        rcy.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other non-OK results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case CODE_THINGS_CHOOSE:
                    // The chosen bean, under the "data" key, goes to the presenter to update the
                    // claim list.
                    ThingsClaimBean parcelableExtra = data.getParcelableExtra("data");
                    mPresenter.updateShopCar(parcelableExtra);
                    break;
                case CODE_THINGS_CLASS:
                    ThingsClassType type = (ThingsClassType) data.getSerializableExtra("type");
                    // A type id of -33 goes to showOther, and every other id goes to
                    // showClassOrDepart.
                    if (type.getId() == -33) {
                        mPresenter.showOther(type);
                    } else {
                        mPresenter.showClassOrDepart(type);
                    }
                    break;

            }
        }
    }
}

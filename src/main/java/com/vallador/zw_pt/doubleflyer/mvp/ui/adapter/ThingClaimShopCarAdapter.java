/*
 * Binds a claim cart with two row kinds: one per organisation holding selected stock items, and a
 * bottom form that submits the batch. Each organisation row builds a nested ThingsEntryListAdapter
 * over the bean's own entry list. Quantity changes made there mutate the same beans. On submit,
 * focus is first cleared in every nested list so that typed quantities are committed into the
 * beans. The custom and remark texts then go to the presenter. updateStock pushes stock figures
 * returned by the server down into each nested list.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingClaimBottom;
import com.vallador.zw_pt.doubleflyer.entry.ThingClaimErrorBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsClaimBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryOrgList;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ThingsClaimInputPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ThingsDetailActivity;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class ThingClaimShopCarAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    /**
     * Item type codes; each entity's getItemType() must return one of these for a layout to be
     * found and for the casts in convert to hold.
     */
    public static final int CODE_DATE = 12322;
    public static final int CODE_BOTTOM = 12323;
    /**
     * Receives the batch submission triggered from the bottom row.
     */
    private ThingsClaimInputPresenter presenter;


    public ThingClaimShopCarAdapter(List<MultiItemEntity> data, ThingsClaimInputPresenter presenter) {
        super(data);
        this.presenter = presenter;
        addItemType(CODE_DATE, R.layout.item_things_claim_input_list);
        addItemType(CODE_BOTTOM, R.layout.item_things_claim_bottom);

    }

    @Override
    protected void convert(BaseHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case CODE_DATE:
                ThingsClaimBean dataListBean = (ThingsClaimBean) item;
                helper.setText(R.id.tv_org_name, dataListBean.getOrg().getName())
                        .addOnClickListener(R.id.tv_org_name);
                // With no managers the "submit to" text is cleared so a recycled row does not keep
                // another organisation's names.
                if (dataListBean.getOrg().getManager_list() == null || dataListBean.getOrg().getManager_list().size() == 0) {
                    helper.setText(R.id.tv_submit_to, "");
                } else {
                    // Joins manager names with "、" and no trailing separator, e.g. [A, B, C]
                    // becomes "A、B、C".
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < dataListBean.getOrg().getManager_list().size(); i++) {
                        ThingsEntryOrgList.DataListBean.ManagerListBean managerListBean = dataListBean.getOrg().getManager_list().get(i);
                        if (i == dataListBean.getOrg().getManager_list().size() - 1) {
                            builder.append(managerListBean.getName());
                        } else {
                            builder.append(managerListBean.getName() + "、");
                        }
                    }
                    helper.setText(R.id.tv_submit_to, builder.toString());
                }


                RecyclerView rcyStockList = helper.getView(R.id.rcy_item_selected);//库存物品列表
                // The nested adapter is created on every bind and shares dataListBean.getEntrys(),
                // so buy counts changed below are stored in the cart's own beans.
                ThingsEntryListAdapter thingsEntryListAdapter = new ThingsEntryListAdapter(R.layout.item_things_claim_entry, dataListBean.getEntrys(), true, true);
                rcyStockList.setLayoutManager(new LinearLayoutManager(mContext));
                thingsEntryListAdapter.bindToRecyclerView(rcyStockList);
                thingsEntryListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ThingsEntryList.DataListBean dataListBean1 = thingsEntryListAdapter.getItem(position);
                    Intent thingDetailIntent = new Intent(mContext, ThingsDetailActivity.class);
                    thingDetailIntent.putExtra("id", dataListBean1.getId());
                    UiUtils.startActivity(thingDetailIntent);
                });
                // Minus and plus keep buyNum between 0 and stock. For example, with stock 3 and
                // buyNum 3, plus does nothing. setData then redraws the row so the icons and
                // number match.
                thingsEntryListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    ThingsEntryList.DataListBean dataListBean1 = thingsEntryListAdapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.fl_reduce:
                            if (dataListBean1.getBuyNum() > 0) {
                                dataListBean1.setBuyNum(dataListBean1.getBuyNum() - 1);
                            }
                            break;
                        case R.id.fl_add:
                            if (dataListBean1.getBuyNum() < dataListBean1.getStock()) {
                                dataListBean1.setBuyNum(dataListBean1.getBuyNum() + 1);
                            }
                            break;
                    }
                    thingsEntryListAdapter.setData(position, dataListBean1);
                });
                rcyStockList.setAdapter(thingsEntryListAdapter);
                break;
            // The bottom row's custom-name field is shown only when isCustom() is true.
            case CODE_BOTTOM:
                ThingClaimBottom thingsClaimBottom = (ThingClaimBottom) item;

                helper.addOnClickListener(R.id.unit_type)
                        .setText(R.id.class_depart_other, thingsClaimBottom.getTitle())
                        .setGone(R.id.name_entity, thingsClaimBottom.isCustom());

                EditText etCustom = helper.getView(R.id.custom);
                EditText etRemark = helper.getView(R.id.remark);

                // Focus is cleared before reading, because quantities typed into the nested lists
                // are only written to their beans when each field loses focus.
                helper.getView(R.id.btn_submit).setOnClickListener(view -> {
                    setAllEdittextDisFocus();
                    presenter.thingsBatchClaim(etCustom.getText().toString(), etRemark.getText().toString());
                });

                break;
        }
    }

    /**
     * Asks every nested entry list to drop focus from its number fields. It can only reach
     * organisation rows whose views getViewByPosition currently returns.
     */
    private void setAllEdittextDisFocus() {

        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == CODE_DATE) {
                if (getViewByPosition(i, R.id.rcy_item_selected) != null && getViewByPosition(i, R.id.rcy_item_selected) instanceof RecyclerView) {
                    if (((RecyclerView) getViewByPosition(i, R.id.rcy_item_selected)).getAdapter() != null && ((RecyclerView) getViewByPosition(i, R.id.rcy_item_selected)).getAdapter() instanceof ThingsEntryListAdapter) {
                        ((ThingsEntryListAdapter) ((RecyclerView) getViewByPosition(i, R.id.rcy_item_selected)).getAdapter()).setAllEdittextDisFocus();
                    }
                }
            }
        }
    }

    /**
     * Forwards new stock figures to every reachable nested entry list, which matches them to
     * entries by item id.
     */
    public void updateStock(List<ThingClaimErrorBean.ItemListBean> itemListBeans) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == CODE_DATE) {
                if (getViewByPosition(i, R.id.rcy_item_selected) != null && getViewByPosition(i, R.id.rcy_item_selected) instanceof RecyclerView) {
                    if (((RecyclerView) getViewByPosition(i, R.id.rcy_item_selected)).getAdapter() != null && ((RecyclerView) getViewByPosition(i, R.id.rcy_item_selected)).getAdapter() instanceof ThingsEntryListAdapter) {
                        ((ThingsEntryListAdapter) ((RecyclerView) getViewByPosition(i, R.id.rcy_item_selected)).getAdapter()).updateStock(itemListBeans);
                    }
                }
            }
        }
    }

}

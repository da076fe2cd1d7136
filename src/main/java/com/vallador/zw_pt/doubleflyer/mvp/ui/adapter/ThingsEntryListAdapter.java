/*
 * Binds stock items with a quantity stepper: name, remaining stock with unit, thumbnail, and a buy
 * count the user can step or type. When show is true, each number field gets a text watcher that
 * warns about overstock and a focus listener that commits the typed value to the item bean. A view
 * tag records which position a recycled field belongs to. The parent list reads those beans after
 * calling setAllEdittextDisFocus. updateStock overwrites stock values by item id and redraws
 * matching rows.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ThingClaimErrorBean;
import com.vallador.zw_pt.doubleflyer.entry.ThingsEntryList;
import com.zw.baselibrary.base.BaseHolder;
import com.zw.baselibrary.util.ToastUtil;

import java.util.List;

public class ThingsEntryListAdapter extends BaseQuickAdapter<ThingsEntryList.DataListBean, BaseHolder> {
    /**
     * Controls whether the quantity controls are shown, and whether the edit field gets its
     * watcher and focus listener.
     */
    private boolean show;
    /**
     * When true, the minus and plus backgrounds are left unchanged instead of being switched by
     * the buy count.
     */
    private boolean isClaimInputPage = false;

    public ThingsEntryListAdapter(int layoutResId, List<ThingsEntryList.DataListBean> data, boolean show) {
        super(layoutResId, data);
        this.show = show;
    }

    public ThingsEntryListAdapter(int layoutResId, List<ThingsEntryList.DataListBean> data, boolean show, boolean isClaimInputPage) {
        super(layoutResId, data);
        this.show = show;
        this.isClaimInputPage = isClaimInputPage;
    }

    @Override
    protected void convert(BaseHolder helper, ThingsEntryList.DataListBean item) {
        // The add icon is disabled once buyNum reaches stock or stock is 0. For example, stock 5
        // with buyNum 5 shows icon_add_dis. The reduce icon is disabled only at 0.
        helper
                .setText(R.id.title_things_entry, item.getResult())
                .setGone(R.id.ll_num, show)
                .setText(R.id.time_things_entry, String.format("剩余库存：%d%s", item.getStock(), item.getUnit()))
                .setText(R.id.et_num, item.getBuyNum() + "")
                .setImageResource(R.id.iv_reduce, item.getBuyNum() == 0 ? R.drawable.icon_reduce_dis : R.drawable.icon_reduce_nor)
                .setImageResource(R.id.iv_add, (item.getBuyNum() >= item.getStock() || item.getStock() == 0) ? R.drawable.icon_add_dis : R.drawable.icon_add_nor)
                .addOnClickListener(R.id.fl_reduce)
                .addOnClickListener(R.id.fl_add);
        if (!isClaimInputPage) {
            helper.setBackgroundRes(R.id.fl_reduce, item.getBuyNum() == 0 ? R.drawable.num_reduce_left_f6f7fb : R.drawable.num_reduce_left_f0f2f7)
                    .setBackgroundRes(R.id.fl_add, item.getBuyNum() == 0 ? R.drawable.num_reduce_right_f6f7fb : R.drawable.num_reduce_right_f0f2f7);
        }
        if (show) {
            EditText etNum = helper.getView(R.id.et_num);
            // drop the watcher left over from a previous bind of this recycled view
            if (etNum.getTag(R.id.watcher) != null && etNum.getTag(R.id.watcher) instanceof TextWatcher) {
                etNum.removeTextChangedListener((TextWatcher) etNum.getTag(R.id.watcher));
            }
            // The watcher only shows a toast when the typed number exceeds stock; the bean is not
            // updated here.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String edContent = s.toString();
                    if (!edContent.equals("")) {
                        // The tagged position must equal the holder's current position. This stops
                        // a recycled field from checking stock against a different row's item.
                        if ((int) etNum.getTag(R.id.position) == helper.getLayoutPosition()) {
                            if (Integer.parseInt(edContent) > mData.get(helper.getLayoutPosition()).getStock()) {
                                ToastUtil.showToast(mContext, " 超过库存数量了");
                            }

                        }
                    }
                }
            };
            etNum.addTextChangedListener(watcher);
            // The tags are set after the watcher is added, so the field now carries its row
            // position and the watcher to remove on the next bind.
            etNum.setTag(R.id.position, helper.getLayoutPosition());
            etNum.setTag(R.id.watcher, watcher);

            // On focus loss, a value over stock makes the field show the stored buyNum again; for
            // example, with stock 4 and buyNum 2, typing 9 restores "2". A valid value is written
            // to buyNum. An empty field is set to "0" without writing the bean.
            etNum.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus && helper.getLayoutPosition() == (int) etNum.getTag(R.id.position)) {
                    if (!etNum.getText().toString().equals("")) {
                        if (Integer.parseInt(etNum.getText().toString()) > mData.get(helper.getLayoutPosition()).getStock()) {
                            etNum.setText(String.format("%s", mData.get(helper.getLayoutPosition()).getBuyNum()));
                        } else {
                            mData.get(helper.getLayoutPosition()).setBuyNum(Integer.parseInt(etNum.getText().toString()));
                        }
                    } else {
                        etNum.setText("0");
                    }
                }
            });
        }
        // Uses the first image's thumbnail, or the placeholder when the list is null or empty. The
        // placeholder is also used while loading and on error.
        ImageView ivThingsEntry = helper.getView(R.id.iv_things_entry);
        if (item.getImage_url_list() == null || item.getImage_url_list().size() == 0) {
            Glide.with(mContext)
                    .load(R.drawable.lt_things_claim_placeholder)
                    .into(ivThingsEntry);
        } else {
            String url = item.getImage_url_list().get(0).getThumbnail_url();
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.lt_things_claim_placeholder)
                    .error(R.drawable.lt_things_claim_placeholder);
            Glide.with(mContext).load(url)
                    .apply(options)
                    .into(ivThingsEntry);
        }
    }

    /**
     * Clearing focus fires each field's focus listener, which commits typed quantities to mData.
     * Only rows whose views are currently available are reached.
     */
    public void setAllEdittextDisFocus() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getViewByPosition(i, R.id.et_num) != null) {
                getViewByPosition(i, R.id.et_num).clearFocus();
            }
        }
    }

    /**
     * A null or empty list returns without changes. Otherwise each entry is compared against every
     * server item, and each id match sets the new stock and redraws that row.
     */
    public void updateStock(List<ThingClaimErrorBean.ItemListBean> itemListBeans) {
        if (itemListBeans == null || itemListBeans.size() == 0) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {

            ThingsEntryList.DataListBean item = getItem(i);
            for (ThingClaimErrorBean.ItemListBean itemListBean : itemListBeans) {
                if (item.getId() == itemListBean.getItem_id()) {
                    item.setStock(itemListBean.getStock());
                    setData(i, item);
                }
            }

        }

    }
}

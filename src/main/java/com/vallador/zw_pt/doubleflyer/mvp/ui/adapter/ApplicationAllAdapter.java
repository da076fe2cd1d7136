/*
 * Lists every application function as a vlayout section, with an add icon that, in edit mode,
 * sends a function on to be added elsewhere. Rows come from the list all, which starts as the very
 * list held in cacheAll. filter either swaps all for a name-matched subset of cacheAll or restores
 * cacheAll. Adding posts the bean on the default EventBus and marks it added, which hides its add
 * icon on the next bind. notifyAdd clears that mark again by id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.App;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全部应用
 */
public class ApplicationAllAdapter extends DelegateAdapter.Adapter<ApplicationAllAdapter.ApplicationMineViewHolder> {

    private LayoutHelper mLayoutHelper;
    private List<App.AllFunctionListBean> all;
    private Home.UserDataBean mUser;
    /**
     * Edit mode: decides add-icon visibility and which click handler acts. setEditor only stores
     * it without a notify, so visible rows keep their old icon until they are rebound.
     */
    private boolean isEditor;
    /**
     * Unfiltered source for filter. It is the constructor's list itself, so all and cacheAll begin
     * as one list.
     */
    private List<App.AllFunctionListBean> cacheAll;

    public void setEditor(boolean isEditor) {
        this.isEditor = isEditor;
    }

    public ApplicationAllAdapter(LayoutHelper mLayoutHelper, List<App.AllFunctionListBean> all, Home.UserDataBean user) {
        this.mLayoutHelper = mLayoutHelper;
        this.all = all;
        this.cacheAll = all;
        mUser = user;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ApplicationMineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the bind step sets the layout params the row would otherwise
        // lack.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application_all_layout, null);
        return new ApplicationMineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApplicationMineViewHolder holder, int position) {
        VirtualLayoutManager.LayoutParams layoutParams =
                new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                        VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);

        final App.AllFunctionListBean bean = all.get(position);
        holder.applicationName.setText(bean.getName());

        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not a
        // function can still be added.
        holder.applicationAdd.setVisibility(isEditor && !all.get(position).isAdd()? View.VISIBLE : View.INVISIBLE);
        holder.applicationAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditor) {
                    // A function without permission only shows a toast; it is neither posted nor
                    // marked added.
                    if (!bean.isHas_permission()) {
                        ToastUtil.showToast(v.getContext(), "无该功能权限");
                        return;
                    }
                    // Posts the bean itself, then marks the row at this position as added and
                    // redraws only that row, so its add icon disappears.
                    EventBus.getDefault().post(bean);
                    all.get(position).setAdd(true);
                    notifyItemChanged(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside edit mode a tap only reacts when permission is missing, by showing the
                // same toast.
                if (!isEditor) {
                    if (!bean.isHas_permission()) {
                        ToastUtil.showToast(v.getContext(), "无该功能权限");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    /**
     * Sets the editor flag on each bean in the current rows and redraws; the adapter's isEditor
     * field is left unchanged.
     */
    public void setItemEditor(boolean editor) {
        for (App.AllFunctionListBean bean : all) {
            bean.setEditor(editor);
        }
        notifyDataSetChanged();
    }

    public void filter(String name) {
        if (TextUtils.isEmpty(name)) {
            all = cacheAll;
            notifyDataSetChanged();
        } else {
            // fromIterable and toList run synchronously here, so the consumer has already replaced
            // all and notified before dispose is called. The match is a case-sensitive substring
            // test: with names "Notice" and "Homework", filter("Home") keeps only "Homework".
            Flowable
                    .fromIterable(cacheAll)
                    .filter(new Predicate<App.AllFunctionListBean>() {
                        @Override
                        public boolean test(App.AllFunctionListBean bean) throws Exception {
                            return bean.getName().contains(name);
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<App.AllFunctionListBean>>() {
                        @Override
                        public void accept(List<App.AllFunctionListBean> allFunctionListBeans) throws Exception {
                            all = allFunctionListBeans;
                            notifyDataSetChanged();
                        }
                    })
                    .dispose();
        }
    }

    /**
     * Marks the first function in the current rows whose id matches as not added, so its add icon
     * can show again in edit mode. With no match, only the redraw happens.
     */
    public void notifyAdd(App.AllFunctionListBean bean) {
        for (App.AllFunctionListBean b : all) {
            if (b.getId() == bean.getId()) {
                b.setAdd(false);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public static class ApplicationMineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.application_img)
        ImageView applicationImg;
        @BindView(R.id.application_name)
        TextView applicationName;
        @BindView(R.id.application_add)
        ImageView applicationAdd;

        public ApplicationMineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

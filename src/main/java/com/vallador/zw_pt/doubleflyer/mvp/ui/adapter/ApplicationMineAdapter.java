/*
 * Shows the user's own applications as a vlayout section and lets them be removed through a delete
 * icon. The list passed in is kept and changed in place: addData appends to it, the delete icon
 * removes from it, and getData returns it. setItemEditor switches every bean's editor flag, which
 * drives the delete icon. The RemoveApplication callback, if set, is told about each removal
 * before the row goes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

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

import java.util.List;

/**
 * 我的应用
 */
public class ApplicationMineAdapter extends DelegateAdapter.Adapter<ApplicationMineAdapter.ApplicationMineViewHolder> {

    private LayoutHelper mLayoutHelper;
    private List<App.AllFunctionListBean> all;
    private Home.UserDataBean mUser;
    /**
     * Adapter-level edit mode, set only by setItemEditor together with the beans' own flags.
     */
    private boolean editor;

    public ApplicationMineAdapter(LayoutHelper mLayoutHelper, List<App.AllFunctionListBean> all, Home.UserDataBean user) {
        this.mLayoutHelper = mLayoutHelper;
        this.all = all;
        mUser = user;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ApplicationMineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application_mine_layout, null);
        return new ApplicationMineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApplicationMineViewHolder holder, final int position) {
        VirtualLayoutManager.LayoutParams layoutParams =
                new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                        VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);

        final App.AllFunctionListBean bean = all.get(position);
        holder.applicationName.setText(bean.getName());
        // The delete icon follows each bean's own editor flag, not the adapter field, so a bean
        // added through addData shows it at once.
        holder.applicationDelete.setVisibility(bean.isEditor() ? View.VISIBLE : View.INVISIBLE);
        holder.applicationDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the bean up again instead of using position, since earlier deletions shift
                // indexes. A bean already removed gives -1, and the tap is ignored.
                int index = all.indexOf(bean);
                if (index < 0) {
                    return;
                }
                // The optional callback is told before the bean leaves the list.
                if (mRemove != null) {
                    mRemove.remove(bean);
                }
                all.remove(index);
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor) {
                } else {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return all.size();
    }

    public void setItemEditor(boolean editor) {
        for (App.AllFunctionListBean bean : all) {
            bean.setEditor(editor);
        }
        this.editor = editor;
        notifyDataSetChanged();
    }

    /**
     * Relies on List.contains, so the answer follows the equals method of App.AllFunctionListBean.
     */
    public boolean contains(App.AllFunctionListBean newBean) {
        return all.contains(newBean);
    }

    /**
     * Appends in edit mode: the new bean's editor flag is set to true, so its delete icon shows on
     * the first bind.
     */
    public void addData(App.AllFunctionListBean newUser) {
        newUser.setEditor(true);
        all.add(newUser);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made to it change the rows once the adapter is
     * notified.
     */
    public List<App.AllFunctionListBean> getData() {
        return all;
    }

    private RemoveApplication mRemove;
    public void setRemove(RemoveApplication remove) {
        mRemove = remove;
    }

    public interface RemoveApplication {
        void remove(App.AllFunctionListBean bean);
    }

    public static class ApplicationMineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.application_img)
        ImageView applicationImg;
        @BindView(R.id.application_name)
        TextView applicationName;
        @BindView(R.id.application_delete)
        ImageView applicationDelete;

        public ApplicationMineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Supplies a single header row for a vlayout DelegateAdapter list. The row shows a name and
 * switches between a "choose more" button and a pair of "choose all" and "cancel" buttons. The
 * layout helper and name are fixed at construction. onBindViewHolder wires the three buttons, and
 * each click is passed to the MoreChoose listener set through setChoose, if there is one. The
 * handlers read the listener field at click time, so a listener set after binding still receives
 * later clicks.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.R;

public class StudentHeaderAdapter extends DelegateAdapter.Adapter<StudentHeaderAdapter.StudentHeaderViewHolder> {
    /**
     * Returned unchanged by onCreateLayoutHelper, so the caller decides how the header is placed
     * in the virtual layout.
     */
    private LayoutHelper mLayoutHelper;
    private String name;

    public StudentHeaderAdapter(LayoutHelper layoutHelper, String name ) {
        mLayoutHelper = layoutHelper;
        this.name = name;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public StudentHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_header, null);
        return new StudentHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StudentHeaderViewHolder holder, int position) {

        // Uses VirtualLayoutManager's own params type and sets it on every bind, so the row spans
        // the full width and wraps its height.
        VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.itemView.setLayoutParams(layoutParams);
        holder.mAppHeaderName.setText(name);

        // Enters multi-select mode: shows choose all and cancel, hides choose more, then calls
        // editor(). The header already shows the new mode when the callback runs.
        holder.mChooseMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mChooseAll.setVisibility(View.VISIBLE);
                holder.mCancel.setVisibility(View.VISIBLE);
                holder.mChooseMore.setVisibility(View.GONE);
                if (mChoose != null){
                    mChoose.editor();
                }
            }
        });

        // Reverses the editor click: restores choose more, hides the other two buttons, then calls
        // cancel().
        holder.mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.mChooseAll.setVisibility(View.GONE);
                holder.mCancel.setVisibility(View.GONE);
                holder.mChooseMore.setVisibility(View.VISIBLE);
                if (mChoose != null){
                    mChoose.cancel();
                }
            }
        });

        // Choose all changes no visibility; it only calls choose_all().
        holder.mChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChoose != null){
                    mChoose.choose_all();
                }
            }
        });
    }

    //多选 监听
    private MoreChoose mChoose;

    /**
     * May be null, in which case the three clicks only change visibility.
     */
    public void  setChoose(MoreChoose choose ){
        this.mChoose = choose;
    }

    /**
     * Callbacks for the three header buttons, called from the click handlers set in
     * onBindViewHolder.
     */
    public interface  MoreChoose{

        void  editor();//编辑
        void  cancel(); //取消
        void  choose_all(); //全选

    }

    @Override
    public int getItemCount() {
        // Always exactly one header row, whatever data the list holds.
        return 1;
    }
    /**
     * Holds the header's views, which ButterKnife.bind fills from the item view in the
     * constructor.
     */
    public static  class StudentHeaderViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.app_header_name)
        TextView mAppHeaderName;
        @BindView(R.id.choose_all)
        LinearLayout mChooseAll;
        @BindView(R.id.cancel)
        LinearLayout mCancel;
        @BindView(R.id.choose_more)
        LinearLayout mChooseMore;
        public StudentHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

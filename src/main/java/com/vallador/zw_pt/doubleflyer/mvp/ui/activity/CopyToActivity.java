/*
 * Shows a list of people passed in by the caller and, in approver mode, lets the user pick one and
 * return it. onCreate reads the list and a mode flag from the launching intent and sets one of two
 * fixed titles by mode. It then fills a RecyclerView through CopyToAdapter, with an empty-state
 * view. In copy mode the rows are display only; in the other mode a tap ends the activity with the
 * tapped item as its result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.CustomFlowApproveDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CopyToAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

import java.util.List;

public class CopyToActivity extends AppCompatActivity {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_copy)
    RecyclerView mRvCopy;
    private List<CustomFlowApproveDetail.PeopleBean> mCopy;
    private boolean isCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_copy_to);
        ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        // The caller must pass extras holding a parcelable list under "copy". A missing "isCopy"
        // flag falls back to false, which selects approver mode.
        mCopy = getIntent().getExtras().getParcelableArrayList("copy");
        isCopy = getIntent().getBooleanExtra("isCopy", false);
        mTitle.setText(isCopy ? "抄送人" : "审批人");
        mRvCopy.setLayoutManager(new LinearLayoutManager(this));
        CopyToAdapter adapter = new CopyToAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_copy, mCopy);
        adapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, mRvCopy);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            if (!isCopy) {
                // Reuses the launching intent, so the result carries the original extras plus the
                // chosen person under "data".
                Intent intent = getIntent();
                intent.putExtra("data", adapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mRvCopy.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim,
                com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
}

/*
 * Shows a grid of voters passed in by the launching screen and closes with a custom exit
 * animation. onCreate inflates the layout, binds the views, reads the voter list from the intent
 * extras and hands it to an adapter in initData. A click on the back view calls finish, which is
 * overridden to apply the close animation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteAllPeopleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

import java.util.List;

public class VotePeopleActivity extends AppCompatActivity {
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_vote_people)
    RecyclerView mRvVotePeople;
    private List<VoteDetails.VoterDataListBean> mVotePeople;
    @BindView(R.id.back)
    BackView mBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.vallador.zw_pt.doubleflyer.R.layout.activity_vote_people);
        // Binding must follow setContentView, because the binder searches the inflated layout.
        ButterKnife.bind(this);
        CommonUtils.initStatus(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The sender must put the voter list as a parcelable ArrayList under the key "people".
        mVotePeople = bundle.getParcelableArrayList("people");
        initData();
    }

    private void initData() {
        VoteAllPeopleAdapter voteAllPeopleAdapter = new VoteAllPeopleAdapter(com.vallador.zw_pt.doubleflyer.R.layout.item_vote_all_layout, mVotePeople);
        // Three columns per row; each voter becomes one cell laid out with item_vote_all_layout.
        mRvVotePeople.setLayoutManager(new GridLayoutManager(this, 3));
        mRvVotePeople.setAdapter(voteAllPeopleAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so these animations replace the default close
        // transition. Every call to finish, not only the back tap, gets them.
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }
}

/*
 * Hosts a tabbed pager of approval lists on top of a sliding base activity, with a
 * comment-approval tab first only when the presenter reports a head teacher. initNames and
 * initFragments fill the names and fragments lists in the same order, so a tab index picks both
 * its title and its fragment. The mLlBase button opens a confirmation dialog that calls the
 * presenter's showAllComments, and the presenter can call back into showAllComments here to
 * refresh the comment tab. setMsgNum draws count badges on the tab strip, and showBatch and
 * hideBatch switch the title bar between normal and batch modes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicAuditContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicAuditPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicApprovalFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.DynamicCommentsApprovalFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class DynamicAuditActivity extends BaseSlideActivity<DynamicAuditPresenter>implements DynamicAuditContract.View {
    /**
     * Horizontal badge offset in pixels, set in initData from the measured width of a tab label.
     */
    int margin;
    /**
     * Filled in step with names; both must keep the same order so the pager and the tab titles
     * line up.
     */
    List<Fragment> fragments=new ArrayList<>();
    List<String> names=new ArrayList<>();
    /**
     * Batch-selection flag; leftSupplement resets it to false and other code reaches it through
     * isAll and setAll.
     */
    private boolean all=false;

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    /**
     * Asks for confirmation first; the presenter's showAllComments runs only when the dialog's
     * select callback fires.
     */
    @Override
    public void startNewActivity() {
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确定显示所有评论吗?");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                mPresenter.showAllComments();
            }
        });
        instance.show(getSupportFragmentManager(),"DeleteSureDialog");
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void initData() {
        super.initData();
        mLlBase.setText("一键显示");
        // A throwaway TextView holding the first tab's label; measure(0,0) passes UNSPECIFIED
        // specs, so it reports the text's natural width.
        TextView measureMsg=new TextView(this);
        measureMsg.setText("待审批评论");
        measureMsg.measure(0,0);
        Log.e("msg","width  "+measureMsg.getMeasuredWidth());
        // Example: a measured width of 120 px gives a margin of 120/4 + 10 = 40 px, which
        // setMsgNum then passes as the badge offset.
        margin=measureMsg.getMeasuredWidth()/4+10;
        mTitle.setText("待我审批");
        mVpBase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position==0){
                    mLlBase.setVisibility(View.VISIBLE);
                }else {
                    mLlBase.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Head teachers get the tab strip and the badge counts, with mLlBase shown on the first
        // (comment) tab. Other users see no tabs and no mLlBase.
        if (mPresenter.isHeaderTeacher()){
            // Badge counts are requested only in the head-teacher branch, where the tab strip has
            // both tabs that setMsgNum addresses.
            mPresenter.getCommentsAuditCount();
            mTlBase.setVisibility(View.VISIBLE);
            mLlBase.setVisibility(View.VISIBLE);
        }else {
            mTlBase.setVisibility(View.GONE);
            mLlBase.setVisibility(View.GONE);
        }

    }

    @Override
    protected List<String> initNames() {
        if (mPresenter.isHeaderTeacher()){
            names.add("待审批评论");
        }
        names.add("待审批动态");
        return names;
    }

    @Override
    protected List<Fragment> initFragments() {
        if (mPresenter.isHeaderTeacher()){
            fragments.add(new DynamicCommentsApprovalFragment());
        }
        fragments.add(new DynamicApprovalFragment());
        return fragments;
    }

    @Override
    public void setMsgNum(int comment_audit_count, int dynamic_audit_count) {
        if(comment_audit_count<=0){
            this.mTlBase.hideMsg(0);
        }else{
            this.mTlBase.showMsg(0, comment_audit_count);
            MsgView msgView = this.mTlBase.getMsgView(0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
            msgView.setVisibility(View.VISIBLE);
            // Converts 21 dp to pixels; at a density of 2.0 the badge becomes 42 x 42 px.
            params.height = (int)(21.0F * dm.density);
            params.width = (int)(21.0F * dm.density);
            msgView.setTextSize(8.0F);
            // Counts above 99 are capped and gain a "+". For example, 150 is shown as
            // "99+".
            String numStr =comment_audit_count<= 99?comment_audit_count + "":  "99+";
            msgView.setPadding(0, 0, 0, 0);
            msgView.setText(numStr);
            msgView.setLayoutParams(params);
            // Moves the badge by the margin measured in initData, so it sits near the label text.
            this.mTlBase.setMsgMargin(0, (float) margin, 5.0F);
        }
        if(dynamic_audit_count<=0){
            this.mTlBase.hideMsg(1);
        }else{
            this.mTlBase.showMsg(1, dynamic_audit_count);
            MsgView msgView = this.mTlBase.getMsgView(1);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
            DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
            msgView.setVisibility(View.VISIBLE);
            params.height = (int)(21.0F * dm.density);
            params.width = (int)(21.0F * dm.density);
            msgView.setTextSize(8.0F);
            // Same cap as the comment badge: a dynamic count of 100 or more shows "99+".
            String numStr =dynamic_audit_count<=  99?dynamic_audit_count + "": "99+";
            msgView.setPadding(0, 0, 0, 0);
            msgView.setText(numStr);
            msgView.setLayoutParams(params);
            this.mTlBase.setMsgMargin(1, (float) margin, 5.0F);
        }
    }

    @Override
    public void showAllComments() {
        int currentPosition = mVpBase.getCurrentItem();
        if (currentPosition==0){
            Fragment fragment=fragments.get(currentPosition);
            // The type check matters because, without the head-teacher tab, index 0 holds a
            // DynamicApprovalFragment.
            if (fragment instanceof DynamicCommentsApprovalFragment){
                DynamicCommentsApprovalFragment commentsFragment= (DynamicCommentsApprovalFragment) fragment;
                commentsFragment.refresh();
            }
        }
    }

    /**
     * Enters batch mode: the back arrow and one-tap button give way to the two supplement buttons.
     */
    public void showBatch(){
        mBack.setVisibility(View.GONE);
        mLlBase.setVisibility(View.GONE);
        mRightSupplement.setVisibility(View.VISIBLE);
        mLeftSupplement.setVisibility(View.VISIBLE);
    }

    public void hideBatch(){
        mBack.setVisibility(View.VISIBLE);
        mLlBase.setVisibility(View.VISIBLE);
        mRightSupplement.setVisibility(View.GONE);
        mLeftSupplement.setVisibility(View.GONE);
    }
    @Override
    protected void rightSupplement() {
        super.rightSupplement();
        hideBatch();
        int currentPosition = mVpBase.getCurrentItem();
        if (currentPosition==0){
            Fragment fragment=fragments.get(currentPosition);
            if (fragment instanceof DynamicCommentsApprovalFragment){
                DynamicCommentsApprovalFragment commentsFragment= (DynamicCommentsApprovalFragment) fragment;
                commentsFragment.changeCheckedState();
            }
        }

    }

    @Override
    protected void leftSupplement() {
        super.rightSupplement();
        int currentPosition = mVpBase.getCurrentItem();
        if (currentPosition==0){
            Fragment fragment=fragments.get(currentPosition);
            if (fragment instanceof DynamicCommentsApprovalFragment){
                all=false;
                DynamicCommentsApprovalFragment commentsFragment= (DynamicCommentsApprovalFragment) fragment;
                commentsFragment.checkedAll();
            }
        }
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}

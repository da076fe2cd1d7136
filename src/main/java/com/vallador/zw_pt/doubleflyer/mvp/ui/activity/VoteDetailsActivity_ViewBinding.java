/*
 * Binds the vote-details screen's views to the fields of a VoteDetailsActivity and routes taps on
 * eight of them to its onViewClicked(View) method. The constructor looks up each view by id under
 * a source view, casts it to the field's type and stores it on the target. It also keeps each
 * clickable view in a private field of this binder. unbind may be called only once; it clears
 * every target field it set and detaches each listener, so neither side keeps the views alive.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.VoteItemLinearLayout;
import com.zhihu.matisse.R;

public class VoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private VoteDetailsActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the target fields are
   * cleared.
   */
  private View backClick;

  /**
   * Holds the view that is bound to mFinish (id finish), despite its name.
   */
  private View focusClick;

  private View addOptionClick;

  private View voteAutoTimeClick;

  private View maxSelectClick;

  private View autoAddClick;

  private View ivAddVoteTitleClick;

  /**
   * ll_more_choose has no target field, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View llMoreChooseClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any ancestor of the layout. Each findRequiredView call throws when an id is
   * absent, and its description string names the field and method in the error message.
   */
  public VoteDetailsActivity_ViewBinding(final VoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backClick = view;
    // The anonymous listener captures target and passes along the clicked view, so onViewClicked
    // must tell the buttons apart by view id. The debouncing base class suppresses a rapid repeat
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that the activity only reads or toggles get a typed lookup and no listener.
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title_name, "field 'titleName'", EditText.class);
    target.supplement = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.supplement, "field 'supplement'", EditText.class);
    target.voteToge = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_toge, "field 'voteToge'", SwitchButton.class);
    // The finish view is stored as mFinish and also wired to the shared click handler, with its
    // reference kept in focusClick.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.finish, "field 'mFinish' and method 'onViewClicked'");
    target.mFinish = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.finish, "field 'mFinish'", TextView.class);
    focusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.add_option, "field 'addOption' and method 'onViewClicked'");
    target.addOption = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.add_option, "field 'addOption'", LinearLayout.class);
    addOptionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voteTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_time, "field 'voteTime'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.vote_auto_time, "field 'voteAutoTime' and method 'onViewClicked'");
    target.voteAutoTime = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.vote_auto_time, "field 'voteAutoTime'", RelativeLayout.class);
    voteAutoTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.max_select, "field 'maxSelect' and method 'onViewClicked'");
    target.maxSelect = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.max_select, "field 'maxSelect'", LinearLayout.class);
    maxSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.voteFlowRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_flow_recycler, "field 'voteFlowRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.auto_add, "field 'autoAdd' and method 'onViewClicked'");
    target.autoAdd = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.auto_add, "field 'autoAdd'", RelativeLayout.class);
    autoAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maxNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.max_num, "field 'maxNum'", TextView.class);
    target.voteIsPublic = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_is_public, "field 'voteIsPublic'", SwitchButton.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.iv_add_vote_title, "field 'mIvAddVoteTitle' and method 'onViewClicked'");
    target.mIvAddVoteTitle = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.iv_add_vote_title, "field 'mIvAddVoteTitle'", ImageView.class);
    ivAddVoteTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlVoteSupplement = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_vote_supplement, "field 'mLlVoteSupplement'", LinearLayout.class);
    target.mRvVoteImg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_vote_img, "field 'mRvVoteImg'", RecyclerView.class);
    target.mSbVoteRadio = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.sb_vote_radio, "field 'mSbVoteRadio'", SwitchButton.class);
    target.mRlRadio = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rl_radio, "field 'mRlRadio'", RelativeLayout.class);
    target.mRlAnonymity = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rl_anonymity, "field 'mRlAnonymity'", RelativeLayout.class);
    target.mRlOpen = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rl_open, "field 'mRlOpen'", RelativeLayout.class);
    target.mGpVote = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.gp_vote, "field 'mGpVote'", Group.class);
    target.mIvVoteMore = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.iv_vote_more, "field 'mIvVoteMore'", ImageView.class);
    // VoteItemLinearLayout is a project widget, so the cast fails at bind time if the layout
    // declares a different class at this id.
    target.mLlItemContainer = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.ll_item_container, "field 'mLlItemContainer'", VoteItemLinearLayout.class);
    // Only the click is bound here: the description names a method but no field, and nothing is
    // assigned on target.
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.ll_more_choose, "method 'onViewClicked'");
    llMoreChooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoteDetailsActivity target = this.target;
    // Clearing this.target first makes any later unbind call throw instead of touching a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of a layout that may already
    // be destroyed.
    target.back = null;
    target.title = null;
    target.titleName = null;
    target.supplement = null;
    target.voteToge = null;
    target.mFinish = null;
    target.addOption = null;
    target.voteTime = null;
    target.voteAutoTime = null;
    target.maxSelect = null;
    target.voteFlowRecycler = null;
    target.autoAdd = null;
    target.maxNum = null;
    target.voteIsPublic = null;
    target.mIvAddVoteTitle = null;
    target.mLlVoteSupplement = null;
    target.mRvVoteImg = null;
    target.mSbVoteRadio = null;
    target.mRlRadio = null;
    target.mRlAnonymity = null;
    target.mRlOpen = null;
    target.mGpVote = null;
    target.mIvVoteMore = null;
    target.mLlItemContainer = null;

    // Removing each listener also releases the target captured by the anonymous listener classes.
    // Each saved view reference is then dropped.
    backClick.setOnClickListener(null);
    backClick = null;
    focusClick.setOnClickListener(null);
    focusClick = null;
    addOptionClick.setOnClickListener(null);
    addOptionClick = null;
    voteAutoTimeClick.setOnClickListener(null);
    voteAutoTimeClick = null;
    maxSelectClick.setOnClickListener(null);
    maxSelectClick = null;
    autoAddClick.setOnClickListener(null);
    autoAddClick = null;
    ivAddVoteTitleClick.setOnClickListener(null);
    ivAddVoteTitleClick = null;
    llMoreChooseClick.setOnClickListener(null);
    llMoreChooseClick = null;
  }
}

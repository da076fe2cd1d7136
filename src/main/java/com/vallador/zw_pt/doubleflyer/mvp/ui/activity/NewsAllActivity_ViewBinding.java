/*
 * Connects a NewsAllActivity to its layout: views are looked up under a root view and stored in
 * the activity's fields. The back, praise and collection views get debounced click listeners that
 * forward to onViewClicked, where the activity switches on the view id. Those three views are also
 * kept here so unbind() can remove their listeners. unbind() nulls every field and throws if it is
 * called a second time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.just.agentweb.AgentWebView;

public class NewsAllActivity_ViewBinding implements Unbinder {
  private NewsAllActivity target;

  /**
   * backView, praiseView and collectionView are the three views that received listeners, held only
   * so unbind() can detach them.
   */
  private View backView;

  private View praiseView;

  private View collectionView;

  /**
   * Looks views up under the window's decor view, so the content view must be set first; any id
   * that is not found makes the lookup throw.
   */
  public NewsAllActivity_ViewBinding(NewsAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsAllActivity_ViewBinding(final NewsAllActivity target, View source) {
    this.target = target;

    View view;
    // Every field uses a required lookup, so a layout that lacks one of these ids, or uses a
    // different view class, fails when binding rather than at first use.
    target.newsWeb = Utils.findRequiredViewAsType(source, R.id.news_web, "field 'newsWeb'", AgentWebView.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'back'", BackView.class);
    backView = view;
    // With debouncing, repeat taps that arrive before the main thread re-enables clicks are
    // dropped, so a burst of taps on praise or collection sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise, "field 'praise' and method 'onViewClicked'");
    target.praise = Utils.castView(view, R.id.praise, "field 'praise'", LinearLayout.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newsBottomFunc = Utils.findRequiredViewAsType(source, R.id.news_bottom_func, "field 'newsBottomFunc'", LinearLayout.class);
    target.mRecentTitle = Utils.findRequiredViewAsType(source, R.id.recent_title, "field 'mRecentTitle'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.newsPraise = Utils.findRequiredViewAsType(source, R.id.news_praise, "field 'newsPraise'", ImageView.class);
    target.newsPraiseNum = Utils.findRequiredViewAsType(source, R.id.news_praise_num, "field 'newsPraiseNum'", TextView.class);
    target.newsCollection = Utils.findRequiredViewAsType(source, R.id.news_collection, "field 'newsCollection'", ImageView.class);
    target.newsCollectionNum = Utils.findRequiredViewAsType(source, R.id.news_collection_num, "field 'newsCollectionNum'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAllActivity target = this.target;
    // target is cleared first, so a second call throws instead of touching fields that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsWeb = null;
    target.newsRecycler = null;
    target.back = null;
    target.praise = null;
    target.collection = null;
    target.newsBottomFunc = null;
    target.mRecentTitle = null;
    target.scroll = null;
    target.newsPraise = null;
    target.newsPraiseNum = null;
    target.newsCollection = null;
    target.newsCollectionNum = null;
    target.mTitle = null;

    // The listeners capture target, so removing them drops the views' hold on the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}

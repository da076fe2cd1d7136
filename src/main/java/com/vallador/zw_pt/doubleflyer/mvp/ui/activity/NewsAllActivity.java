/*
 * Shows one news article in a web view, with a list of recent news below it and like and collect
 * buttons. onCreate reads the article id and URL from the intent. initData asks the presenter for
 * the article's details, copies the app's HTTP cookies into the web view's cookie store and loads
 * the URL. When a page finishes loading, the loading dialog is hidden, the scroll view returns to
 * the top and the presenter is asked for recent news. The presenter reports back through
 * setPraise, setCollection, setAdapter and showRecentNews, and the cached like and collect state
 * decides which action a button tap requests.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NewsAllContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NewsAllPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NewsListAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.just.agentweb.AgentWebView;

import java.util.List;

import okhttp3.Cookie;

public class NewsAllActivity extends WEActivity<NewsAllPresenter> implements NewsAllContract.View {

    @BindView(R.id.news_web)
    AgentWebView newsWeb;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.praise)
    LinearLayout praise;
    @BindView(R.id.collection)
    LinearLayout collection;
    @BindView(R.id.news_bottom_func)
    LinearLayout newsBottomFunc;
    @BindView(R.id.recent_title)
    TextView mRecentTitle;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.news_praise)
    ImageView newsPraise;
    @BindView(R.id.news_praise_num)
    TextView newsPraiseNum;
    @BindView(R.id.news_collection)
    ImageView newsCollection;
    @BindView(R.id.news_collection_num)
    TextView newsCollectionNum;


    private WebSettings mSet;
    /**
     * Id of the article on screen: -1 if the intent had no "id" extra, and replaced whenever a
     * recent-news item is tapped.
     */
    private int mId;
    /**
     * URL from the intent; this is the URL that syncCookie sets cookies for.
     */
    private String mUrl;
    /**
     * like_count, liked, collection_count and collected hold the state last passed to setPraise
     * and setCollection. Before any such call they are 0 and false, so a first tap requests "like"
     * or "add".
     */
    private int like_count;
    private boolean liked;
    private int collection_count;
    private boolean collected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so mId and mUrl are already set if the base
        // class's onCreate runs initData, which uses both. A missing "url" extra leaves mUrl null.
        mId = getIntent().getIntExtra("id", -1);
        mUrl = getIntent().getStringExtra("url");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setTitle(String title) {

    }

    @Override
    protected int initView() {
        return R.layout.activity_news_all;
    }

    @Override
    public void initData() {
        // Turns off the list's nested scrolling, as is usual for a RecyclerView laid out inside a
        // NestedScrollView such as scroll.
        newsRecycler.setNestedScrollingEnabled(false);
        mPresenter.getNewsDetail(mId);
        // Cookies are copied before loadUrl so that the first request for mUrl already carries
        // them.
        syncCookie(mUrl);
        newsWeb.loadUrl(mUrl);
        newsWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        newsWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Runs after every page load, including loads started by tapping a recent item. Recent
            // news are therefore requested for whatever mId is current at that moment, and the
            // page jumps back to the top.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                scroll.scrollTo(0,0);

                mPresenter.requestRecentNews(mId);
            }
        });
        mSet = newsWeb.getSettings();
        mSet.setJavaScriptEnabled(true); //设置支持javascript脚本
        mSet.setUseWideViewPort(true); //设置此属性，可任意比例缩放
        mSet.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        mSet.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        mSet.setBuiltInZoomControls(true); //设置内置的缩放控件。
        mSet.setDisplayZoomControls(false); //隐藏原生的缩放控件
        mSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //设置缓冲的模式
        mSet.setAllowFileAccess(true); // 设置可以访问文件
        mSet.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        mSet.setLoadsImagesAutomatically(true); //支持自动加载图片
    }

    /**
     * Removes session cookies from the web view, then sets each cookie in the app's cookie jar for
     * the given URL. It uses OkHttp's Cookie.toString(), which produces the Set-Cookie header
     * form. An empty jar leaves no session cookies. CookieSyncManager is created first and sync()
     * is called last to flush the store on platforms that still use it.
     */
    public void syncCookie(String url) {
        CookieSyncManager.createInstance(this);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        List<Cookie> cookies = ((MyApp) getApplication()).getCookieJar().getCookies();
        for (Cookie cookie : cookies) {
            String cookieString = cookie.toString();

            cookieManager.setCookie(url, cookieString);
        }

        CookieSyncManager.getInstance().sync();
    }

    private LoadingDialog mDialog;

    /**
     * The dialog is created on first use and reused after that; hideLoading does nothing if no
     * dialog was ever shown.
     */
    @Override
    public void showLoading(String content) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * The request sent depends on the cached state: collected true sends "cancel", otherwise
     * "add". With liked false and like_count 3, the call is praise(mId, "like", 3). The buttons
     * change appearance only when setPraise or setCollection is called.
     */
    @OnClick({com.zhihu.matisse.R.id.back, R.id.collection, R.id.praise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.collection:
                if (collected) {
                    mPresenter.collection(mId, "cancel");
                } else {
                    mPresenter.collection(mId, "add");
                }
                break;
            case R.id.praise:
                if (liked) {
                    mPresenter.praise(mId, "cancel", like_count);
                } else {
                    mPresenter.praise(mId, "like", like_count);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before destroy() so that no layout holds a
        // destroyed WebView. It is then nulled so that nothing later uses that instance.
        if (newsWeb != null) {
            newsWeb.clearHistory();

            ((ViewGroup) newsWeb.getParent()).removeView(newsWeb);
            newsWeb.destroy();
            newsWeb = null;
        }
        super.onDestroy();
    }

    @Override
    public void setAdapter(NewsListAdapter mAdapter) {
        // The divider is 1dp, converted to pixels for this screen's density.
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        newsRecycler.setAdapter(mAdapter);
        newsRecycler.addItemDecoration(new DividerDecoration(CommonUtils.dip2px(this, 1.0F), 0,0, ResourceUtils.getColor(this, R.color.background_f6f7fa),true));
        // Tapping a recent item loads its mobile detail URL in the same web view, makes its id
        // current and fetches its details. onPageFinished then requests recent news for the new
        // id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                News.DataListBean dataListBean = mAdapter.getItem(position);
                newsWeb.loadUrl(dataListBean.getMobile_detail_url());
                mId = dataListBean.getId();

                mPresenter.getNewsDetail(mId);
            }
        });
    }

    /**
     * Stores the state that the next collection tap inverts. The text is the same in both
     * branches; only the icon and the text colour differ.
     */
    @Override
    public void setCollection(boolean collect) {
        this.collected = collect;
        if (collect) {
            newsCollection.setImageResource(R.drawable.news_collection);
            newsCollectionNum.setText("收藏");
            newsCollectionNum.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
        } else {
            newsCollection.setImageResource(R.drawable.no_news_collection);
            newsCollectionNum.setText("收藏");
            newsCollectionNum.setTextColor(ResourceUtils.getColor(this, R.color.text_color_b2b6bd));
        }
    }

    /**
     * Keeps the like state and count for the next praise tap. The label shows the count after a
     * space, so a count of 12 is displayed after the label as " 12".
     */
    @Override
    public void setPraise(boolean like, int count) {
        this.liked = like;
        this.like_count = count;
        if (like) {
            newsPraise.setImageResource(R.drawable.thumb_up_btn);
            newsPraiseNum.setText("赞 " + count);
            newsPraiseNum.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
        } else {
            newsPraise.setImageResource(R.drawable.thumb_down_btn);
            newsPraiseNum.setText("赞 " + count);
            newsPraiseNum.setTextColor(ResourceUtils.getColor(this, R.color.text_color_b2b6bd));
        }
    }

    /**
     * Shows or hides the recent-news heading and the bottom like/collect bar together.
     */
    @Override
    public void showRecentNews(boolean show) {
        mRecentTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        newsBottomFunc.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

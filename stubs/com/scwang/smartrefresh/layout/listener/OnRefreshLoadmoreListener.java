// Stand-in for SmartRefreshLayout's OnRefreshLoadmoreListener: refresh and load-more in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}

// Stand-in for SmartRefreshLayout's RefreshFooter: a view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    void onPullingUp(float percent, int offset, int height, int maxDragHeight);

    void onPullReleasing(float percent, int offset, int height, int maxDragHeight);

    boolean setLoadmoreFinished(boolean finished);
}

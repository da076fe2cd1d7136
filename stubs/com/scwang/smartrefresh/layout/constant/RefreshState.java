// Stand-in for SmartRefreshLayout's RefreshState: the states of the pull gesture.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh, PullToUpLoad,
    PullDownCanceled, PullUpCanceled,
    ReleaseToRefresh, ReleaseToLoad,
    Refreshing, Loading,
    RefreshFinish, LoadFinish;

    public boolean isDraging() {
        return ordinal() >= PullDownToRefresh.ordinal() && ordinal() <= ReleaseToLoad.ordinal()
                && this != PullDownCanceled && this != PullUpCanceled;
    }

    public boolean isHeader() {
        return this == PullDownToRefresh || this == ReleaseToRefresh || this == PullDownCanceled
                || this == Refreshing || this == RefreshFinish;
    }

    public boolean isFooter() {
        return this == PullToUpLoad || this == ReleaseToLoad || this == PullUpCanceled
                || this == Loading || this == LoadFinish;
    }
}

// Stand-in for SmartRefreshLayout's RefreshKernel: what a header or footer may ask of its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();

    RefreshKernel requestDrawBackgoundForHeader(int backgroundColor);

    RefreshKernel requestDrawBackgoundForFooter(int backgroundColor);
}

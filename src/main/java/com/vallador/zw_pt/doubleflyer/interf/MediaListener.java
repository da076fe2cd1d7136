package com.vallador.zw_pt.doubleflyer.interf;

public interface MediaListener {
     /**
      * Three ints in the order pos, current, status. Swapping them still compiles.
      */
     void callback(int pos,int current,int status);
}

package com.vallador.zw_pt.doubleflyer.interf;

public interface MediaListener {
     /**
      * Three ints in the order id, type, duration. Swapping them still compiles.
      */
     void callback(int id,int type,int duration);
}

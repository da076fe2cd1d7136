/*
 * Optional list of class ids, readable anywhere but assignable only inside the class.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

class DayCheckIgnore {
    var ignore_class_ids: List<Int>? = null
      private set
}

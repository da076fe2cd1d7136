/*
 * Holds one Times value carrying the day's period boundaries.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class DayCheckTimes(
    val times: Times
)

/*
 * Begin and end of morning, afternoon and night periods, each kept as an unparsed String.
 */
package com.vallador.zw_pt.doubleflyer.entry.medical

data class Times(
    val afternoon_begin: String,
    val afternoon_end: String,
    val morning_begin: String,
    val morning_end: String,
    val night_begin: String,
    val night_end: String
)

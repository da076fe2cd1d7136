/*
 * Data class holding only an id, so equality compares ids.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class SmsSchoolItem(

    val id: Int
)

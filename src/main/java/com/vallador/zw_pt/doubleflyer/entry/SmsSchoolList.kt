/*
 * Wraps a list of SmsSchoolItem entries under a single property.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class SmsSchoolList(
	val school_list:List<SmsSchoolItem>
)

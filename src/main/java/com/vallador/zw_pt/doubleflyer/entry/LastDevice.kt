/*
 * Pairs a last device number string with a last device name string.
 */
package com.vallador.zw_pt.doubleflyer.entry

class LastDevice(
    val last_device_no: String,
    val last_device_name: String
) {
}

/*
 * Groups three non-null boolean flags with no defaults, so every one must be supplied.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class AttendancesConfig(
    val supplement_disabled: Boolean,
    val allow_auto_sign: Boolean,
    val allow_auto_sign_off: Boolean,
)

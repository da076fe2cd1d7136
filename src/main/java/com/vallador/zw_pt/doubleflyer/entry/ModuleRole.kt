/*
 * Three permission flags, where only the repairman flag can be reassigned.
 */
package com.vallador.zw_pt.doubleflyer.entry

/**
 * Total_days is a Float, so fractional day counts such as 0.5 fit.
 */
data class ModuleRole(
    val has_cc_permission: Boolean,
    var has_repairman_permission: Boolean,
    val has_admin_permission: Boolean
)

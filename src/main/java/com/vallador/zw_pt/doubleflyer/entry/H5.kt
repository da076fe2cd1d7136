/*
 * Lists fixed constants, many paired with an _ADMIN or _DETAIL variant, and reordering them
 * changes their ordinals.
 */
package com.vallador.zw_pt.doubleflyer.entry

enum class H5 {
    PERSONAL,
    PRINCIPAL_MAILBOX,PRINCIPAL_MAILBOX_DETAIL,TEACHER_MAILBOX_DETAIL,
    AWARD,
    TEACHER_ASSESS,TEACHER_ASSESS_ADMIN,
    TEACHER_ASSESSMENT,TEACHER_ASSESSMENT_ADMIN,
    CIVILIZATION,CIVILIZATION_ADMIN,
    TAKE_AN_ADMIN,TAKE_AN,
}

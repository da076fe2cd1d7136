/*
 * Holds a URL string paired with a relative path string.
 */
package com.vallador.zw_pt.doubleflyer.entry

data class AttachmentUrl(
    val url: String,
    val relative_path: String
)

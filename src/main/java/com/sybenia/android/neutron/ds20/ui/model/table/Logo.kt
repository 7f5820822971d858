/*
 * Holds a logo's display name and an optional image URL, which may be null.
 */
package com.sybenia.android.neutron.ds20.ui.model.table

data class Logo(
    val url: String?,
    val name: String,
)

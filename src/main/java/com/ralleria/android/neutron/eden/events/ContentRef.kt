/*
 * Refers to a content item by id, with its index and whether it is visible.
 */
package com.ralleria.android.neutron.eden.events

data class ContentRef(
    private val id: String,
    private val index: Int,
    private val visible: Boolean
)

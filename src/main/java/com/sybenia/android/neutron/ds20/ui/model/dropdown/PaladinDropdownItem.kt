/*
 * A dropdown entry with display text and an optional click action; the class is open so it can be
 * subclassed.
 */
package com.sybenia.android.neutron.ds20.ui.model.dropdown

open class PaladinDropdownItem(
    val text: String,
    val onItemClick: (() -> Unit)? = null
)

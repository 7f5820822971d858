package com.sybenia.android.neutron.ds20.ui.model.dropdown

/**
 * Reported when the dropdown shows its placeholder instead of an item.
 */
object NoSelection : PaladinDropdownItem("")

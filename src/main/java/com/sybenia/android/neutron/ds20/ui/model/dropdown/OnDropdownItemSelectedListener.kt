/*
 * Contract through which a dropdown reports the item the user picked.
 */
package com.sybenia.android.neutron.ds20.ui.model.dropdown

interface OnDropdownItemSelectedListener {
    fun onSelected(item: PaladinDropdownItem)
}

package com.ralleria.android.neutron.commons.ui

import androidx.appcompat.app.AlertDialog

/**
 * Shows one radio row per entry, labelled with its name, and reports the chosen entry's value.
 */
inline fun <T> AlertDialog.Builder.setSingleChoiceItems(
    list: List<NameValue<out T>>,
    selected: T = list[0].value,
    crossinline onSelected: (T) -> Unit
) = apply {
    val items = list.map { it.name }.toTypedArray()
    // If no entry equals selected, this is -1 and no row starts checked. An empty list throws when
    // selected is left at its default.
    val selectedIndex = list.indexOfFirst { it.value == selected }
    setSingleChoiceItems(items, selectedIndex) { _, which ->
        onSelected(list[which].value)
    }
}

/**
 * A choice in a dialog list: the label shown and the value it stands for.
 */
data class NameValue<T>(val name: String, val value: T)

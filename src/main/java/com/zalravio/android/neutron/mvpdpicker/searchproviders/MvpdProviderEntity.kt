package com.zalravio.android.neutron.mvpdpicker.searchproviders

/**
 * A TV provider of the search list: its display name and its code.
 */
data class MvpdProviderEntity(
    val name: String,
    val id: String,
)

package com.zalravio.android.neutron.mvpdpicker.ui.search

/**
 * A provider name of the search list; clicking it picks the provider.
 */
class MvpdSearchTextItemViewModel(
    val text: String,
    private val onClick: () -> Unit,
) {
    fun onClicked() = onClick()
}

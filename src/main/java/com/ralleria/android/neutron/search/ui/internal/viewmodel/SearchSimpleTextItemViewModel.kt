package com.ralleria.android.neutron.search.ui.internal.viewmodel

/**
 * A plain text row of the search suggestions; a click runs onClickAction.
 */
class SearchSimpleTextItemViewModel(
    val text: String,
    private val onClickAction: () -> Unit,
) {
    fun onClick() {
        onClickAction()
    }
}

/*
 * Holds the typeahead predictions shown and the index of the selected one.
 */
package com.quadafen.playplex.reporting.reports.search

data class SearchSubmittedTypeahead(
    val predictions: List<String>,
    val selectedIndex: Int
)

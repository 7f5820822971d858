/*
 * Carries four search switches with no defaults, so every caller must set each one.
 */
package com.ralleria.android.neutron.modulesapi.search

data class SearchConfig(
    val isSearchEnabled: Boolean,
    val isPredictiveSearchEnabled: Boolean,
    val isSearchFieldVisible: Boolean,
    val isKidsCompliantSearchEnabled: Boolean
)

/*
 * Carries the search module title as the extra data of local search results.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

internal data class LocalSearchContentExtras(val searchModuleTitle: String)

package com.ralleria.android.neutron.modulesapi.searchcontent

import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination

interface SearchDeeplinkDestinationFactory {
    /**
     * The search screen, opened with the term to search for when there is one.
     */
    fun create(searchTerm: String?): DeeplinkDestination
}

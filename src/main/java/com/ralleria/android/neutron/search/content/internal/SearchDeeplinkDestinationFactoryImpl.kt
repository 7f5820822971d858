package com.ralleria.android.neutron.search.content.internal

import androidx.core.os.bundleOf
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.modulesapi.common.DeeplinkDestination
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchDeeplinkDestinationFactory
import javax.inject.Inject

/**
 * The search screen of the main navigation graph; the term, when there is one, goes along as the
 * "searchTerm" argument.
 */
class SearchDeeplinkDestinationFactoryImpl @Inject constructor() : SearchDeeplinkDestinationFactory {
    override fun create(searchTerm: String?) = DeeplinkDestination(
        R.id.search_content_fragment,
        searchTerm?.let { bundleOf(SEARCH_TERM to it) }
    )

    private companion object {
        const val SEARCH_TERM = "searchTerm"
    }
}

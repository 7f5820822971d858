package com.ralleria.android.neutron.modulesapi.search

interface SearchCompliantRepository {
    /**
     * The terms that a kids-compliant search may look for.
     */
    val searchCompliantTerms: List<String>
}

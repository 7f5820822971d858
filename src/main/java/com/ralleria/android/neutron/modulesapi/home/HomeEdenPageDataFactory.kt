package com.ralleria.android.neutron.modulesapi.home

import com.quadafen.playplex.reporting.eden.EdenPageData

/**
 * Produces Eden page data for the Home page.
 */
interface HomeEdenPageDataFactory {
    /**
     * Takes no arguments, so Home page data depends on no caller input.
     */
    fun create(): EdenPageData
}

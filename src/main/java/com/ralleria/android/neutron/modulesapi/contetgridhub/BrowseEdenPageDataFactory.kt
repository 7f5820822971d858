/*
 * Creates the EdenPageData that the browse page reports with.
 */
package com.ralleria.android.neutron.modulesapi.contetgridhub

import com.quadafen.playplex.reporting.eden.EdenPageData

interface BrowseEdenPageDataFactory {
    fun create(): EdenPageData
}

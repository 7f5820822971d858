/*
 * Contract for producing the EdenPageData used in upsell page reporting.
 */
package com.ralleria.android.neutron.modulesapi.upsell

import com.quadafen.playplex.reporting.eden.EdenPageData

interface UpsellEdenPageDataFactory {
    fun create(): EdenPageData
}

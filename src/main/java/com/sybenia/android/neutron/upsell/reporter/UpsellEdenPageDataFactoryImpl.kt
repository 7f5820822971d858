/*
 * Supplies the upsell page context for analytics: each create call returns a new EdenPageData with
 * view path "upsell".
 */
package com.sybenia.android.neutron.upsell.reporter

import com.ralleria.android.neutron.modulesapi.upsell.UpsellEdenPageDataFactory
import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class UpsellEdenPageDataFactoryImpl @Inject constructor() : UpsellEdenPageDataFactory {

    override fun create() =
        EdenPageData(viewPath = "upsell")
}

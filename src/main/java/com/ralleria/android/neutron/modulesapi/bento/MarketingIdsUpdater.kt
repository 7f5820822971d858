/*
 * Refreshes marketing ids with one method per analytics service, and can clear them.
 */
package com.ralleria.android.neutron.modulesapi.bento

interface MarketingIdsUpdater {
    fun updateAdobeMarketingIds()
    fun updateAdjustMarketingIds()
    fun clear()
}

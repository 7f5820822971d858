/*
 * Supplies the page data that identifies the premium account settings screen for reporting.
 */
package com.ralleria.android.neutron.settings.premium.internal.account

import com.quadafen.playplex.reporting.eden.EdenPageData
import javax.inject.Inject

class PremiumAccountEdenPageDataFactory @Inject constructor() {
    fun create() = EdenPageData("premium-settings/account")
}
